// Stand-in for Minecraft's player on the server: two hands, 36 inventory slots and the messages sent to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ServerPlayer extends Entity {
    public final String name;
    public final LevelAccessor f_19853_;
    public ItemStack mainHand = new ItemStack(null);
    public ItemStack offHand = new ItemStack(null);
    public final List<ItemStack> inventory = new ArrayList<>(Stream.generate(() -> new ItemStack(null)).limit(36).toList());
    public final List<String> messages = new ArrayList<>();
    public boolean crouching;

    public ServerPlayer(String name, LevelAccessor level) {
        super(null);
        this.name = name;
        f_19853_ = level;
    }

    public boolean m_6047_() {
        return crouching;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public ItemStack m_21206_() {
        return offHand;
    }

    public LevelAccessor m_9236_() {
        return f_19853_;
    }

    /**
     * Stacks never merge here, and the main hand sits apart from the 36 slots; Minecraft's
     * inventory merges matching stacks and keeps the main hand as one of those slots.
     */
    public boolean m_36356_(ItemStack stack) {
        if (mainHand.m_41619_()) {
            mainHand = stack;
            return true;
        }
        for (int slot = 0; slot < inventory.size(); slot++) {
            if (inventory.get(slot).m_41619_()) {
                inventory.set(slot, stack);
                return true;
            }
        }
        return false;
    }

    public void sendMessage(String text) {
        messages.add(text);
        System.out.println("[to " + name + "] " + text);
    }
}
