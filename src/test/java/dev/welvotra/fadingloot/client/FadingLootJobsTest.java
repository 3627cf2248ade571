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

// The jobs through the example run.
@TestMethodOrder(MethodOrderer.MethodName.class)
class FadingLootJobsTest {

    @BeforeAll
    static void runExample() throws Exception {
        FadingLootExample.main(new String[0]);
    }

    static BlinkUpdate.Entry entry(String item, int remainingTicks) {
        return new BlinkUpdate.Entry(ITEMS.get(item).m_19879_(), remainingTicks);
    }

    @Test
    void job3ServerTicksSendTheNearbyExpiringItemsToTheClient() {
        assertEquals(new BlinkUpdate(200, List.of(entry("blinking", 100), entry("expired", 0))), FadingLootClientRuntime.blinkState);
    }

    @Test
    void job5ClientStateFollowsUpdatesAndTheLoadedLevel() {
        assertEquals(1, FadingLootClientRuntime.ticksSinceUpdate);
        FadingLootExample.tickClient(null);
        assertNull(FadingLootClientRuntime.blinkState);
        FadingLootExample.tickServer(20);
        assertEquals(List.of(entry("blinking", 100)), FadingLootClientRuntime.blinkState.entries());
        FadingLootClientRuntime.acceptUpdate(new BlinkUpdate(200, List.of()));
        assertNull(FadingLootClientRuntime.blinkState);
    }

    @Test
    void job6LevelTicksDiscardOnlyExpiredItems() {
        assertEquals(List.of(ITEMS.remove("nether expired")), FadingLootExample.NETHER.entities);
        ITEMS.remove("expired");
        List<Entity> held = FadingLootExample.OVERWORLD.entities;
        assertEquals(List.copyOf(ITEMS.values()), held.subList(1, held.size()));
    }
}
