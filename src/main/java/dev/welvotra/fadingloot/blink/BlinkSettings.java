/*
 * Holds the blink window length, taken from the config's blinkWindowTicks when built from a
 * config.
 */
package dev.welvotra.fadingloot.blink;

import dev.welvotra.fadingloot.config.FadingLootConfig;

public record BlinkSettings(int blinkWindowTicks) {

    public static BlinkSettings createAndGetFromConfig(FadingLootConfig config) {
        return new BlinkSettings(config.blinkWindowTicks);
    }
}
