/*
 * Sets the mod up on construction: registers the blink channel and the common hooks on any dist,
 * then the client hooks only when the dist is the client.
 */
package dev.welvotra.fadingloot.forge;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("fadingloot")
public final class FadingLootForge {

    public FadingLootForge() {
        ForgeBlinkChannel.registerChannel();
        ForgeLifecycleRegistration.registerCommonHooks();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ForgeLifecycleRegistration.registerClientHooks();
        }
    }
}
