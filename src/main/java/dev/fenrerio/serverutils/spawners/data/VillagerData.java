/*
 * Holds a villager's type, profession and level and writes them as a compound with "type" and
 * "profession" strings and an int "level"; EntityData stores this under "VillagerData" only when
 * it is set.
 */
package dev.fenrerio.serverutils.spawners.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.StringTag;

public class VillagerData {
    public final String type;
    public final String profession;
    public final int level;

    public VillagerData(String type, String profession, int level) {
        this.type = type;
        this.profession = profession;
        this.level = level;
    }

    public CompoundTag getData() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("type", StringTag.m_129297_(type));
        tag.m_128365_("profession", StringTag.m_129297_(profession));
        tag.m_128365_("level", IntTag.m_128679_(level));
        return tag;
    }

}
