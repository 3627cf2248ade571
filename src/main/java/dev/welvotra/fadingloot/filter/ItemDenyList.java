/*
 * Denies an item whose id is listed or any of whose tag ids is a denied tag, by exact string
 * match.
 */
package dev.welvotra.fadingloot.filter;

import java.util.List;

import lombok.experimental.UtilityClass;

@UtilityClass
public class ItemDenyList {

    public static boolean isDenied(String itemId, List<String> tagIds, List<String> deniedItemIds, List<String> deniedItemTags) {
        return deniedItemIds.contains(itemId) || tagIds.stream().anyMatch(deniedItemTags::contains);
    }
}
