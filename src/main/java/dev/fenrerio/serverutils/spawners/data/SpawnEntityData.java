/*
 * Pairs an entry name with its EntityData. getSpawnData builds a new SpawnData from the entity
 * tag, passing the name for the marker tag and giving no extra spawn rules.
 */
package dev.fenrerio.serverutils.spawners.data;

import java.util.Optional;

import net.minecraft.world.level.SpawnData;

public class SpawnEntityData {
    public final String name;
    public final EntityData entity;


    public SpawnEntityData(String name, EntityData entityData) {
        this.name = name;
        this.entity = entityData;
    }

    public SpawnData getSpawnData() {
        return new SpawnData(entity.getTag(name), Optional.empty());
    }


}
