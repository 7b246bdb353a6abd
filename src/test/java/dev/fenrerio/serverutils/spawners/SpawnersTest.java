/*
 * Drives the spawners mod through the console server. One load before all tests uses a throwaway
 * folder. Before each test the config property moves to a fresh temporary folder and the starting
 * event is posted again, so each test begins with newly seeded entry files. Tests send console
 * lines and check the replies, the files, the lore of held items and Spawners.spawnEntityDatabase.
 * The server and the granted permissions stay shared by all tests; only the players are cleared
 * between them.
 */
package dev.fenrerio.serverutils.spawners;

import static org.junit.jupiter.api.Assertions.*;

import dev.fenrerio.serverutils.spawners.libs.Methods;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnersTest {
    /**
     * Used only for the constructor's own server-starting event, which needs the config property
     * set before any per-test folder exists.
     */
    @TempDir static Path boot;
    @TempDir Path config;
    static MinecraftServer server;

    @BeforeAll
    static void load() throws Exception {
        // The stub API's getConfigDir reads this property on every call, so resetting it moves the
        // config folder.
        System.setProperty("serverutilities.config", boot.toString());
        server = new MinecraftServer(Spawners.class);
    }

    @BeforeEach
    void start() {
        System.setProperty("serverutilities.config", config.toString());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        server.players.clear();
    }

    String run(String line) {
        return server.run(line);
    }

    ServerPlayer join(String name) {
        run("join " + name);
        return server.players.get(name);
    }

    File file(String name) {
        return config.resolve("spawners/" + name + ".json").toFile();
    }

    /**
     * For example lore("Bat") is the single line [{"text":"§8Bat"}].
     */
    static List<String> lore(String name) {
        return List.of("[{\"text\":\"§8" + name + "\"}]");
    }

    static String spawner(String name) {
        return "spawner " + Spawners.spawnEntityDatabase.getData(name).getSpawnData().entityToSpawn();
    }

    @Test
    void startSeedsAnEmptyConfigFolderOnlyAndLoadsIt() {
        for (String name : List.of("Greeter", "Zombie", "Pig")) assertTrue(file(name).exists(), name);
        for (String name : List.of("Bat", "Cod", "Villager")) assertFalse(file(name).exists(), name);
        // Starting again after a deletion leaves the file gone, so seeding happens only into an
        // empty folder.
        assertTrue(file("Pig").delete());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        assertFalse(file("Pig").exists());
        assertEquals("spawner {id:\"minecraft:villager\", CustomName:'{\"text\":\"§b§lGreeter\"}', "
                + "ActiveEffects:[{Id:24, Amplifier:1, Duration:9999}], Tags:[\"npc_greeter\", \"suspawner:Greeter\"], "
                + "VillagerData:{type:\"plains\", profession:\"nitwit\", level:1}}", spawner("Greeter"));
    }

    @Test
    void giveHandsEveryNamedPlayerTheEntrysSpawner() {
        ServerPlayer steve = join("Steve"), alex = join("Alex");
        assertEquals("1", run("spawner give @a Cave spider"));
        // Neither player held anything, and the stub's inventory add fills an empty main hand
        // first, so the given spawner is read there.
        assertEquals(lore("Cave spider"), Methods.getLore(steve.m_21205_()));
        assertEquals(lore("Cave spider"), Methods.getLore(alex.m_21205_()));
        assertEquals("0", run("spawner give @a Nothing"));
        // At permission level 0 the whole line is reported unknown, so the spawner node is hidden
        // from that source and no word matched.
        assertEquals("Unknown or incomplete command at: spawner give @a Zombie", run("as Steve spawner give @a Zombie"));
    }

    @Test
    void tabCompletesTheEntriesStartingWithWhatWasTyped() {
        // No player has joined: the walk accepts any non-empty word for an argument node, so Steve
        // is never looked up.
        assertEquals("[Cave spider]", run("tab spawner give Steve Ca"));
    }

    @Test
    void reloadTakesEditedFilesDropsRemovedOnesAndSkipsEmptyOnes() throws Exception {
        Path zombie = file("Zombie").toPath();
        Files.writeString(zombie, Files.readString(zombie).replace("\"customName\": \"\"", "\"customName\": \"Bob\""));
        assertTrue(file("Pig").delete());
        // A zero-length file; reload still returning 1 shows it does not stop the reload.
        Files.writeString(config.resolve("spawners/Empty.json"), "");
        assertEquals("1", run("spawner reload"));
        assertEquals("Bob", Spawners.spawnEntityDatabase.getData("Zombie").entity.customName);
        assertNull(Spawners.spawnEntityDatabase.getData("Pig"));
    }

    @Test
    void breakingWithPermissionGivesTheSpawnersEntryOnlyWithSilkTouch() {
        ServerPlayer ann = join("Ann");
        run("perm Ann serverutils.spawners.pickup");
        run("spawner give Ann Greeter");
        run("place Ann 0 0 0");
        // setblock writes the id word into the spawner's spawn data; no Bat file exists until this
        // block is broken.
        run("setblock 1 0 0 minecraft:bat");
        run("setblock 2 0 0 minecraft:unknown");
        run("setblock 3 0 0 minecraft:zombie");
        // Breaking the zombie spawner below must leave this same entry object in the database.
        Object zombie = Spawners.spawnEntityDatabase.getData("Zombie");
        // The main hand is now full, so drops fill inventory slots from 0: Greeter in 0, Bat in 1.
        run("hold Ann main silk_pickaxe");
        for (int x = 0; x < 4; x++) assertEquals("broken", run("break Ann " + x + " 0 0"));
        assertEquals(lore("Greeter"), Methods.getLore(ann.inventory.get(0)));
        assertEquals(lore("Bat"), Methods.getLore(ann.inventory.get(1)));
        assertTrue(file("Bat").exists());
        assertSame(zombie, Spawners.spawnEntityDatabase.getData("Zombie"));
        run("setblock 3 0 0 minecraft:zombie");
        // Same block and permission without silk touch; slot 3 staying empty shows nothing is
        // given.
        run("hold Ann main pickaxe");
        assertEquals("broken", run("break Ann 3 0 0"));
        assertTrue(ann.inventory.get(3).m_41619_());
    }

    @Test
    void breakingWithoutPermissionIsCancelledUnlessCrouching() {
        ServerPlayer bob = join("Bob");
        run("spawner give Bob Greeter");
        run("place Bob 0 0 0");
        run("hold Bob main silk_pickaxe");
        // Without the pickup permission even silk touch is cancelled, with one message to Bob, and
        // the spawner stays.
        assertEquals("cancelled", run("break Bob 0 0 0"));
        assertEquals(1, bob.messages.size());
        assertEquals(spawner("Greeter"), run("look 0 0 0"));
        assertEquals("broken", run("break Bob 0 0 0 crouch"));
        assertTrue(bob.inventory.get(0).m_41619_());
    }

    @Test
    void placingAGivenSpawnerSetsItsEntryFromEitherHand() {
        ServerPlayer dan = join("Dan");
        run("spawner give Dan Greeter");
        run("spawner give Dan Zombie");
        // List.set swaps: the off hand takes the Zombie spawner that went to slot 0 because the
        // main hand was full, and slot 0 takes the empty off hand.
        run("hold Dan off slot 0");
        // Greeter is still in the main hand, which place takes before the off hand.
        assertEquals(spawner("Greeter"), run("place Dan 0 0 0"));
        run("hold Dan main stick");
        assertEquals("spawner {id:\"minecraft:zombie\", Tags:[\"suspawner:Zombie\"]}", run("place Dan 1 0 0"));
        dan.mainHand = new ItemStack(Blocks.f_50085_);
        assertEquals("spawner {}", run("place Dan 2 0 0"));
    }
}
