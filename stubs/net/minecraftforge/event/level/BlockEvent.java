// Stand-in for Forge's cancelable block events: a player breaking or placing a block.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class BlockEvent {
    final LevelAccessor level;
    final BlockPos pos;
    final Block state;
    final Entity entity;
    boolean canceled;

    BlockEvent(LevelAccessor level, BlockPos pos, Block state, Entity entity) {
        this.level = level;
        this.pos = pos;
        this.state = state;
        this.entity = entity;
    }

    public LevelAccessor getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    public Block getState() {
        return state;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public static class BreakEvent extends BlockEvent {
        /**
         * Unlike Forge, no experience-to-drop value is kept.
         */
        public BreakEvent(LevelAccessor level, BlockPos pos, Block state, Entity player) {
            super(level, pos, state, player);
        }

        public Entity getPlayer() {
            return entity;
        }
    }

    public static class EntityPlaceEvent extends BlockEvent {
        /**
         * Forge builds this from a block snapshot; here the placed block is passed directly.
         */
        public EntityPlaceEvent(LevelAccessor level, BlockPos pos, Block placed, Entity entity) {
            super(level, pos, placed, entity);
        }

        public Entity getEntity() {
            return entity;
        }

        public Block getPlacedBlock() {
            return state;
        }
    }
}
