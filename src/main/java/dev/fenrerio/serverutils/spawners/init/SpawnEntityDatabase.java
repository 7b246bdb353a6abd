/*
 * Keeps an in-memory map of spawn entries, keyed by their names after stripFormatting, with one
 * JSON file per entry in the config directory. The constructor first loads every .json file there.
 * If no entry results, it seeds a greeter entry and one entry per registered entity type outside
 * the ambient, misc and water-ambient categories, saving each to disk as it is added. Lookups and
 * inserts both pass names through stripFormatting, so map keys and file names come from the same
 * transform.
 */
package dev.fenrerio.serverutils.spawners.init;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.fenrerio.serverutils.spawners.Spawners;
import dev.fenrerio.serverutils.spawners.data.EffectData;
import dev.fenrerio.serverutils.spawners.data.EntityData;
import dev.fenrerio.serverutils.spawners.data.SpawnEntityData;
import dev.fenrerio.serverutils.spawners.data.VillagerData;
import dev.fenrerio.serverutils.spawners.libs.Methods;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.ForgeRegistries;

public class SpawnEntityDatabase {
    /**
     * Pretty-printed, with HTML escaping off so that characters such as & in stored names stay
     * literal in the files.
     */
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Two entries whose names strip to the same key overwrite each other, and the last one added
     * wins.
     */
    Map<String, SpawnEntityData> database = new HashMap<>();

    public SpawnEntityDatabase(){
        load();
        // Nothing on disk yet: seed a greeter NPC and one entry per non-ambient, non-misc entity type
        if(database.isEmpty()){
            String name = "&b&lGreeter";
            EntityData entityData = new EntityData(name, EntityType.m_20613_(EntityType.f_20492_));
            entityData.tags.add("npc_greeter");
            entityData.activeEffects.add(new EffectData(24, 1, 9999));
            entityData.villagerData = new VillagerData("plains", "nitwit", 1);
            SpawnEntityData spawnEntityData = new SpawnEntityData(name, entityData);
            addData(spawnEntityData);
            save(spawnEntityData);
            ForgeRegistries.ENTITY_TYPES.forEach(type->{
                MobCategory category = type.m_20674_();
                if(!category.equals(MobCategory.AMBIENT) && !category.equals(MobCategory.MISC) && !category.equals(MobCategory.WATER_AMBIENT))
                    createData(type);
            });
        }
    }

    /**
     * This is the map's live key view, so it reflects later adds and the clear done by a reload.
     */
    public Set<String> getSpawners(){
        return database.keySet();
    }

    public SpawnEntityData createData(EntityType<?> entity){
        ResourceLocation id = EntityType.m_20613_(entity);
        // For an id printing as minecraft:cave_spider, this gives cave_spider, then cave spider,
        // then Cave spider.
        String entityName = Methods.cap(id.toString().split(":")[1].replace("_", " "));
        // An existing entry of that name is kept, not reset.
        SpawnEntityData existing = getData(entityName);
        if(existing != null) return existing;
        SpawnEntityData data = new SpawnEntityData(entityName, new EntityData("", id));
        addData(data);
        save(data);
        return data;
    }

    public SpawnEntityData createData(Entity entity){
        return createData(entity.m_6095_());
    }

    public SpawnEntityData getData(String id){
        return database.get(Spawners.textUtils.stripFormatting(id));
    }

    public void addData(SpawnEntityData data){
        if(data == null) return;
        database.put(Spawners.textUtils.stripFormatting(data.name), data);
    }

    public void save(){
        database.values().forEach(this::save);
    }

    public void save(SpawnEntityData data){
        // Saving an entry again overwrites its file. A missing directory raises an IOException,
        // which is only printed.
        try(FileWriter writer = new FileWriter(new File(Spawners.configDir, Spawners.textUtils.stripFormatting(data.name) + ".json"))) {
            gson.toJson(data, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void load() {
        // Clearing first drops entries whose files were removed, instead of letting them survive a
        // reload.
        database.clear();
        File[] files = Spawners.configDir.listFiles((dir, name) -> name.endsWith(".json"));
        // listFiles returns null when the directory is absent or unreadable. The map then stays
        // empty, so the constructor seeds the defaults.
        if(files == null) return;
        for(File file : files){
            load(file);
        }
    }

    public void load(File file){
        try(FileReader reader = new FileReader(file)) {
            // fromJson returns null for an empty file, and addData ignores null.
            addData(gson.fromJson(reader, SpawnEntityData.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
