package app.backup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvito.gfx.tool.R;
import com.syvito.gfx.tool.utils.DownloadTask;

import common.AppDialog;
import model.FileEntry;
import notice.NoticeHelper;
import progress.ProgressDialogHolder;

import java.io.File;
import java.util.ArrayList;

/**
 * The advanced file list: a checked row is selected for "APPLY ADVANCED SETTINGS". A checked file
 * that is not yet in the app's files folder is downloaded, with a progress dialog.
 */
public final class BackupListAdapter extends RecyclerView.Adapter<BackupListAdapter.Row> {
    public static ArrayList<FileEntry> selectedItems = new ArrayList<>();
    private static final String FILES = "/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/";
    private final Context context;
    private final ArrayList<FileEntry> items;

    public BackupListAdapter(Context context, ArrayList<FileEntry> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row((CheckBox) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        FileEntry entry = items.get(position);
        row.check.setOnCheckedChangeListener(null);
        row.check.setText(entry.name);
        row.check.setChecked(selectedItems.contains(entry));
        row.check.setOnCheckedChangeListener((button, checked) -> toggle(entry, checked));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void toggle(FileEntry entry, boolean checked) {
        if (!checked) {
            selectedItems.remove(entry);
            return;
        }
        selectedItems.add(entry);
        // ResourceHandler reads the file from Backup/ for an overlay entry, from Files/ otherwise.
        if (!new File(FILES + (entry.overlay ? "Backup/" : "Files/") + entry.path).exists()) {
            download(entry);
        }
    }

    /** The dialog is dismissed by DownloadTask through ActionRunnable(11). */
    private void download(FileEntry entry) {
        ProgressDialogHolder holder = new ProgressDialogHolder();
        TextView text = new TextView(context);
        text.setPadding(48, 48, 48, 48);
        text.setText("0%");
        holder.progressText = text;
        AppDialog dialog = new AppDialog(context, 2132017439);
        dialog.setCancelable(false);
        dialog.persistent = true;
        dialog.setTitle("Downloading " + entry.name);
        dialog.setContentView(text);
        ProgressDialogHolder.current = holder;
        NoticeHelper.dialog = dialog;
        dialog.show();

        DownloadTask task = new DownloadTask();
        task.url = entry.url;
        task.context = context;
        task.backupMode = entry.overlay;
        // TaskRunner(24) renames the finished download to this name.
        DownloadTask.statusText = entry.path;
        // doInBackground reads its parameters as a String[].
        task.execute(new String[0]);
    }

    static final class Row extends RecyclerView.ViewHolder {
        final CheckBox check;

        Row(CheckBox view) {
            super(view);
            check = view;
        }
    }
}
