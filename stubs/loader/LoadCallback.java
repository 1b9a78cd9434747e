// Stand-in for AndroidX emoji2's EmojiCompat.MetadataRepoLoaderCallback (renamed; emoji2 is not
// served here): told when loading the emoji metadata fails.
package loader;

public interface LoadCallback {
    void onFailed(Throwable throwable);
}
