// Stand-in for Minecraft's item stack: an item with its tag and enchantments; no item means empty.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

/**
 * No count is kept here, so a stack is one item or none, unlike Minecraft's counted stacks, which
 * turn empty at zero.
 */
public class ItemStack {
    final Item item;
    final Map<String, Integer> enchantments = new HashMap<>();
    CompoundTag tag;

    public ItemStack(Item item) {
        this.item = item;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null;
    }

    public int getEnchantmentLevel(String enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public ItemStack enchant(String enchantment, int level) {
        enchantments.put(enchantment, level);
        return this;
    }

    public String toString() {
        return m_41619_() ? "none" : item + (enchantments.isEmpty() ? "" : " " + enchantments) + (tag == null ? "" : " " + tag);
    }
}
