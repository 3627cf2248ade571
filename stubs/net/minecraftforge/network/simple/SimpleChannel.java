// Stand-in for Forge's SimpleChannel: encodes and decodes each message for the client's handler.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.Setter;
import lombok.experimental.Accessors;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {

    private MessageBuilder<?> message;

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection direction) {
        return new MessageBuilder<>();
    }

    /**
     * The handler runs at once, whatever the target; Forge sends only to the chosen player.
     */
    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor<?> target, M sent) {
        MessageBuilder<M> builder = (MessageBuilder<M>) message;
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        builder.encoder.accept(sent, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context();
        builder.consumerMainThread.accept(builder.decoder.apply(buffer), () -> context);
    }

    @Setter
    @Accessors(fluent = true, chain = true)
    public class MessageBuilder<M> {

        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumerMainThread;

        public void add() {
            message = this;
        }
    }
}
