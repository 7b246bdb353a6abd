// Stand-in for Minecraft's players argument: a player's name or @a.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType {
    public static EntityArgument m_91470_() {
        return new EntityArgument();
    }

    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String target = context.arguments().get(name);
        Map<String, ServerPlayer> players = context.source().players();
        // Only @a and exact names are read here; Minecraft's selectors also take @p, @r and @s.
        if (target.equals("@a") && !players.isEmpty()) return List.copyOf(players.values());
        if (players.containsKey(target)) return List.of(players.get(target));
        throw new CommandSyntaxException("No player was found");
    }
}
