/*
 * Builds the "spawner" command tree. "reload" reloads the shared database, and "give <players>
 * <spawner>" looks up an entry by name and hands each target player an item for it. The entry name
 * is a greedy string, so it may contain spaces. Tab completion lists the names the database holds
 * when the player is typing.
 */
package dev.fenrerio.serverutils.spawners.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.fenrerio.serverutils.spawners.Spawners;
import dev.fenrerio.serverutils.spawners.data.SpawnEntityData;
import dev.fenrerio.serverutils.spawners.libs.Methods;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;

public class SpawnerCmd {

    public SpawnerCmd(CommandDispatcher<CommandSourceStack> dispatcher){
        dispatcher.register(
                Commands.m_82127_("spawner")
                    .requires(s -> s.m_6761_(2))
                    .then(
                        Commands.m_82127_("reload")
                            .executes(this::reload)
                    )
                    .then(
                        Commands.m_82127_("give")
                            .then(
                                Commands.m_82129_("players", EntityArgument.m_91470_())
                                    .then(
                                        Commands.m_82129_("spawner", StringArgumentType.greedyString())
                                                .suggests((c, b) -> SharedSuggestionProvider.m_82970_(Spawners.spawnEntityDatabase.getSpawners(), b))
                                            .executes(this::give)
                                    )
                            )
                    )
        );
    }
    /**
     * Returns 1 once load returns and sends no feedback to the command source.
     */
    private int reload(CommandContext<CommandSourceStack> c){
        Spawners.spawnEntityDatabase.load();
        return 1;
    }


    /**
     * An unknown name returns 0 with no message and gives nothing. Otherwise every selected player
     * gets one spawner through Methods.givePlayerSpawner, which receives the name rather than the
     * looked-up data.
     */
    private int give(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
        Collection<ServerPlayer> players = EntityArgument.m_91477_(c, "players");
        String id = StringArgumentType.getString(c, "spawner");
        SpawnEntityData data = Spawners.spawnEntityDatabase.getData(id);
        if(data == null) return 0;

        players.forEach(player -> {
            Methods.givePlayerSpawner(player, id);
        });

        return 1;
    }
}
