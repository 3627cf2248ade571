// Example: does the game's part over the stand-ins in stubs/ and prints what the mod does.
package dev.welvotra.fadingloot.client;

import dev.welvotra.fadingloot.forge.FadingLootForge;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Runs the mod through one scenario: a config denying the meats tag and the nether, a player,
 * seven items, then server, client and level ticks, printing what results.
 */
public final class FadingLootExample {

    /**
     * Server-side levels shared with the test class, which reads their entity lists after main.
     */
    static final ServerLevel OVERWORLD = new ServerLevel(key("overworld"));
    static final ServerLevel NETHER = new ServerLevel(key("the_nether"));
    /**
     * Insertion-ordered by spawn, matching each level's entity order, which the test compares
     * against.
     */
    static final Map<String, ItemEntity> ITEMS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("fadingloot.json"), """
            {"deniedItemTags": ["minecraft:meats"], "dimensionFilterMode": "DENY_LIST",
             "filteredDimensionIds": ["minecraft:the_nether"]}
            """);
        // Set before construction so the mod also registers its client hooks.
        FMLEnvironment.dist = Dist.CLIENT;
        new FadingLootForge();
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());

        // Spawned first, so it is the overworld's first entity.
        new ServerPlayer(OVERWORLD, 0, 64, 0);
        ItemStack stick = stack("stick");
        // Lifespan and despawn both default to 6000, so age 5900 leaves 100 ticks, inside the 200
        // window; age 100 leaves 5900.
        addItem("blinking", OVERWORLD, 2, stick, 5900);
        addItem("denied", OVERWORLD, 3, stack("rotten_flesh", new TagKey<>(new ResourceLocation("minecraft", "meats"))), 5900);
        // x = 500 lies far outside the default 32-block scan radius.
        addItem("far", OVERWORLD, 500, stick, 5900);
        addItem("fresh", OVERWORLD, 1, stick, 100);
        // Age 6000 leaves 0: inside the window and expired.
        addItem("expired", OVERWORLD, 4, stick, 6000);
        addItem("unlimited", OVERWORLD, 5, stick, -32768);
        // In the nether, which the config's deny list excludes.
        addItem("nether expired", NETHER, 0, stick, 6000);

        // Twenty ticks match the default update interval of 20.
        tickServer(20);
        // One client tick with a level loaded; the test expects the counter at 1.
        tickClient(new Level(OVERWORLD.m_46472_(), true));
        System.out.println("client: " + FadingLootClientRuntime.blinkState + ", ticks since: " + FadingLootClientRuntime.ticksSinceUpdate);

        for (ServerLevel level : List.of(OVERWORLD, NETHER)) {
            // END-phase level ticks; the test expects only the overworld's expired item to be gone
            // afterwards.
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
            System.out.println(level.m_46472_().m_135782_() + " holds " + level.entities.stream().map(Entity::m_19879_).toList());
        }
    }

    /**
     * Each call builds a new server over both levels and posts END-phase ticks to it.
     */
    static void tickServer(int ticks) {
        MinecraftServer server = new MinecraftServer(List.of(OVERWORLD, NETHER));
        for (int tick = 0; tick < ticks; tick++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        }
    }

    /**
     * Null means no level is loaded, which clears the client's blink state on this tick.
     */
    static void tickClient(Level loadedLevel) {
        Minecraft.m_91087_().f_91073_ = loadedLevel;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private static <T> ResourceKey<T> key(String path) {
        return new ResourceKey<>(new ResourceLocation("minecraft", path));
    }

    private static ItemStack stack(String path, TagKey<Item>... tags) {
        return new ItemStack(new Item(new Holder<>(key(path), List.of(tags))));
    }

    private static void addItem(String name, ServerLevel level, double x, ItemStack stack, int age) {
        ITEMS.put(name, new ItemEntity(level, x, 64, 0, stack, age));
        System.out.println(name + " item: id " + ITEMS.get(name).m_19879_());
    }
}
