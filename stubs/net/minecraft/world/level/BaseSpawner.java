// Stand-in for Minecraft's spawner logic: its next spawn data and the entity that data describes.
package net.minecraft.world.level;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class BaseSpawner {
    public SpawnData nextSpawnData = new SpawnData(new CompoundTag(), Optional.empty());

    public Entity m_151314_(LevelAccessor level) {
        // Builds the entity from only the id and Tags entries; Minecraft loads the full entity
        // tag.
        Tag id = nextSpawnData.entityToSpawn().get("id");
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES) {
            if (id != null && EntityType.m_20613_(type).toString().equals(id.m_7916_())) {
                Entity entity = new Entity(type);
                nextSpawnData.entityToSpawn().m_128437_("Tags", 8).forEach(tag -> entity.m_19880_().add(tag.m_7916_()));
                return entity;
            }
        }
        return null;
    }

    public void m_142667_(LevelAccessor level, BlockPos pos, SpawnData data) {
        nextSpawnData = data;
    }
}
