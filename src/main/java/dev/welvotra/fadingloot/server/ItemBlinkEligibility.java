/*
 * Decides whether an item stack takes part in blinking and lifetime enforcement by checking its
 * item against deny lists copied from a config. Results are cached per Item by identity, so each
 * item's id and tags go through ItemDenyList once per instance. A new instance is built on each
 * reload, which discards the old cache along with the old lists.
 */
package dev.welvotra.fadingloot.server;

import dev.welvotra.fadingloot.config.FadingLootConfig;
import dev.welvotra.fadingloot.filter.ItemDenyList;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ItemBlinkEligibility {

    /**
     * Identity keys fit here because each Item is used as a single shared object, so reference
     * equality finds the cached verdict.
     */
    private final Map<Item, Boolean> deniedByItem = new IdentityHashMap<>();
    private final List<String> deniedItemIds;
    private final List<String> deniedItemTags;

    public ItemBlinkEligibility(FadingLootConfig config) {
        this.deniedItemIds = List.copyOf(config.deniedItemIds);
        this.deniedItemTags = List.copyOf(config.deniedItemTags);
    }

    public boolean isStackEligible(ItemStack stack) {
        // With both lists empty nothing can be denied, so the cache is skipped entirely.
        if (deniedItemIds.isEmpty() && deniedItemTags.isEmpty()) {
            return true;
        }

        return !deniedByItem.computeIfAbsent(stack.m_41720_(), this::isItemDenied);
    }

    private Boolean isItemDenied(Item item) {
        return ItemDenyList.isDenied(getItemId(item), createAndGetTagIds(item), deniedItemIds, deniedItemTags);
    }

    private String getItemId(Item item) {
        // If the key lookup yields nothing, the empty string is used as the id.
        return item.m_204114_().m_203543_().map(ResourceKeyIds::getFormattedId).orElse("");
    }

    private List<String> createAndGetTagIds(Item item) {
        // Tag ids are gathered only when tag rules exist; otherwise an empty list avoids walking
        // the item's tags.
        if (deniedItemTags.isEmpty()) {
            return List.of();
        }

        List<String> tagIds = new ArrayList<>();
        item.m_204114_().m_203616_().forEach(tag -> tagIds.add(tag.f_203868_().toString()));
        return tagIds;
    }
}
