/*
 * Source of the byte and VarInt values a blink update decodes from.
 */
package dev.welvotra.fadingloot.network;

public interface BlinkUpdateReader {

    int readByteValue();

    int readVarIntValue();
}
