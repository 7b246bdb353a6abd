// Stand-in for Minecraft's entity: its type and its tags.
package net.minecraft.world.entity;

import java.util.LinkedHashSet;
import java.util.Set;

public class Entity {
    final EntityType<?> type;
    final Set<String> tags = new LinkedHashSet<>();

    public Entity(EntityType<?> type) {
        this.type = type;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    public EntityType<?> m_6095_() {
        return type;
    }
}
