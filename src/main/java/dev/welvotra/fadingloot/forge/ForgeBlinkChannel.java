/*
 * Sets up a Forge network channel that carries blink updates from server to client.
 * registerChannel binds the single message type to index 0 in the client-bound direction. It then
 * installs a sender into FadingLootServerTracker, so each update the tracker builds goes out as a
 * packet to one player. On the client, the decoded update is handed to FadingLootClientRuntime on
 * the main thread.
 */
package dev.welvotra.fadingloot.forge;

import dev.welvotra.fadingloot.client.FadingLootClientRuntime;
import dev.welvotra.fadingloot.server.FadingLootServerTracker;
import dev.welvotra.fadingloot.wire.ChannelIds;

import java.util.function.Supplier;

import lombok.experimental.UtilityClass;

import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

@UtilityClass
public class ForgeBlinkChannel {

    static final String PROTOCOL_VERSION = "1";
    static final int MESSAGE_INDEX = 0;

    /**
     * Both acceptance predicates return true for any version string, so the protocol version never
     * causes a connection to be refused.
     */
    static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        ChannelIds.createAndGetBlinkChannelId(),
        () -> PROTOCOL_VERSION,
        version -> true,
        version -> true
    );

    public static void registerChannel() {
        CHANNEL.messageBuilder(ForgeBlinkMessage.class, MESSAGE_INDEX, NetworkDirection.PLAY_TO_CLIENT)
            .encoder(ForgeBlinkMessage::writeTo)
            .decoder(ForgeBlinkMessage::createAndGetDecoded)
            .consumerMainThread(ForgeBlinkChannel::acceptOnClient)
            .add();

        FadingLootServerTracker.installSender((player, update) -> {
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new ForgeBlinkMessage(update));
        });
    }

    private static void acceptOnClient(ForgeBlinkMessage message, Supplier<NetworkEvent.Context> context) {
        // A decoded message may carry no update; the packet is still marked handled below.
        if (message.getUpdate() != null) {
            FadingLootClientRuntime.acceptUpdate(message.getUpdate());
        }

        context.get().setPacketHandled(true);
    }
}
