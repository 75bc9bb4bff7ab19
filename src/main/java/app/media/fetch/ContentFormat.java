package app.media.fetch;

/** Format of a fetched animation file, with the extension its cache file gets. */
public enum ContentFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    ContentFormat(String extension) {
        this.extension = extension;
    }
}
