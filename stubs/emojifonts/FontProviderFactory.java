// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig (renamed; emoji2 is not served here): the
// font-request config of the system's emoji font provider, or null when the device has none. This
// host has none.
package emojifonts;

import androidx.emoji2.text.FontRequestMetadataLoader;

public final class FontProviderFactory {
    private FontProviderFactory() {
    }

    /**
     * The context is ignored; emoji2 looks up installed font providers with it.
     */
    public static Config create(Object context) {
        return null;
    }

    /** A config and its metadata loader (a). */
    public static final class Config {
        public final FontRequestMetadataLoader a;

        public Config(FontRequestMetadataLoader loader) {
            this.a = loader;
        }
    }
}
