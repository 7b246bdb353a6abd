// Stand-in for the Minecraft server: loads a mod as Forge does, then acts as the host and its players on console lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.fenrerio.serverutilities.api.IFenrerioAPI;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    public final LevelAccessor level = new LevelAccessor();
    final CommandSourceStack console = new CommandSourceStack(players, 4);

    public MinecraftServer(Class<?> mod) throws Exception {
        InputStream toml = mod.getResourceAsStream("/META-INF/mods.toml");
        String declared = toml == null ? "" : new String(toml.readAllBytes(), StandardCharsets.UTF_8);
        // Forge parses mods.toml as TOML, but this only looks for the exact text modId="<value>",
        // so other spacing or quoting fails here.
        if (!mod.isAnnotationPresent(Mod.class) || !declared.contains("modId=\"" + mod.getAnnotation(Mod.class).value() + "\""))
            throw new IllegalStateException(mod.getName() + " is no mod declared in META-INF/mods.toml");
        mod.getConstructor().newInstance();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(Class.forName(args[0]));
        System.out.println("Server ready with mod " + args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) System.out.println(server.run(line));
    }

    public String run(String line) {
        String[] words = line.split(" ");
        try {
            return switch (words[0]) {
                case "join" -> {
                    players.put(words[1], new ServerPlayer(words[1], level));
                    yield words[1] + " joined";
                }
                case "perm" -> {
                    IFenrerioAPI.getInstance().getPermissionHandler().grant(words[1], words[2]);
                    yield words[1] + " has " + words[2];
                }
                case "hold" -> hold(player(words[1]), words[2].equals("main"), words);
                case "setblock" -> {
                    BlockPos pos = pos(words, 1);
                    level.setBlock(pos, words[4].equals("stone") ? Blocks.STONE : Blocks.f_50085_);
                    if (level.m_7702_(pos) instanceof SpawnerBlockEntity spawner)
                        spawner.m_59801_().nextSpawnData.entityToSpawn().m_128365_("id", StringTag.m_129297_(words[4]));
                    yield look(pos);
                }
                case "break" -> breakBlock(player(words[1]), pos(words, 2), words.length > 5 && words[5].equals("crouch"));
                case "place" -> place(player(words[1]), pos(words, 2));
                case "inv" -> {
                    ServerPlayer player = player(words[1]);
                    StringBuilder out = new StringBuilder("main: " + player.mainHand + "\noff: " + player.offHand);
                    for (int slot = 0; slot < player.inventory.size(); slot++)
                        if (!player.inventory.get(slot).m_41619_()) out.append("\nslot " + slot + ": " + player.inventory.get(slot));
                    yield out.toString();
                }
                case "look" -> look(pos(words, 1));
                case "as" -> String.valueOf(dispatcher.execute(line.substring(4 + player(words[1]).name.length()), new CommandSourceStack(players, 0)));
                case "tab" -> dispatcher.complete(line.substring(4), console).toString();
                default -> String.valueOf(dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, console));
            };
        } catch (CommandSyntaxException | RuntimeException e) {
            return e.getMessage() == null ? e.toString() : e.getMessage();
        }
    }

    ServerPlayer player(String name) {
        return Objects.requireNonNull(players.get(name), "No player named " + name);
    }

    static BlockPos pos(String[] words, int from) {
        return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    String hold(ServerPlayer player, boolean main, String[] words) {
        ItemStack stack = switch (words[3]) {
            case "slot" -> player.inventory.set(Integer.parseInt(words[4]), main ? player.mainHand : player.offHand);
            case "pickaxe" -> new ItemStack(new PickaxeItem());
            case "silk_pickaxe" -> new ItemStack(new PickaxeItem()).enchant(Enchantments.f_44985_, 1);
            case "stick" -> new ItemStack(new Item("stick"));
            case "none" -> new ItemStack(null);
            default -> throw new IllegalArgumentException("Unknown item " + words[3]);
        };
        if (main) player.mainHand = stack;
        else player.offHand = stack;
        return "holding " + stack;
    }

    String breakBlock(ServerPlayer player, BlockPos pos, boolean crouch) {
        player.crouching = crouch;
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, pos, level.getBlock(pos), player);
        if (event.getState() == null) return "no block there";
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled()) return "cancelled";
        level.setBlock(pos, null);
        return "broken";
    }

    // Places the spawner in the main hand, or in the off hand when the main hand holds none.
    String place(ServerPlayer player, BlockPos pos) {
        boolean main = player.mainHand.m_41720_() == Blocks.f_50085_;
        if (!main && player.offHand.m_41720_() != Blocks.f_50085_) return "no spawner in hand";
        // Minecraft copies the item's block-entity tag into the placed block and takes one item
        // from the stack; here nothing from the item reaches the block unless an event handler
        // sets it, and the whole hand is emptied.
        level.setBlock(pos, Blocks.f_50085_);
        BlockEvent.EntityPlaceEvent event = new BlockEvent.EntityPlaceEvent(level, pos, Blocks.f_50085_, player);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled()) {
            level.setBlock(pos, null);
            return "cancelled";
        }
        if (main) player.mainHand = new ItemStack(null);
        else player.offHand = new ItemStack(null);
        return look(pos);
    }

    String look(BlockPos pos) {
        Block block = level.getBlock(pos);
        if (block == null) return "air";
        return block + (level.m_7702_(pos) instanceof SpawnerBlockEntity spawner ? " " + spawner.m_59801_().nextSpawnData.entityToSpawn() : "");
    }
}
