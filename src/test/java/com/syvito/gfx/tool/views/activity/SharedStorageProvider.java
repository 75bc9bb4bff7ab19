/*
 * Serves storage documents straight from the file system under /storage/emulated/0. query
 * describes either one document or a directory's entries. call carries out create, rename and
 * delete and answers with a tree-based URI for the resulting document. openFile opens the mapped
 * file. file and id turn document ids into paths and back. Inserts, updates and deletes through
 * the plain provider interface are no-ops.
 */
package com.syvito.gfx.tool.views.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The device's external storage documents provider for tests, speaking the documents contract
 * in the form Robolectric's resolver calls: document "primary:<path>" is /storage/emulated/0/<path>.
 */
public class SharedStorageProvider extends ContentProvider {
    /**
     * Used when query is given a null projection.
     */
    static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};

    static File file(String id) {
        // Takes everything after the first colon, so "primary:Download/a.txt" becomes
        // /storage/emulated/0/Download/a.txt. An id with no colon gives index 0, and the whole id
        // is used as the path.
        return new File("/storage/emulated/0/" + id.substring(id.indexOf(':') + 1));
    }

    static String id(File file) {
        // Requires a file under the root: the root's length is cut off the path and "primary:" is
        // put in front.
        return "primary:" + file.getPath().substring("/storage/emulated/0/".length());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
        // Child-listing URIs end in "children" and list the directory's entries. Any other URI
        // describes the document itself.
        boolean children = uri.getLastPathSegment().equals("children");
        File target = file(DocumentsContract.getDocumentId(uri));
        File[] files = children ? target.listFiles() : new File[]{target};
        // listFiles gives null for a plain or missing file, which yields an empty cursor.
        for (File file : files == null ? new File[0] : files) {
            // MatrixCursor skips values for columns that are not in the projection. Every row
            // claims delete, rename, write and create support, whatever its type.
            cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id(file)).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                    .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream")
                    .add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_DELETE | Document.FLAG_SUPPORTS_RENAME
                            | Document.FLAG_SUPPORTS_WRITE | Document.FLAG_DIR_SUPPORTS_CREATE)
                    .add(Document.COLUMN_SIZE, file.length()).add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
        File target = file(DocumentsContract.getDocumentId(uri));
        File result = target;
        try {
            if (method.equals(DocumentsContract.METHOD_CREATE_DOCUMENT)) {
                // Creates the named child as a directory or an empty file depending on the MIME
                // type. A name that already exists makes mkdir or createNewFile return false, and
                // the answer is null.
                result = new File(target, extras.getString(Document.COLUMN_DISPLAY_NAME));
                boolean dir = Document.MIME_TYPE_DIR.equals(extras.getString(Document.COLUMN_MIME_TYPE));
                if (!(dir ? result.mkdir() : result.createNewFile())) {
                    return null;
                }
            } else if (method.equals(DocumentsContract.METHOD_RENAME_DOCUMENT)) {
                // The new name stays in the same parent directory.
                result = new File(target.getParentFile(), extras.getString(Document.COLUMN_DISPLAY_NAME));
                target.renameTo(result);
            } else if (method.equals(DocumentsContract.METHOD_DELETE_DOCUMENT)) {
                // Removes the target recursively and waits for the process, then answers with the
                // target's own URI.
                new ProcessBuilder("rm", "-rf", target.getPath()).start().waitFor();
            }
        } catch (IOException | InterruptedException e) {
            // Checked failures become unchecked, since call cannot throw them.
            throw new IllegalStateException(e);
        }
        Bundle out = new Bundle();
        // Builds the answer on the incoming URI's tree, so it stays under the same granted tree.
        out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, id(result)));
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns the mode string, such as "r" or "rw", into open flags.
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
