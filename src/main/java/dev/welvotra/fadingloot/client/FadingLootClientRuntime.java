/*
 * Keeps the client's latest blink update and the ticks since one arrived; an empty update or a
 * tick with no loaded level clears the state, while ticks with a level advance the counter.
 */
package dev.welvotra.fadingloot.client;

import dev.welvotra.fadingloot.network.BlinkUpdate;

import lombok.experimental.UtilityClass;

@UtilityClass
public class FadingLootClientRuntime {

    /**
     * The latest update with entries, or null while nothing blinks.
     */
    static BlinkUpdate blinkState;
    static int ticksSinceUpdate;

    public static void acceptUpdate(BlinkUpdate update) {
        blinkState = update.entries().isEmpty() ? null : update;
        ticksSinceUpdate = 0;
    }

    public static void runClientTick(boolean hasLevel) {
        if (hasLevel) {
            ticksSinceUpdate++;
        } else {
            blinkState = null;
        }
    }
}
