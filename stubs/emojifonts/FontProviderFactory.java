// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig (renamed; emoji2 is not served here): the
// font-request config of the system's emoji font provider, or null when the device has none. This
// host has none.
package emojifonts;

import androidx.emoji2.text.x_2;

public final class FontProviderFactory {
    private FontProviderFactory() {
    }

    public static Config create(Object context) {
        return null;
    }

    /** A config and its metadata loader (a). */
    public static final class Config {
        public final x_2 a;

        public Config(x_2 loader) {
            this.a = loader;
        }
    }
}
