/*
 * Copies one bundled render-quality asset to a fixed path under the app's Android/data folder in 8
 * KB chunks. A failure is only logged, not thrown, so the caller cannot tell whether the copy
 * happened.
 */
package files;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BackupHelper {

    /** Copies asset "ex_src/Render Quality/<folder>/<fileName>" into the app's shared data folder. */
    public static void backupFile(Context context, String fileName, String folder) {
        File out = new File("/storage/emulated/0/Android/data/com.syvito.gfx.tool/" + fileName);
        // Makes the parent folder, including any subfolders named in fileName; the result is not
        // checked, so a failure surfaces as an IOException from the output stream.
        out.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("ex_src/Render Quality/" + folder + "/" + fileName);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at the end of the stream, and only the n bytes just read are
            // written, so a short last chunk adds no stale buffer bytes.
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.w("BackupHelper", "Copy of " + fileName + " failed", e);
        }
    }
}
