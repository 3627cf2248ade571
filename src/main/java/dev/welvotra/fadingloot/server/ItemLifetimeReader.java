/*
 * Works out how many ticks an item entity has left by combining its age, the loader's lifespan and
 * the configured despawn time through ItemLifetimeRules. The lifespan field is looked up once by
 * reflection when the class loads and reused on every read.
 */
package dev.welvotra.fadingloot.server;

import dev.welvotra.fadingloot.lifetime.ItemLifetimeRules;

import java.lang.reflect.Field;

import lombok.experimental.UtilityClass;

import net.minecraft.world.entity.item.ItemEntity;

@UtilityClass
public class ItemLifetimeReader {

    static final Field LIFESPAN_FIELD = createAndGetLifespanField();

    public static int getRemainingTicks(ItemEntity item, int configuredDespawnTicks) {
        return ItemLifetimeRules.getRemainingTicks(item.m_32059_(), getLoaderLifetimeTicks(item), configuredDespawnTicks);
    }

    // Reads the loader's lifespan field reflectively; falls back to 6000 ticks when it is missing or unusable.
    public static int getLoaderLifetimeTicks(ItemEntity item) {
        if (LIFESPAN_FIELD == null) {
            return 6000;
        }

        try {
            int lifespan = LIFESPAN_FIELD.getInt(item);
            // A lifespan of zero or below counts as unusable, so a value of 0 reads as 6000.
            return lifespan > 0 ? lifespan : 6000;
        } catch (IllegalAccessException | RuntimeException exception) {
            return 6000;
        }
    }

    private static Field createAndGetLifespanField() {
        try {
            // getField finds only public fields, so a non-public lifespan field also leaves this
            // null.
            return ItemEntity.class.getField("lifespan");
        } catch (NoSuchFieldException | RuntimeException exception) {
            return null;
        }
    }
}
