// Stand-in for Forge's NetworkEvent: the context a message handler gets.
package net.minecraftforge.network;

import lombok.Setter;

public class NetworkEvent {

    public static class Context {

        @Setter
        private boolean packetHandled;
    }
}
