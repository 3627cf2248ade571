/*
 * Sink for the byte and VarInt values a blink update encodes to.
 */
package dev.welvotra.fadingloot.network;

public interface BlinkUpdateWriter {

    void writeByteValue(int value);

    void writeVarIntValue(int value);
}
