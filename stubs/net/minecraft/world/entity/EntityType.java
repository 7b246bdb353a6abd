// Stand-in for Minecraft's entity type: its id and mob category.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

public class EntityType<T> {
    public static final EntityType<Entity> f_20492_ = new EntityType<>("villager", MobCategory.MISC);

    final ResourceLocation id;
    final MobCategory category;

    public EntityType(String path, MobCategory category) {
        // Every type gets the minecraft namespace, unlike modded types in the game.
        id = new ResourceLocation("minecraft", path);
        this.category = category;
    }

    public static ResourceLocation m_20613_(EntityType<?> type) {
        return type.id;
    }

    public MobCategory m_20674_() {
        return category;
    }
}
