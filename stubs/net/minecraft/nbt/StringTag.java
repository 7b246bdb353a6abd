// Stand-in for Minecraft's string NBT tag.
package net.minecraft.nbt;

public record StringTag(String m_7916_) implements Tag {
    public static StringTag m_129297_(String value) {
        return new StringTag(value);
    }

    public String toString() {
        // No escaping here, unlike Minecraft.
        String quote = m_7916_.contains("\"") ? "'" : "\"";
        return quote + m_7916_ + quote;
    }
}
