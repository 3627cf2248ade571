/*
 * Runs the example once, then checks the client's received update, its state under later ticks and
 * updates, and what level ticks removed, all through shared static state.
 */
package dev.welvotra.fadingloot.client;

import static dev.welvotra.fadingloot.client.FadingLootExample.ITEMS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.welvotra.fadingloot.network.BlinkUpdate;

import java.util.List;

import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// Checks, in name order, what the example run leaves behind.
@TestMethodOrder(MethodOrderer.MethodName.class)
class FadingLootExampleTest {

    @BeforeAll
    static void runExample() throws Exception {
        FadingLootExample.main(new String[0]);
    }

    static BlinkUpdate.Entry entry(String item, int remainingTicks) {
        return new BlinkUpdate.Entry(ITEMS.get(item).m_19879_(), remainingTicks);
    }

    @Test
    void blinkUpdateListsTheNearbyExpiringItems() {
        // Blinking has 6000 - 5900 = 100 ticks left and expired 0; the other items are denied,
        // far, fresh, unlimited or in the nether.
        assertEquals(new BlinkUpdate(200, List.of(entry("blinking", 100), entry("expired", 0))), FadingLootClientRuntime.blinkState);
    }

    @Test
    void clientStateFollowsUpdatesAndTheLoadedLevel() {
        assertEquals(1, FadingLootClientRuntime.ticksSinceUpdate);
        FadingLootExample.tickClient(null);
        assertNull(FadingLootClientRuntime.blinkState);
        // Main's level tick already removed the expired item, so the new update holds only the
        // blinking one.
        FadingLootExample.tickServer(20);
        assertEquals(List.of(entry("blinking", 100)), FadingLootClientRuntime.blinkState.entries());
        FadingLootClientRuntime.acceptUpdate(new BlinkUpdate(200, List.of()));
        assertNull(FadingLootClientRuntime.blinkState);
    }

    @Test
    void levelTicksDiscardOnlyExpiredItems() {
        // The nether is denied, so its expired item survives as the only entity there; remove
        // returns that entity.
        assertEquals(List.of(ITEMS.remove("nether expired")), FadingLootExample.NETHER.entities);
        ITEMS.remove("expired");
        List<Entity> held = FadingLootExample.OVERWORLD.entities;
        // Index 0 is the player, spawned first; the rest match the remaining items in spawn order.
        assertEquals(List.copyOf(ITEMS.values()), held.subList(1, held.size()));
    }
}
