/*
 * Carries one blink update over the Forge channel, writing and reading it on a FriendlyByteBuf
 * through the shared writer and reader; a payload with an unknown format byte decodes to a null
 * update, which receivers must check.
 */
package dev.welvotra.fadingloot.forge;

import dev.welvotra.fadingloot.network.BlinkUpdate;
import dev.welvotra.fadingloot.wire.BlinkBufReader;
import dev.welvotra.fadingloot.wire.BlinkBufWriter;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.network.FriendlyByteBuf;

@Getter
@RequiredArgsConstructor
public final class ForgeBlinkMessage {

    /**
     * Null when the payload was in another format.
     */
    private final BlinkUpdate update;

    public void writeTo(FriendlyByteBuf buffer) {
        update.writeTo(new BlinkBufWriter(buffer));
    }

    public static ForgeBlinkMessage createAndGetDecoded(FriendlyByteBuf buffer) {
        return new ForgeBlinkMessage(BlinkUpdate.createAndGetFromReader(new BlinkBufReader(buffer)));
    }
}
