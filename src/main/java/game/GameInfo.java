package game;

/**
 * The game the tool works on.
 */
public final class GameInfo {
    public final String packageName;
    public final String title;

    public GameInfo(String packageName, String title) {
        this.packageName = packageName;
        this.title = title;
    }
}
