/*
 * Turns a resource key into the string form of its m_135782_() value, the format that the
 * dimension and item filters compare against.
 */
package dev.welvotra.fadingloot.server;

import lombok.experimental.UtilityClass;

import net.minecraft.resources.ResourceKey;

@UtilityClass
public class ResourceKeyIds {

    public static String getFormattedId(ResourceKey<?> key) {
        return key.m_135782_().toString();
    }
}
