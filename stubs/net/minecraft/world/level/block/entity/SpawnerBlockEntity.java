// Stand-in for Minecraft's spawner block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BaseSpawner;

public class SpawnerBlockEntity extends BlockEntity {
    final BaseSpawner spawner = new BaseSpawner();

    public SpawnerBlockEntity(BlockPos pos) {
        super(pos);
    }

    public BaseSpawner m_59801_() {
        return spawner;
    }
}
