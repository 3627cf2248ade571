package dev.welvotra.fadingloot.wire;

import dev.welvotra.fadingloot.network.BlinkUpdateWriter;

import lombok.RequiredArgsConstructor;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Writes opaque blink fields to wire bytes.
 */
@RequiredArgsConstructor
public final class BlinkBufWriter implements BlinkUpdateWriter {
    /**
     * Minecraft friendly buffer.
     */
    private final FriendlyByteBuf buffer;

    /**
     * Writes a byte value to buffer.
     *
     * @param value to write.
     */
    @Override
    public void writeByteValue(final int value) {
        // Only the low eight bits are written; 300 is sent as 44.
        this.buffer.writeByte(value);
    }

    /**
     * Writes a var int value to buffer.
     *
     * @param value to write.
     */
    @Override
    public void writeVarIntValue(final int value) {
        // Encodes a variable-length int, one to five bytes; small values such as 5 take one byte.
        this.buffer.m_130130_(value);
    }
}
