/*
 * Gathers expiring item entries into one update stamped with the configured blink window.
 */
package dev.welvotra.fadingloot.network;

import dev.welvotra.fadingloot.blink.BlinkSettings;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class BlinkUpdateCollector {

    private final BlinkSettings settings;
    private final int maxTrackedItems;
    private final List<BlinkUpdate.Entry> entries = new ArrayList<>();

    public boolean hasRoom() {
        return entries.size() < maxTrackedItems;
    }

    /**
     * Ignores the cap, so callers ask hasRoom first; with a cap of 2, hasRoom turns false after
     * the second add.
     */
    public void addEntry(int entityId, int remainingTicks) {
        entries.add(new BlinkUpdate.Entry(entityId, remainingTicks));
    }

    public BlinkUpdate createAndGetUpdate() {
        return new BlinkUpdate(settings.blinkWindowTicks(), entries);
    }
}
