/*
 * Forge mod entry point. The constructor registers the block handler and this instance on the
 * event bus. The command event builds the spawner command, and server start fills the shared
 * static fields that commands and handlers read. Those statics stay null until server start, so
 * code that reaches them earlier would fail.
 */
package dev.fenrerio.serverutils.spawners;

import dev.fenrerio.serverutilities.api.IFenrerioAPI;
import dev.fenrerio.serverutilities.api.init.ITextUtils;
import dev.fenrerio.serverutilities.api.perms.IPermissionHandler;
import dev.fenrerio.serverutils.spawners.commands.SpawnerCmd;
import dev.fenrerio.serverutils.spawners.events.BlockEventHandler;
import dev.fenrerio.serverutils.spawners.init.SpawnEntityDatabase;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("suspawners")
public class Spawners {

    /**
     * Static so the command and both handlers share one database; each server start replaces it
     * with a new instance.
     */
    public static SpawnEntityDatabase spawnEntityDatabase;
    public static ITextUtils textUtils;
    public static IPermissionHandler permHandler;
    public static File configDir;

    public Spawners() {
        MinecraftForge.EVENT_BUS.register(new BlockEventHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onCommandRegistering(RegisterCommandsEvent event){
        new SpawnerCmd(event.getDispatcher());
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Config lives in a "spawners" subfolder of the API's config directory; mkdirs creates it
        // when it is missing.
        configDir = new File(IFenrerioAPI.getInstance().getConfigDir(), "spawners");
        configDir.mkdirs();
        textUtils = IFenrerioAPI.getInstance().getTextUtils();
        permHandler = IFenrerioAPI.getInstance().getPermissionHandler();
        // Registers the node that BlockEventHandler checks before handing out a broken spawner.
        permHandler.addPermission("serverutils.spawners.pickup");
        spawnEntityDatabase = new SpawnEntityDatabase();
    }

}
