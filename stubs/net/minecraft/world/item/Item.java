// Stand-in for Minecraft's Item: an item type with its registry id and tags.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public record Item(Holder<Item> m_204114_) {
}
