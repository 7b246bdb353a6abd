// Stand-in for Minecraft's spawn data: the tag of the entity to spawn.
package net.minecraft.world.level;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

public record SpawnData(CompoundTag entityToSpawn, Optional<?> customSpawnRules) {
}
