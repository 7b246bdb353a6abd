// Stand-in for Minecraft's enchantments.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final String f_44985_ = "silk_touch";
}
