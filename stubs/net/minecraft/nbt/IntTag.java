// Stand-in for Minecraft's int NBT tag.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    public static IntTag m_128679_(int value) {
        return new IntTag(value);
    }

    public String m_7916_() {
        return String.valueOf(value);
    }

    public String toString() {
        return m_7916_();
    }
}
