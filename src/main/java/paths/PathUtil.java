package paths;

import java.io.File;

public final class PathUtil {

    /** Joins a folder and a relative path, folding repeated separators. */
    public static String join(String folder, String path) {
        return new File(folder, path).getPath();
    }
}
