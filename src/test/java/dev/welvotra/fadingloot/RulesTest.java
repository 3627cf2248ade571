/*
 * Checks lifetime math, both filters, the inclusive blink window, the collector cap, unknown
 * payload formats and config loading; the config test writes, then deletes, config/fadingloot.json
 * in the working directory and reloads the shared store.
 */
package dev.welvotra.fadingloot;

import static dev.welvotra.fadingloot.config.DimensionFilterMode.ALLOW_LIST;
import static dev.welvotra.fadingloot.config.DimensionFilterMode.DENY_LIST;
import static dev.welvotra.fadingloot.config.DimensionFilterMode.DISABLED;
import static dev.welvotra.fadingloot.filter.DimensionFilter.isDimensionEnabled;
import static dev.welvotra.fadingloot.filter.ItemDenyList.isDenied;
import static dev.welvotra.fadingloot.lifetime.ItemLifetimeRules.getRemainingTicks;
import static dev.welvotra.fadingloot.lifetime.ItemLifetimeRules.isExpired;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.welvotra.fadingloot.blink.BlinkCurve;
import dev.welvotra.fadingloot.blink.BlinkSettings;
import dev.welvotra.fadingloot.config.FadingLootConfig;
import dev.welvotra.fadingloot.config.FadingLootConfigStore;
import dev.welvotra.fadingloot.forge.ForgeBlinkMessage;
import dev.welvotra.fadingloot.network.BlinkUpdate;
import dev.welvotra.fadingloot.network.BlinkUpdateCollector;

import io.netty.buffer.Unpooled;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import org.junit.jupiter.api.Test;

class RulesTest {

    @Test
    void lifetimeIsTheSmallerOfBothOrUnlimited() {
        // Loader lifetime 3000 is below despawn 6000, so 3000 - 100 = 2900 remain.
        assertEquals(2900, getRemainingTicks(100, 3000, 6000));
        // Despawn 1200 is the smaller limit: age 1200 leaves 0, which is expired; 1199 leaves 1.
        assertTrue(isExpired(1200, 6000, 1200));
        assertFalse(isExpired(1199, 6000, 1200));
        // -32768 marks an item that never despawns, overriding both limits.
        assertEquals(Integer.MAX_VALUE, getRemainingTicks(-32768, 6000, 6000));
        // Integer.MAX_VALUE as loader lifetime is unlimited too, so even age 9000 is not expired.
        assertFalse(isExpired(9000, Integer.MAX_VALUE, 6000));
    }

    @Test
    void dimensionFilterModes() {
        List<String> nether = List.of("minecraft:the_nether");
        // The allow list admits only the nether, the deny list excludes it, and disabled ignores
        // the list.
        assertTrue(isDimensionEnabled("minecraft:the_nether", ALLOW_LIST, nether));
        assertFalse(isDimensionEnabled("minecraft:overworld", ALLOW_LIST, nether));
        assertFalse(isDimensionEnabled("minecraft:the_nether", DENY_LIST, nether));
        assertTrue(isDimensionEnabled("minecraft:the_nether", DISABLED, nether));
    }

    @Test
    void denyListMatchesTheIdOrAnyTag() {
        assertTrue(isDenied("minecraft:dirt", List.of(), List.of("minecraft:dirt"), List.of()));
        // Only the second tag matches; the id itself is not denied.
        assertTrue(isDenied("minecraft:beef", List.of("minecraft:raw", "minecraft:meats"), List.of(), List.of("minecraft:meats")));
    }

    @Test
    void blinkWindowRunsFromItsStartDownToZeroAndCollectorStopsAtItsCap() {
        BlinkSettings settings = new BlinkSettings(200);
        // Both ends count; 201 is before the window and -1 is past due.
        assertTrue(BlinkCurve.isInsideBlinkWindow(200, settings));
        assertTrue(BlinkCurve.isInsideBlinkWindow(0, settings));
        assertFalse(BlinkCurve.isInsideBlinkWindow(201, settings));
        assertFalse(BlinkCurve.isInsideBlinkWindow(-1, settings));
        // With a cap of 2, the second entry fills it; the update keeps insertion order.
        BlinkUpdateCollector collector = new BlinkUpdateCollector(settings, 2);
        collector.addEntry(7, 50);
        assertTrue(collector.hasRoom());
        collector.addEntry(3, 10);
        assertFalse(collector.hasRoom());
        assertEquals(new BlinkUpdate(200, List.of(new BlinkUpdate.Entry(7, 50), new BlinkUpdate.Entry(3, 10))), collector.createAndGetUpdate());
    }

    @Test
    void payloadOfAnotherFormatDecodesToNoUpdate() {
        // A leading byte of 2 is not format 1, so decoding stops at that byte.
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer()).writeByte(2);
        assertNull(ForgeBlinkMessage.createAndGetDecoded(buffer).getUpdate());
    }

    @Test
    void configStoreReadsTheFileOrLeavesTheDefaults() throws Exception {
        Path file = Files.createDirectories(Path.of("config")).resolve("fadingloot.json");
        // The getter turns the unknown mode back into DISABLED, while despawnTicks still loads as
        // 1200.
        Files.writeString(file, "{\"despawnTicks\": 1200, \"dimensionFilterMode\": \"SOMETIMES\"}");
        assertEquals(1200, load().despawnTicks);
        assertEquals(DISABLED, load().getDimensionFilterMode());
        // Truncated JSON makes Gson throw, so the store falls back to the default 6000.
        Files.writeString(file, "{\"despawnTicks\": ");
        assertEquals(6000, load().despawnTicks);
        // Deleting the file also brings the defaults back.
        Files.delete(file);
        assertEquals(6000, load().despawnTicks);
    }

    /**
     * Rereads the file on each call, so assertions see its current content.
     */
    private static FadingLootConfig load() {
        FadingLootConfigStore.reloadFromDisk();
        return FadingLootConfigStore.createAndGetConfigSnapshot();
    }
}
