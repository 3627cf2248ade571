/*
 * Connects the mod's server and client logic to Forge's event bus. When a server starts, the
 * common hooks reload the configuration. On each server tick they drive the tracker, and on each
 * server level tick they pass that level's item entities to the lifetime enforcer. The client hook
 * drives the client runtime on each tick. All tick work runs only in the END phase.
 */
package dev.welvotra.fadingloot.forge;

import dev.welvotra.fadingloot.client.FadingLootClientRuntime;
import dev.welvotra.fadingloot.server.FadingLootServerTracker;
import dev.welvotra.fadingloot.server.ItemLifetimeEnforcer;

import java.util.ArrayList;
import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;

@UtilityClass
public class ForgeLifecycleRegistration {

    public static void registerCommonHooks() {
        MinecraftForge.EVENT_BUS.addListener(ForgeLifecycleRegistration::onServerStarting);
        MinecraftForge.EVENT_BUS.addListener(ForgeLifecycleRegistration::onServerTick);
        MinecraftForge.EVENT_BUS.addListener(ForgeLifecycleRegistration::onLevelTick);
    }

    /**
     * Registered on its own because onClientTick reaches into the Minecraft client instance.
     */
    public static void registerClientHooks() {
        MinecraftForge.EVENT_BUS.addListener(ForgeLifecycleRegistration::onClientTick);
    }

    private static void onServerStarting(ServerStartingEvent event) {
        FadingLootServerTracker.reloadConfiguration();
    }

    private static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            FadingLootServerTracker.runServerTick(event.getServer());
        }
    }

    private static void onLevelTick(TickEvent.LevelTickEvent event) {
        // The pattern match skips any level that is not a ServerLevel, so only server-side levels
        // are scanned.
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) {
            // Collects the items first: discarding while walking the live entity list is unsafe.
            List<ItemEntity> items = new ArrayList<>();
            for (Entity entity : level.m_8583_()) {
                if (entity instanceof ItemEntity item) {
                    items.add(item);
                }
            }

            items.forEach(ItemLifetimeEnforcer::removeItemWhenExpired);
        }
    }

    private static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // The flag is true only while the client's f_91073_ field is non-null, so the runtime
            // can tell when it is unset.
            FadingLootClientRuntime.runClientTick(Minecraft.m_91087_().f_91073_ != null);
        }
    }
}
