// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {

    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    /** Stands for Forge's PacketTarget too. */
    public PacketDistributor<T> with(Supplier<T> target) {
        // Target ignored, unlike Forge.
        return this;
    }
}
