package dev.welvotra.fadingloot.lifetime;

import lombok.experimental.UtilityClass;

@UtilityClass
public class ItemLifetimeRules {

    // The age the game gives an item that never despawns.
    static final int UNLIMITED_AGE = -32768;

    /**
     * Integer.MAX_VALUE means no finite lifetime; zero or below means the item is due.
     */
    public static int getRemainingTicks(int age, int loaderLifetimeTicks, int despawnTicks) {
        if (age == UNLIMITED_AGE || loaderLifetimeTicks == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }

        // The smaller lifetime wins: an age of 100 with lifetimes of 3000 and 6000 leaves 2900.
        return Math.min(loaderLifetimeTicks, despawnTicks) - age;
    }

    public static boolean isExpired(int age, int loaderLifetimeTicks, int despawnTicks) {
        int remaining = getRemainingTicks(age, loaderLifetimeTicks, despawnTicks);
        // An item is due at zero or below, and the unlimited marker never expires.
        return remaining != Integer.MAX_VALUE && remaining <= 0;
    }
}
