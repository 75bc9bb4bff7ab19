package documents;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** A document (file or folder) reached through a granted folder tree. */
public final class DocumentFileWrapper {
    public final DocumentFile file;
    public final Uri uri;

    public DocumentFileWrapper(DocumentFile file) {
        this.file = file;
        this.uri = file.getUri();
    }

    /** The child of that name, or null. */
    public DocumentFileWrapper findChild(String name) {
        DocumentFile child = file.findFile(name);
        return child == null ? null : new DocumentFileWrapper(child);
    }

    /** The new file, or null when the provider refuses it. */
    public DocumentFileWrapper createFile(String mimeType, String name) {
        DocumentFile created = file.createFile(mimeType, name);
        return created == null ? null : new DocumentFileWrapper(created);
    }
}
