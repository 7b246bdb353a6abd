// Stand-in for Minecraft's command node makers.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.ArgumentType;

public class Commands {
    /**
     * Gives a finished node, where Minecraft's gives a builder.
     */
    public static Node<CommandSourceStack> m_82127_(String name) {
        return new Node<>(name, null);
    }

    public static Node<CommandSourceStack> m_82129_(String name, ArgumentType type) {
        return new Node<>(name, type);
    }
}
