/*
 * Holds one status effect as three ints and writes them as a compound with "Id", "Amplifier" and
 * "Duration" int entries; EntityData collects these into its "ActiveEffects" list.
 */
package dev.fenrerio.serverutils.spawners.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;

public class EffectData {
    public final int Id;
    public final int Amplifier;
    public final int Duration;

    public EffectData(int id, int amp, int dur) {
        Id = id;
        Amplifier = amp;
        Duration = dur;
    }

    public CompoundTag getTag() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Id", IntTag.m_128679_(Id));
        tag.m_128365_("Amplifier", IntTag.m_128679_(Amplifier));
        tag.m_128365_("Duration", IntTag.m_128679_(Duration));
        return tag;
    }
}
