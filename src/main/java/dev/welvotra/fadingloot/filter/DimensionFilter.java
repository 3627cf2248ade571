/*
 * Decides whether the mod runs in a dimension: an allow list admits only the listed ids, a deny
 * list admits all others, and disabled admits any id.
 */
package dev.welvotra.fadingloot.filter;

import dev.welvotra.fadingloot.config.DimensionFilterMode;

import java.util.List;

import lombok.experimental.UtilityClass;

@UtilityClass
public class DimensionFilter {

    public static boolean isDimensionEnabled(String dimensionId, DimensionFilterMode mode, List<String> dimensionIds) {
        return switch (mode) {
            case ALLOW_LIST -> dimensionIds.contains(dimensionId);
            case DENY_LIST -> !dimensionIds.contains(dimensionId);
            case DISABLED -> true;
        };
    }
}
