package game;

/**
 * The game the tool works on.
 */
public final class GameInfo {
    public final String packageName;

    public GameInfo(String packageName) {
        this.packageName = packageName;
    }
}
