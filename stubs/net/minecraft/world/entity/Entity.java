// Stand-in for Minecraft's Entity: in its level until discarded.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {

    private static int nextId;

    public Level f_19853_;
    private final int id = ++nextId;
    private final AABB box;

    public Entity(Level level, double x, double y, double z) {
        f_19853_ = level;
        // Every entity gets a half-block box here; Minecraft sizes boxes by entity type.
        box = new AABB(x - 0.25, y, z - 0.25, x + 0.25, y + 0.5, z + 0.25);
        level.entities.add(this);
    }

    public int m_19879_() {
        return id;
    }

    public boolean m_6084_() {
        return f_19853_.entities.contains(this);
    }

    public AABB m_20191_() {
        return box;
    }

    public void m_146870_() {
        f_19853_.entities.remove(this);
    }
}
