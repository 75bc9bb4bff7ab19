package links;

/**
 * One card of the info list (assets/lists/info.json); a click opens url.
 */
public final class LinkItem {
    public String url;
    public String title;
}
