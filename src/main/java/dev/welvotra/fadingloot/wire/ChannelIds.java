package dev.welvotra.fadingloot.wire;

import lombok.experimental.UtilityClass;

import net.minecraft.resources.ResourceLocation;

/**
 * Both sides must register the same namespace and path.
 */
@UtilityClass
public class ChannelIds {
    /**
     * Creates and gets the Blink channel id.
     *
     * @return ResourceLocation namespaced to FadingLoot.
     */
    public static ResourceLocation createAndGetBlinkChannelId() {
        return new ResourceLocation("fadingloot", "blink");
    }
}
