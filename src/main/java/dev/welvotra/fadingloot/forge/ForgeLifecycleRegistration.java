package dev.welvotra.fadingloot.forge;

import dev.welvotra.fadingloot.client.FadingLootClientRuntime;
import dev.welvotra.fadingloot.server.FadingLootServerTracker;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;

@UtilityClass
public class ForgeLifecycleRegistration {

    public static void registerCommonHooks() {
        MinecraftForge.EVENT_BUS.addListener(ForgeLifecycleRegistration::onServerStarting);
        MinecraftForge.EVENT_BUS.addListener(ForgeLifecycleRegistration::onServerTick);
    }

    public static void registerClientHooks() {
        MinecraftForge.EVENT_BUS.addListener(ForgeLifecycleRegistration::onClientTick);
    }

    private static void onServerStarting(ServerStartingEvent event) {
        FadingLootServerTracker.reloadConfiguration();
    }

    private static void onServerTick(TickEvent.ServerTickEvent event) {
        // Handles only the END phase so each tick does its work once rather than twice.
        if (event.phase == TickEvent.Phase.END) {
            FadingLootServerTracker.runServerTick(event.getServer());
        }
    }

    private static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // Passes whether a client level is loaded, which is false on the title screen or after
            // leaving a world.
            FadingLootClientRuntime.runClientTick(Minecraft.m_91087_().f_91073_ != null);
        }
    }
}
