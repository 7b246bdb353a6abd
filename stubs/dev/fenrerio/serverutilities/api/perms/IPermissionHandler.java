// Stand-in for the server-utilities API's permission handler: nodes granted by player name, kept in memory.
package dev.fenrerio.serverutilities.api.perms;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.level.ServerPlayer;

public interface IPermissionHandler {
    Map<String, Set<String>> GRANTED = new HashMap<>();

    default void addPermission(String node) {
    }

    default void grant(String player, String node) {
        GRANTED.computeIfAbsent(player, name -> new HashSet<>()).add(node);
    }

    default boolean hasPermission(ServerPlayer player, String node) {
        return GRANTED.getOrDefault(player.name, Set.of()).contains(node);
    }
}
