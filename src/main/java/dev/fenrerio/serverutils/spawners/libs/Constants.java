/*
 * Holds one shared constant, the permission node string PICKUP_PERM.
 */
package dev.fenrerio.serverutils.spawners.libs;

public class Constants {
    public static final String PICKUP_PERM = "serverutils.spawners.pickup";
}
