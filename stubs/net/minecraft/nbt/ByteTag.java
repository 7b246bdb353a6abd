// Stand-in for Minecraft's byte NBT tag.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    public static ByteTag m_128266_(byte value) {
        return new ByteTag(value);
    }

    public String m_7916_() {
        return value + "b";
    }

    public String toString() {
        return m_7916_();
    }
}
