/*
 * Downloads a file linked from a web page, as an AsyncTask. doInBackground fetches the page at url
 * and takes the first href inside the element with id downloadButton. It hands that link to
 * DownloadManager, saving into Backup/ or Files/ depending on backupMode. It then polls the
 * download, updating the static progress and posting a TaskRunner to the main thread on each pass.
 * onPostExecute runs an ActionRunnable, then shows the error as a toast or, on success, enqueues
 * DeleteFileWorker, so context must be an Activity.
 */
package com.syvito.gfx.tool.utils;

import app.tasks.TaskRunner;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;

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

public final class DownloadTask extends AsyncTask {

    public String url;
    public Context context;
    public static String statusText;
    /**
     * Percent done of the download being polled. It is static, so every task writes the same
     * value.
     */
    public static int progress;
    /**
     * Static, so names run across tasks in the process: download, then download-1, download-2.
     */
    public static int downloadCount = 0;
    public int pending;
    public File outputFile;
    public String fileName;
    /**
     * Set by doInBackground before deleteOldDownloads reads it. It ends in a slash, so file names
     * join directly onto it.
     */
    public String subFolder;
    public boolean backupMode;


    /**
     * Deletes every plain file whose name contains "download" in the current subFolder. It returns
     * quietly when the folder is missing or can't be listed, and it ignores the result of each
     * delete.
     */
    public final void deleteOldDownloads() {
        File directory = new File("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/" + subFolder);
        if (!directory.exists()) {
            return;
        }
        File[] files = directory.listFiles();
        // listFiles gives null when the path isn't a directory or can't be read.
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

    /**
     * This runs on the main thread, so runOnUiThread runs the ActionRunnable at once, before the
     * toast or the work request.
     */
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
        // Reached only on success. The worker posts the completion notification.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(DeleteFileWorker.class));
    }

    @Override
    public final Object doInBackground(Object[] callback) {
        String[] params = (String[]) callback;
        try {
            Connection connection = Jsoup.connect(url);
            // Replace the User-Agent header of the request
            Connection.Request request = connection.request();
            // The old value is removed first because addHeader appends, so only one User-Agent is
            // sent by get().
            request.removeHeader("User-Agent");
            request.addHeader("User-Agent", "Maxthon");
            Document downloadButton = connection.get();
            // Matches by id across the whole page, and only the first match is used.
            Elements elements = Collector.collect(new Evaluator.Id("downloadButton")
                    , downloadButton);
            Element element = null;
            if (elements.size() > 0) {
                element = elements.get(0);
            }
            if (element == null) {
                // Returned strings become the toast text in onPostExecute.
                return "Download failed";
            }

            if (backupMode) {
                subFolder = "Backup/";
            } else {
                subFolder = "Files/";
            }

            // The name is picked before the counter goes up, so the first download in the process
            // is "download" and the second is "download-1".
            if (downloadCount == 0) {
                fileName = "download";
                outputFile = new File("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/" + subFolder + fileName);
            } else {
                fileName = "download-" + downloadCount;
                outputFile = new File("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/" + subFolder + fileName);
            }
            // Runs after the name is chosen, so a leftover file with that name is cleared before
            // DownloadManager writes it. Every other earlier download in the folder goes too.
            this.deleteOldDownloads();
            downloadCount += 1;

            // The button's own HTML is parsed again so that the link search stays inside it.
            Document linkPage = Jsoup.parse(element.outerHtml());
            // Collect the "a" elements of the page
            Evaluator linkQuery = QueryParser.parse("a");
            // Stays empty when no a element has an href.
            String downloadLink = "";
            for (Element link : Collector.collect(linkQuery, linkPage)) {
                if (link.hasAttr("href")) {
                    downloadLink = link.attr("href");
                    break;
                }
            }
            if (downloadLink.isEmpty()) {
                return "Download failed";
            }
            Uri uri = Uri.parse(downloadLink);
            DownloadManager.Request request2 = new DownloadManager.Request(uri);
            int notificatonVisibilty = DownloadManager.Request.VISIBILITY_HIDDEN;
            request2.setNotificationVisibility(notificatonVisibilty);
            request2.allowScanningByMediaScanner();
            // Saves under subFolder in the app's external files directory, using fileName.
            request2.setDestinationInExternalFilesDir(context, subFolder, fileName);

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The id ties each query below to this one download.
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
                // An empty cursor means the download entry is gone, which ends the loop as a
                // failure.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    long bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long bytesTotal = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    // Pending, running and paused statuses leave isDownloading true, so polling
                    // goes on.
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
                // Posted on every pass, the last one included, so the main thread also sees the
                // final progress.
                new Handler(looper).post(new TaskRunner(this, 24));
            }
            // null on success, which onPostExecute treats as done.
            return failure;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "Download failed";
    }
}
