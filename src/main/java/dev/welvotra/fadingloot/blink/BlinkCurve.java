/*
 * Tells whether remaining ticks lie in the blink window, from its length down to zero, both ends
 * included.
 */
package dev.welvotra.fadingloot.blink;

import lombok.experimental.UtilityClass;

@UtilityClass
public class BlinkCurve {

    public static boolean isInsideBlinkWindow(int remainingTicks, BlinkSettings settings) {
        return remainingTicks >= 0 && remainingTicks <= settings.blinkWindowTicks();
    }
}
