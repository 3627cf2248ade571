/*
 * Sends one blink update to one player; implementations choose the transport.
 */
package dev.welvotra.fadingloot.server;

import dev.welvotra.fadingloot.network.BlinkUpdate;

import net.minecraft.server.level.ServerPlayer;

@FunctionalInterface
public interface BlinkUpdateSender {

    void sendUpdate(ServerPlayer player, BlinkUpdate update);
}
