package com.syvito.gfx.tool.utils;

import app.tasks.TaskRunner;

import W6.d_2;
import W6.g_2;
import W6.h_2;

import Y6.n_2;
import Y6.s_2;

import a7.p_2;
import a7.r_2;

import app.launch.ActionRunnable;

import com.syvito.gfx.tool.Worker.DeleteFileWorker;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Finds a download link from url and downloads it with DownloadManager, publishing progress
 * through static fields.
 */
public final class DownloadTask extends AsyncTask {

    public String url;
    public Context context;
    public static String statusText;
    public static int progress;
    /**
     * This is static, so names keep advancing across task instances in the process: download,
     * download-1, download-2.
     */
    public static int downloadCount = 0;
    public int pending;
    public File outputFile;
    public String fileName;
    public String subFolder;
    public boolean backupMode;


    /**
     * Removes every regular file in subFolder whose name contains "download". It reads subFolder,
     * so that must be set first.
     */
    public final void deleteOldDownloads() {
        File directory = new File("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/" + subFolder);
        if (!directory.exists()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }

        // Iterate through the files in the directory
        for (File file : files) {
            // If the file is a regular file and its name contains the search string
            if (file.isFile() && file.getName().contains("download")) {
                // Delete the file
                file.delete();
            }
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // The result is null once the file is downloaded, else the text of what went wrong.
        super.onPostExecute((String) result);
        ((Activity) context).runOnUiThread(
                new ActionRunnable(11)
        );
        if (result != null) {
            Toast.makeText(context, (String) result, Toast.LENGTH_SHORT).show();
            return;
        }
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(DeleteFileWorker.class));
    }

    @Override
    public final Object doInBackground(Object[] callback) {
        String[] params = (String[]) callback;
        try {
            g_2 doc = U6.b_2.i(url);
            // Replace the User-Agent header of the request
            d_2 request = doc.a;
            h_2.j("User-Agent", "name");
            request.d("User-Agent");
            request.a("User-Agent", "Maxthon");
            Y6.h_2 downloadButton = doc.a();
            h_2.h("downloadButton");
            a7.d_2 elements = U6.b_2.h(new a7.g_2(8, "downloadButton", false)
                    , downloadButton);
            s_2 element = null;
            if (elements.size() > 0) {
                element = (n_2) elements.get(0);
            }
            if (element == null) {
                return "Download failed";
            }

            // subFolder has to be chosen before deleteOldDownloads runs, because that method reads
            // it.
            if (backupMode) {
                subFolder = "Backup/";
            } else {
                subFolder = "Files/";
            }

            if (downloadCount == 0) {
                fileName = "download";
                outputFile = new File("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/" + subFolder + fileName);
            } else {
                fileName = "download-" + downloadCount;
                outputFile = new File("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/" + subFolder + fileName);
            }
            // This runs after the new name is chosen, so it also removes any leftover file with
            // that name.
            this.deleteOldDownloads();
            downloadCount += 1;

            Y6.h_2 linkPage = U6.b_2.r(element.s());
            // Collect the "a" elements of the page
            h_2.h("a");
            p_2 linkQuery = r_2.k("a");
            h_2.k(linkQuery);
            // This stays empty when no link has an href. Only the first href found is used.
            String downloadLink = "";
            for (Object item : U6.b_2.h(linkQuery, linkPage)) {
                n_2 link = (n_2) item;
                if (link.l("href")) {
                    downloadLink = link.c("href");
                    break;
                }
            }
            if (downloadLink.isEmpty()) {
                return "Download failed";
            }
            Uri uri = Uri.parse(downloadLink);
            DownloadManager.Request request2 = new DownloadManager.Request(uri);
            // A hidden download needs the DOWNLOAD_WITHOUT_NOTIFICATION permission.
            int notificatonVisibilty = DownloadManager.Request.VISIBILITY_HIDDEN;
            request2.setNotificationVisibility(notificatonVisibilty);
            request2.allowScanningByMediaScanner();
            request2.setDestinationInExternalFilesDir(context, subFolder, fileName);

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            long downloadId = downloadManager.enqueue(request2);
            boolean isDownloading = true;
            String failure = null;
            // Polls with no delay and leaves the loop once the status is STATUS_SUCCESSFUL or
            // STATUS_FAILED, or once the download is gone because it was cancelled.
            while (isDownloading) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                // Get the current download status and progress
                Cursor cursor = downloadManager.query(query);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    long bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long bytesTotal = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        isDownloading = false;
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        isDownloading = false;
                        failure = "Download failed";
                    }
                    try {
                        // The counts are longs, so large sizes don't overflow when multiplied:
                        // 50,000,000 of 200,000,000 bytes gives 25. A total of 0 throws,
                        // and progress keeps its old value.
                        progress = (int) ((bytesDownloaded * 100L) /
                                bytesTotal);
                    } catch (Exception exception) {
                    }
                } else {
                    isDownloading = false;
                    failure = "Download failed";
                }
                if (cursor != null) {
                    cursor.close();
                }
                Looper looper = Looper.getMainLooper();
                // Posts to the main thread on every poll, even when the query returned no row.
                new Handler(looper).post(new TaskRunner(this, 24));
            }
            return failure;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "Download failed";
    }
}
