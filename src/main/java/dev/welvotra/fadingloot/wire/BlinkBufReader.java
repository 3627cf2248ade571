package dev.welvotra.fadingloot.wire;

import dev.welvotra.fadingloot.network.BlinkUpdateReader;

import lombok.RequiredArgsConstructor;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Reads opaque blink fields from wire bytes.
 */
@RequiredArgsConstructor
public final class BlinkBufReader implements BlinkUpdateReader {
    /**
     * Minecraft friendly buffer.
     */
    private final FriendlyByteBuf buffer;

    /**
     * Reads a byte.
     *
     * @return the byte.
     */
    @Override
    public int readByteValue() {
        // Read as a signed byte, so values above 127 come back negative; the writer must keep
        // written values within the byte range expected here.
        return this.buffer.readByte();
    }

    /**
     * Reads a var int.
     *
     * @return the var int.
     */
    @Override
    public int readVarIntValue() {
        // Reads a variable-length int, one to five bytes, so field order and width must match the
        // writer exactly.
        return this.buffer.m_130242_();
    }
}
