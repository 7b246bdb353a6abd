/*
 * Hooks spawner blocks into break and place events. On break, a player with the right pickaxe
 * either gets an item for the entry identified from the spawner's entity, or, lacking permission,
 * is stopped and the spawner reset. On place, the held item's lore is matched against entry names
 * and the new spawner takes that entry's spawn data.
 */
package dev.fenrerio.serverutils.spawners.events;

import dev.fenrerio.serverutilities.api.data.Msg;
import dev.fenrerio.serverutils.spawners.Spawners;
import dev.fenrerio.serverutils.spawners.data.SpawnEntityData;
import dev.fenrerio.serverutils.spawners.libs.Methods;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlockEventHandler {

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if(!event.getState().m_60713_(Blocks.f_50085_)) return;
        if(!(event.getPlayer() instanceof ServerPlayer player)) return;
        // Crouching is the bypass: a player without permission breaks the spawner normally and gets
        // no message.
        boolean crouching = player.m_6047_();
        ItemStack item = player.m_21205_();
        if(!(item.m_41720_() instanceof PickaxeItem)) return;
        // Only a pickaxe carrying the checked enchantment at level 1 or more goes on; any other
        // tool breaks the block normally.
        if(item.getEnchantmentLevel(Enchantments.f_44985_) <= 0) return;
        BlockEntity tile = player.f_19853_.m_7702_(event.getPos());

        if(!(tile instanceof SpawnerBlockEntity spawner)) return;

        // A null entity leaves nothing to identify, so the break goes ahead untouched.
        Entity entity = spawner.m_59801_().m_151314_(player.f_19853_);
        if(entity == null) return;

        SpawnEntityData spawnData = null;

        // The loop never stops early, so when several tags carry the prefix the last one decides;
        // an unknown id leaves null.
        for(String tag : entity.m_19880_()) {
            if(tag.startsWith("suspawner:")) {
                // strip the "suspawner:" prefix
                String id = tag.substring(10);
                spawnData = Spawners.spawnEntityDatabase.getData(id);
            }
        }

        // Spawners with no known marker get the entry named after their entity, created if missing.
        if(spawnData == null) {
            spawnData = Spawners.spawnEntityDatabase.createData(entity);
        }

        // Cancelling the break and re-applying the resolved entry's spawn data keeps the spawner
        // producing that entry.
        if(!Spawners.permHandler.hasPermission(player, "serverutils.spawners.pickup")) {
            if(!crouching) {
                Spawners.textUtils.err(player, new Msg("serverutils.spawners.no_perm", "You don't have permission to pickup spawners. If you still want to break the spawner, crouch and mine it again.").get());
                event.setCanceled(true);
                spawner.m_59801_().m_142667_(player.m_9236_(), event.getPos(), spawnData.getSpawnData());
            }
            // While crouching the break goes ahead without cancelling, and no item is given.
            return;
        }

        // The break is not cancelled here, so the block is still removed normally.
        Methods.givePlayerSpawner(player, spawnData);
    }

    @SubscribeEvent
    public void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if(!(event.getEntity() instanceof ServerPlayer player)) return;
        if(!event.getPlacedBlock().m_60713_(Blocks.f_50085_)) return;
        LevelAccessor level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockEntity tile = level.m_7702_(pos);

        if(!(tile instanceof SpawnerBlockEntity spawner)) return;

        ItemStack item = player.m_21205_();
        // If the main hand doesn't hold that block's item, the off hand is used without being
        // checked.
        if(item.m_41720_() != Blocks.f_50085_.m_5456_()) {
            item = player.m_21206_();
        }

        System.out.println("Lore:");
        List<String> lore = Methods.getLore(item);
        List<Component> loreComponents = new ArrayList<>();
        // Each lore line is parsed from component JSON and reduced to plain text; the first line
        // that names a known entry wins.
        lore.forEach(json -> loreComponents.add(Component.Serializer.m_130701_(json)));
        SpawnEntityData data = null;
        for(Component line : loreComponents) {
            data = Spawners.spawnEntityDatabase.getData(line.getString());
            if(data != null) break;
        }

        // With no matching lore line, the placed spawner keeps its existing data.
        if(data != null) {
            spawner.m_59801_().m_142667_(player.m_9236_(), spawner.m_58899_(), data.getSpawnData());
        }
    }
}
