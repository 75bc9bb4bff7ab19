package com.syvito.gfx.tool.utils;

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
public final class GameFileHelper {
    static final String SAVED = "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/";
    static final String OWN_FILES = "/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/";

    public final Context context;
    /** The game folder the file belongs in; null without a granted tree. */
    public DocumentFileWrapper directory;
    /** The file's extension. */
    public String extension;
    /** The file's name. */
    public String fileName;

    public GameFileHelper(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
        extension = fileName.substring(fileName.lastIndexOf('.') + 1);
        if (extension.equals("obb")) {
            directory = folder(context, AppConfig.OBB_URI_KEY, AppConfig.packageName);
        } else {
            String sub = extension.equals("ini") ? "Config/Android" : extension.equals("sav") ? "SaveGames" : extension.equals("pak") ? "Paks" : "";
            directory = folder(context, AppConfig.DATA_URI_KEY, AppConfig.packageName + SAVED + sub);
        }
    }

    /** Deletes the game's current file of this name. */
    public void deleteExisting() {
        DocumentFileWrapper old = directory == null ? null : directory.findChild(fileName);
        if (old != null) {
            old.file.delete();
        }
    }

    /** Copies files/Files/<path> (or files/Backup/<path> for an overlay) into Paks, SaveGames or Saved. */
    public void copyIn(String path, boolean overlay) {
        String sub = extension.equals("pak") ? "Paks" : extension.equals("sav") ? "SaveGames" : "";
        copy(path, overlay, sub);
    }

    /** Copies files/Files/<path> (or files/Backup/<path> for an overlay) into Paks/puffer_temp. */
    public void copyToPufferTemp(String path, boolean overlay) {
        copy(path, overlay, "Paks/puffer_temp");
    }

    void copy(String path, boolean overlay, String sub) {
        String source = OWN_FILES + (overlay ? "Backup/" : "Files/") + path;
        DocumentFileWrapper dir = folder(context, AppConfig.DATA_URI_KEY, AppConfig.packageName + SAVED + sub);
        if (dir == null) {
            return;
        }
        DocumentFileWrapper old = dir.findChild(fileName);
        if (old != null) {
            old.file.delete();
        }
        DocumentFileWrapper target = dir.createFile("application/octet-stream", fileName);
        if (target == null) {
            return;
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(target.uri)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.w("GameFileHelper", "Copy of " + source + " failed", e);
        }
    }

    /** Moves the game's data folder aside (to "<package>1") before its data is cleared. */
    public static void moveDataAside(Context context) {
        DocumentFile tree = tree(context, AppConfig.DATA_URI_KEY);
        DocumentFile game = tree == null ? null : tree.findFile(AppConfig.packageName);
        if (game != null) {
            game.renameTo(AppConfig.packageName + "1");
        }
    }

    /** Moves the data folder set aside by moveDataAside back, replacing what the game made since. */
    public static void moveDataBack(Context context) {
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
