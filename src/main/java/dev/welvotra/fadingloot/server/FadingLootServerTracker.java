/*
 * Builds and sends per-player blink updates for item entities that are close to despawning. The
 * config, the derived blink settings, the deny-list check and a tick counter are shared static
 * state. reloadConfiguration replaces all of them together and hands the same config and
 * eligibility to ItemLifetimeEnforcer. Every updateIntervalTicks server ticks, runServerTick walks
 * each enabled level. For each player there, it gathers nearby live, eligible items inside the
 * blink window into one update and sends it through the installed sender.
 */
package dev.welvotra.fadingloot.server;

import dev.welvotra.fadingloot.blink.BlinkCurve;
import dev.welvotra.fadingloot.blink.BlinkSettings;
import dev.welvotra.fadingloot.config.FadingLootConfig;
import dev.welvotra.fadingloot.config.FadingLootConfigStore;
import dev.welvotra.fadingloot.network.BlinkUpdate;
import dev.welvotra.fadingloot.network.BlinkUpdateCollector;

import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;

@UtilityClass
public class FadingLootServerTracker {

    /**
     * This sender does nothing until installSender runs, so ticks before channel registration
     * compute updates but send none.
     */
    static BlinkUpdateSender sender = (player, update) -> {
    };
    static FadingLootConfig config = FadingLootConfig.createAndGetDefaultConfig();
    static BlinkSettings settings = BlinkSettings.createAndGetFromConfig(config);
    static ItemBlinkEligibility eligibility = new ItemBlinkEligibility(config);
    static int tickCounter;

    public static void installSender(BlinkUpdateSender updateSender) {
        sender = updateSender;
    }

    public static void reloadConfiguration() {
        FadingLootConfigStore.reloadFromDisk();
        config = FadingLootConfigStore.createAndGetConfigSnapshot();
        settings = BlinkSettings.createAndGetFromConfig(config);
        eligibility = new ItemBlinkEligibility(config);
        // Resetting the counter means the first update after a reload waits a full interval.
        tickCounter = 0;
        ItemLifetimeEnforcer.applyConfiguration(config, eligibility);
    }

    public static void runServerTick(MinecraftServer server) {
        if (!config.enabled) {
            return;
        }

        tickCounter++;
        // updateIntervalTicks must be positive. With an interval of 20, updates go out when the
        // counter reaches 20, 40, 60 and so on.
        if (tickCounter % config.updateIntervalTicks != 0) {
            return;
        }

        for (ServerLevel level : server.m_129785_()) {
            if (isLevelEnabled(level)) {
                sendUpdatesForLevel(level);
            }
        }
    }

    private static boolean isLevelEnabled(ServerLevel level) {
        return LevelDimensionFilter.isLevelEnabled(level, config);
    }

    private static void sendUpdatesForLevel(ServerLevel level) {
        for (ServerPlayer player : level.m_6907_()) {
            // Each player in an enabled level is sent an update every cycle, whether or not any
            // item qualified.
            sender.sendUpdate(player, createAndGetUpdateForPlayer(level, player));
        }
    }

    private static BlinkUpdate createAndGetUpdateForPlayer(ServerLevel level, ServerPlayer player) {
        AABB radiusArea = player.m_20191_().m_82400_(config.scanRadiusBlocks);
        List<ItemEntity> expiring = level.m_6443_(ItemEntity.class, radiusArea, FadingLootServerTracker::isItemExpiring);

        BlinkUpdateCollector collector = new BlinkUpdateCollector(settings, config.maxTrackedItems);
        for (ItemEntity item : expiring) {
            // The collector's capacity comes from maxTrackedItems. Once it is full, the remaining
            // items are dropped, and which ones make the cut follows the order in which the level
            // returned them.
            if (!collector.hasRoom()) {
                break;
            }

            collector.addEntry(item.m_19879_(), ItemLifetimeReader.getRemainingTicks(item, config.despawnTicks));
        }

        return collector.createAndGetUpdate();
    }

    private static boolean isItemExpiring(ItemEntity item) {
        if (!item.m_6084_() || !eligibility.isStackEligible(item.m_32055_())) {
            return false;
        }

        int remaining = ItemLifetimeReader.getRemainingTicks(item, config.despawnTicks);
        // A remaining count of Integer.MAX_VALUE is excluded before the blink-window test is
        // applied.
        return remaining != Integer.MAX_VALUE && BlinkCurve.isInsideBlinkWindow(remaining, settings);
    }
}
