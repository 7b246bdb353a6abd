// Stand-in for Minecraft's command source: the server's players as a command sees them.
package net.minecraft.commands;

import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(Map<String, ServerPlayer> players, int level) {
    public boolean m_6761_(int level) {
        return this.level >= level;
    }
}
