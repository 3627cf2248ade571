// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

import lombok.Setter;

public class NetworkEvent {

    public static class Context {

        @Setter
        private boolean packetHandled;
    }
}
