// Stand-in for Minecraft's blocks.
package net.minecraft.world.level.block;

/**
 * Only two blocks exist here.
 */
public class Blocks {
    public static final Block f_50085_ = new Block("spawner");
    public static final Block STONE = new Block("stone");
}
