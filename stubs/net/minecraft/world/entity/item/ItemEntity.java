// Stand-in for Minecraft's ItemEntity, with Forge's lifespan.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {

    public int lifespan = 6000;
    private final ItemStack stack;
    /**
     * Fixed here, while Minecraft's item ticking raises the age each tick.
     */
    private final int age;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, int age) {
        super(level, x, y, z);
        this.stack = stack;
        this.age = age;
    }

    public int m_32059_() {
        return age;
    }

    public ItemStack m_32055_() {
        return stack;
    }
}
