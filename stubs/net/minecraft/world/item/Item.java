// Stand-in for Minecraft's item.
package net.minecraft.world.item;

public class Item {
    final String name;

    public Item(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
