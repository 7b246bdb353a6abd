// Stand-in for Minecraft's block, which serves as its own item and block state here.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public class Block extends Item {
    public Block(String name) {
        super(name);
    }

    public Item m_5456_() {
        return this;
    }

    public boolean m_60713_(Block block) {
        return this == block;
    }
}
