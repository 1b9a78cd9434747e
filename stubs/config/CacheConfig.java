// Stand-in for a renamed Firebase Crashlytics internal (the report JSON configuration; no published
// name), read only for its null check.
package config;

public final class CacheConfig {
    public static final CacheConfig INSTANCE = new CacheConfig();

    private CacheConfig() {
    }
}
