package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.backup.BackupListAdapter;
import app.backup.TextItemAdapter;

import backup.LoadListener;

import com.syvito.gfx.tool.databinding.ActivityControllerBinding;
import com.google.gson.Gson;
import com.syvito.gfx.tool.utils.JsonLists;
import com.syvito.gfx.tool.views.activity.Controller;

import game.GameInfo;
import links.LinkItem;
import model.FileEntry;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

/**
 * Loads one of the Controller's lists from the assets. Mode 0: the advanced file list
 * (lists/files.json) into a BackupListAdapter on binding.fileList. Mode 1: the info list
 * (lists/info.json), handed to TaskRunner(0). items is null when the list could not be read.
 */
public final class LoadTask extends AsyncTask {
    public static TextItemAdapter adapter;
    public static LoadListener listener;
    public final int mode;
    public ArrayList items;
    public Context context;
    public Activity activity;
    public ActivityControllerBinding binding;
    /** The game the advanced list is for. */
    public GameInfo info;

    public LoadTask(int mode) {
        this.mode = mode;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        if (context == null) {
            context = activity;
        }
        Class<?> type = mode == 0 ? FileEntry.class : LinkItem.class;
        String asset = mode == 0 ? "lists/files.json" : "lists/info.json";
        try (Reader reader = new InputStreamReader(context.getAssets().open(asset))) {
            Gson gson = new Gson();
            for (Object value : JsonLists.read(reader)) {
                items.add(gson.fromJson(gson.toJsonTree(value), type));
            }
        } catch (Exception e) {
            items = null;
        }
        if (mode == 1) {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 0));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (mode != 0) {
            return;
        }
        ActivityControllerBinding view = Controller.binding;
        if (items != null) {
            RecyclerView list = view.fileList;
            list.setAdapter(new BackupListAdapter(context, items));
            view.advancedShimmer.setVisibility(View.INVISIBLE);
            list.setVisibility(View.VISIBLE);
        } else {
            view.advancedShimmer.setVisibility(View.GONE);
        }
        Controller.loadingDialog.dismiss();
    }
}
