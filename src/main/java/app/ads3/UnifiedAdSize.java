/*
 * Two enum constants naming the medium and small unified ad sizes.
 */
package app.ads3;

public enum UnifiedAdSize {
    UNIFIED_MEDIUM,
    UNIFIED_SMALL,
}
