/*
 * Tells whether the mod acts in a given level by testing the level's formatted dimension id
 * against the configured filter mode and id list.
 */
package dev.welvotra.fadingloot.server;

import dev.welvotra.fadingloot.config.DimensionFilterMode;
import dev.welvotra.fadingloot.config.FadingLootConfig;
import dev.welvotra.fadingloot.filter.DimensionFilter;

import lombok.experimental.UtilityClass;

import net.minecraft.world.level.Level;

@UtilityClass
public class LevelDimensionFilter {

    public static boolean isLevelEnabled(Level level, FadingLootConfig config) {
        DimensionFilterMode mode = config.getDimensionFilterMode();
        // DISABLED mode turns filtering off, so every level counts as enabled and its id is never
        // built.
        if (mode == DimensionFilterMode.DISABLED) {
            return true;
        }

        return DimensionFilter.isDimensionEnabled(
            ResourceKeyIds.getFormattedId(level.m_46472_()),
            mode,
            config.filteredDimensionIds
        );
    }
}
