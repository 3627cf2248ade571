/*
 * Discards item entities whose lifetime has run out under the mod's rules. It works from a config
 * and eligibility pair that FadingLootServerTracker installs on reload, and uses defaults until
 * then. removeItemWhenExpired returns true only when it discarded the item.
 */
package dev.welvotra.fadingloot.server;

import dev.welvotra.fadingloot.config.FadingLootConfig;
import dev.welvotra.fadingloot.lifetime.ItemLifetimeRules;

import lombok.experimental.UtilityClass;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

@UtilityClass
public class ItemLifetimeEnforcer {

    static FadingLootConfig config = FadingLootConfig.createAndGetDefaultConfig();
    static ItemBlinkEligibility eligibility = new ItemBlinkEligibility(config);

    public static void applyConfiguration(FadingLootConfig loadedConfig, ItemBlinkEligibility loadedEligibility) {
        config = loadedConfig;
        eligibility = loadedEligibility;
    }

    public static boolean removeItemWhenExpired(ItemEntity item) {
        int age = item.m_32059_();
        // The cheap checks come first: when the mod is disabled, or an item is younger than
        // despawnTicks, it is left alone before any level or deny-list lookup.
        if (!config.enabled || age < config.despawnTicks) {
            return false;
        }

        Level level = EntityLevels.getEntityLevel(item);
        if (level.m_5776_() || !isItemTracked(item, level)) {
            return false;
        }

        // The final decision weighs the item's age against both the loader's lifespan and
        // despawnTicks.
        if (!ItemLifetimeRules.isExpired(age, ItemLifetimeReader.getLoaderLifetimeTicks(item), config.despawnTicks)) {
            return false;
        }

        item.m_146870_();
        return true;
    }

    private static boolean isItemTracked(ItemEntity item, Level level) {
        return eligibility.isStackEligible(item.m_32055_()) && LevelDimensionFilter.isLevelEnabled(level, config);
    }
}
