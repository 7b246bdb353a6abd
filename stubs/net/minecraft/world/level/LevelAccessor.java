// Stand-in for Minecraft's world: blocks and block entities by position; no block means air.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;

public class LevelAccessor {
    final Map<BlockPos, Block> blocks = new HashMap<>();
    final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public Block getBlock(BlockPos pos) {
        // An unset position gives null here, where Minecraft returns an air block state.
        return blocks.get(pos);
    }

    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block);
        blockEntities.remove(pos);
        if (block == Blocks.f_50085_) blockEntities.put(pos, new SpawnerBlockEntity(pos));
    }
}
