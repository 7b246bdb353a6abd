/*
 * Static helpers for spawner items: reading and appending lore lines, giving a player a spawner
 * item whose lore carries an entry's stripped name, and capitalising a string. The by-id overload
 * first looks the entry up in the shared database.
 */
package dev.fenrerio.serverutils.spawners.libs;

import dev.fenrerio.serverutils.spawners.Spawners;
import dev.fenrerio.serverutils.spawners.data.SpawnEntityData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class Methods {
    public static List<String> getLore(ItemStack item){
        List<String> lore = new ArrayList<>();
        CompoundTag tag = item.m_41783_();
        // An item with no tag gives an empty list, not null.
        if(tag == null) return lore;
        CompoundTag display = tag.m_128469_("display");
        ListTag list = display.m_128437_("Lore", 8);
        for(Tag line : list){
            lore.add(line.m_7916_());
        }
        return lore;
    }

    public static ItemStack addLore(ItemStack item, String text){
        CompoundTag tag = item.m_41784_();
        CompoundTag display = tag.m_128469_("display");
        ListTag list = display.m_128437_("Lore", 8);
        // Each line is stored as a one-element JSON text array around the formatted text. The list
        // goes back into display and the tag back onto the item, and the same stack is returned.
        list.add(StringTag.m_129297_("[{\"text\":\""+ Spawners.textUtils.format(text)+"\"}]"));
        display.m_128365_("Lore", list);
        tag.m_128365_("display", display);
        item.m_41751_(tag);
        return item;
    }

    public static void givePlayerSpawner(ServerPlayer player, String id){
        SpawnEntityData spawnEntityData = Spawners.spawnEntityDatabase.getData(id);
        // An unknown id gives the player nothing and reports nothing.
        if(spawnEntityData != null){
            givePlayerSpawner(player, spawnEntityData);
        }
    }

    public static void givePlayerSpawner(ServerPlayer player, SpawnEntityData spawnEntityData){
        ItemStack spawner = new ItemStack(Blocks.f_50085_);
        addLore(spawner, "&8"+Spawners.textUtils.stripFormatting(spawnEntityData.name));
        player.m_36356_(spawner);
    }

    public static String cap(String in){
        // Only the first character is uppercased, and an empty string throws
        // StringIndexOutOfBoundsException.
        return in.substring(0, 1).toUpperCase() + in.substring(1);
    }

}
