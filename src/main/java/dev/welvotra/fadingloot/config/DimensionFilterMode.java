/*
 * Chooses whether the dimension id list is ignored, allowed or denied.
 */
package dev.welvotra.fadingloot.config;

public enum DimensionFilterMode {
    DISABLED,
    ALLOW_LIST,
    DENY_LIST
}
