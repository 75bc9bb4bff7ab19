package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import config.AppConfig;
import documents.DocumentFileWrapper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes one file of the game through the data and obb folder trees granted in
 * "MySharedPref" (SDK 32 and lower, where there is no shell service).
 */
public final class zd {
    static final String SAVED = "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/";
    static final String OWN_FILES = "/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/";

    public final Context w;
    /** The game folder the file belongs in; null without a granted tree. */
    public DocumentFileWrapper x;
    /** The file's extension. */
    public String z;
    /** The file's name. */
    public String A;

    public zd(Context context, String fileName) {
        w = context;
        A = fileName;
        z = fileName.substring(fileName.lastIndexOf('.') + 1);
        if (z.equals("obb")) {
            x = folder(context, AppConfig.OBB_URI_KEY, AppConfig.packageName);
        } else {
            String sub = z.equals("ini") ? "Config/Android" : z.equals("sav") ? "SaveGames" : z.equals("pak") ? "Paks" : "";
            x = folder(context, AppConfig.DATA_URI_KEY, AppConfig.packageName + SAVED + sub);
        }
    }

    /** Deletes the game's current file of this name. */
    public void c() {
        DocumentFileWrapper old = x == null ? null : x.findChild(A);
        if (old != null) {
            old.file.delete();
        }
    }

    /** Copies files/Files/<path> (or files/Backup/<path> for an overlay) into Paks, SaveGames or Saved. */
    public void a(String path, boolean overlay) {
        String sub = z.equals("pak") ? "Paks" : z.equals("sav") ? "SaveGames" : "";
        copy(path, overlay, sub);
    }

    /** Copies files/Files/<path> (or files/Backup/<path> for an overlay) into Paks/puffer_temp. */
    public void b(String path, boolean overlay) {
        copy(path, overlay, "Paks/puffer_temp");
    }

    void copy(String path, boolean overlay, String sub) {
        String source = OWN_FILES + (overlay ? "Backup/" : "Files/") + path;
        DocumentFileWrapper dir = folder(w, AppConfig.DATA_URI_KEY, AppConfig.packageName + SAVED + sub);
        if (dir == null) {
            return;
        }
        DocumentFileWrapper old = dir.findChild(A);
        if (old != null) {
            old.file.delete();
        }
        DocumentFileWrapper target = dir.createFile("application/octet-stream", A);
        if (target == null) {
            return;
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = w.getContentResolver().openOutputStream(target.uri)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.w("zd", "Copy of " + source + " failed", e);
        }
    }

    /** Moves the game's data folder aside (to "<package>1") before its data is cleared. */
    public static void f(Context context) {
        DocumentFile tree = tree(context, AppConfig.DATA_URI_KEY);
        DocumentFile game = tree == null ? null : tree.findFile(AppConfig.packageName);
        if (game != null) {
            game.renameTo(AppConfig.packageName + "1");
        }
    }

    /** Moves the data folder set aside by f back, replacing what the game made since. */
    public static void g(Context context) {
        DocumentFile tree = tree(context, AppConfig.DATA_URI_KEY);
        DocumentFile saved = tree == null ? null : tree.findFile(AppConfig.packageName + "1");
        if (saved == null) {
            return;
        }
        DocumentFile fresh = tree.findFile(AppConfig.packageName);
        if (fresh != null) {
            fresh.delete();
        }
        saved.renameTo(AppConfig.packageName);
    }

    static DocumentFile tree(Context context, String key) {
        String uri = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString(key, "");
        return uri.isEmpty() ? null : DocumentFile.fromTreeUri(context, Uri.parse(uri));
    }

    /** The folder at path under the granted tree, making missing folders on the way. */
    static DocumentFileWrapper folder(Context context, String key, String path) {
        DocumentFile dir = tree(context, key);
        for (String name : path.split("/")) {
            if (dir == null) {
                return null;
            }
            if (!name.isEmpty()) {
                DocumentFile child = dir.findFile(name);
                dir = child != null ? child : dir.createDirectory(name);
            }
        }
        return dir == null ? null : new DocumentFileWrapper(dir);
    }
}
