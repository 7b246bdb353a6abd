/*
 * Describes the entity a spawner should produce and converts it into an NBT compound. Only "id"
 * and "Tags" are written every time. The name, the flags, the effects and the villager data are
 * added only when set, so unset options fall back to the entity's defaults.
 */
package dev.fenrerio.serverutils.spawners.data;

import dev.fenrerio.serverutils.spawners.Spawners;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class EntityData {
    public final String customName;
    /**
     * Each flag is written as byte 1 when true and left out entirely when false.
     */
    public boolean customNameVisable = false;
    public boolean invulnerable = false;
    public boolean silent = false;
    public final String id;
    public final List<String> tags = new ArrayList<>();
    public final List<EffectData> activeEffects = new ArrayList<>();

    public VillagerData villagerData;

    public EntityData(String name, ResourceLocation entityType) {
        customName = name;
        id = entityType.toString();
    }

    public CompoundTag getTag(String name) {
        CompoundTag tag = new CompoundTag();

        tag.m_128365_("id", StringTag.m_129297_(id));

        // A null or empty name writes no "CustomName". Otherwise the name goes through the text
        // utilities' formatter, and the resulting component is stored as its JSON serialization.
        if(customName != null && !customName.isEmpty()) {
            String custName = Component.Serializer.m_130703_(Spawners.textUtils.formatComponent(customName));
            tag.m_128365_("CustomName", StringTag.m_129297_(custName));
        }
        if(customNameVisable) tag.m_128365_("CustomNameVisible", ByteTag.m_128266_((byte) 1));
        if(invulnerable) tag.m_128365_("Invulnerable", ByteTag.m_128266_((byte) 1));
        if(silent) tag.m_128365_("Silent", ByteTag.m_128266_((byte) 1));

        ListTag effectList = new ListTag();
        activeEffects.forEach(effect -> effectList.add(effect.getTag()));
        // An empty effect list is left out rather than written as an empty list.
        if(!effectList.isEmpty()) tag.m_128365_("ActiveEffects", effectList);

        ListTag tagList = new ListTag();
        tags.forEach(entityTag -> {
            tagList.add(StringTag.m_129297_(entityTag));
        });
        // The "suspawner:" marker is always appended, so "Tags" is never empty. BlockEventHandler
        // reads this marker back from a spawner's entity to find the entry, using the name with
        // its formatting stripped.
        tagList.add(StringTag.m_129297_("suspawner:"+Spawners.textUtils.stripFormatting(name)));
        tag.m_128365_("Tags", tagList);

        if(villagerData != null) tag.m_128365_("VillagerData", villagerData.getData());

        return tag;
    }
}
