// Stand-in for EmojiCompat's singleton and its manual metadata load; not the real emoji library.
package emoji;

public final class EmojiLoader {
    public static volatile EmojiLoader instance;
    public final Runnable metadataLoader;
    public boolean loaded;

    public EmojiLoader(Runnable metadataLoader) {
        this.metadataLoader = metadataLoader;
    }

    public static EmojiLoader get() {
        return instance;
    }

    /** Loads the metadata once; a failed load may be retried. */
    public synchronized void load() {
        if (!loaded) {
            metadataLoader.run();
            loaded = true;
        }
    }
}
