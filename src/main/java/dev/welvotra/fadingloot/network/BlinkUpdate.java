package dev.welvotra.fadingloot.network;

import java.util.ArrayList;
import java.util.List;

/**
 * The blink window and the expiring items near one player.
 */
public record BlinkUpdate(int blinkWindowTicks, List<Entry> entries) {

    /**
     * Leads the payload: the channel lets peers of any protocol version through.
     */
    static final int FORMAT = 1;

    public BlinkUpdate {
        // Copying the list means later adds to a collector's list leave a built update unchanged;
        // a null entry throws.
        entries = List.copyOf(entries);
    }

    public record Entry(int entityId, int remainingTicks) {
    }

    public void writeTo(BlinkUpdateWriter writer) {
        // The format byte goes first so that a reader can reject another layout before reading
        // anything else.
        writer.writeByteValue(FORMAT);
        writer.writeVarIntValue(blinkWindowTicks);
        writer.writeVarIntValue(entries.size());
        for (Entry entry : entries) {
            writer.writeVarIntValue(entry.entityId());
            writer.writeVarIntValue(entry.remainingTicks());
        }
    }

    // Gives null when the payload is in another format.
    public static BlinkUpdate createAndGetFromReader(BlinkUpdateReader reader) {
        // Another format stops here, before the remaining bytes are read.
        if (reader.readByteValue() != FORMAT) {
            return null;
        }

        int blinkWindowTicks = reader.readVarIntValue();
        int count = reader.readVarIntValue();
        List<Entry> entries = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            entries.add(new Entry(reader.readVarIntValue(), reader.readVarIntValue()));
        }

        return new BlinkUpdate(blinkWindowTicks, entries);
    }
}
