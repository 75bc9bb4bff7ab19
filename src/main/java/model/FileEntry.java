package model;

/**
 * One file of the advanced list (assets/lists/files.json). path is the file inside the app's
 * files/Backup/ folder when overlay is set and inside files/Files/ otherwise; url is the page
 * DownloadTask fetches it from when it is not there.
 */
public final class FileEntry {
    public String name;
    public String path;
    public String type;
    public boolean overlay;
    public boolean external;
    public String url;
}
