package dev.welvotra.fadingloot.config;

import java.util.List;

public final class FadingLootConfig {

    public boolean enabled = true;
    public int updateIntervalTicks = 20;
    public int scanRadiusBlocks = 32;
    public int maxTrackedItems = 64;
    public int despawnTicks = 6000;
    /**
     * Ticks before despawn at which an item starts to blink.
     */
    public int blinkWindowTicks = 200;
    /**
     * Ids and tags are compared as whole strings, namespace included.
     */
    public List<String> deniedItemIds = List.of();
    public List<String> deniedItemTags = List.of();
    public List<String> filteredDimensionIds = List.of();
    /**
     * Gson leaves null for a name that is no mode.
     */
    public DimensionFilterMode dimensionFilterMode = DimensionFilterMode.DISABLED;

    /**
     * Each call builds a new instance, so callers may change it freely.
     */
    public static FadingLootConfig createAndGetDefaultConfig() {
        return new FadingLootConfig();
    }

    /**
     * Read the mode through this getter, because the field can be null after loading.
     */
    public DimensionFilterMode getDimensionFilterMode() {
        return dimensionFilterMode != null ? dimensionFilterMode : DimensionFilterMode.DISABLED;
    }
}
