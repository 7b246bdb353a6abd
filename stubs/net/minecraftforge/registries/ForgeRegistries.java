// Stand-in for Forge's registries: a handful of vanilla entity types with their real categories.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class ForgeRegistries {
    public static final List<EntityType<?>> ENTITY_TYPES = List.of(
            EntityType.f_20492_,
            new EntityType<>("armor_stand", MobCategory.MISC),
            new EntityType<>("bat", MobCategory.AMBIENT),
            new EntityType<>("cod", MobCategory.WATER_AMBIENT),
            new EntityType<>("zombie", MobCategory.MONSTER),
            new EntityType<>("cave_spider", MobCategory.MONSTER),
            new EntityType<>("pig", MobCategory.CREATURE));
}
