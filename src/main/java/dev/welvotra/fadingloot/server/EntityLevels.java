/*
 * Reads an entity's Level from its f_19853_ field, giving server code such as ItemLifetimeEnforcer
 * one shared accessor.
 */
package dev.welvotra.fadingloot.server;

import lombok.experimental.UtilityClass;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

@UtilityClass
public class EntityLevels {

    public static Level getEntityLevel(Entity entity) {
        return entity.f_19853_;
    }
}
