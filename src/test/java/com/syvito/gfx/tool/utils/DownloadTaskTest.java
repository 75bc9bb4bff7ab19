/*
 * Runs DownloadTask end to end against a local HttpServer whose HTML pages carry a #downloadButton
 * link to the file to fetch. A click on a BackupListAdapter row starts the task. The test then
 * plays the download service's part: it reads the enqueued DownloadManager request, fetches its
 * URI itself, writes the destination file and steps the shadow request's sizes and status. It
 * polls DownloadTask.progress to keep pace with the task's polling thread. driveMainLooper runs
 * the main-looper work the task posts until the dialog in NoticeHelper closes. The shadow points
 * getExternalFilesDir at the device-style path the assertions use.
 */
package com.syvito.gfx.tool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.syvito.gfx.tool.views.activity.Controller;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.backup.BackupListAdapter;
import model.FileEntry;
import notice.NoticeHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadTaskTest.DeviceExternalFiles.class)
public class DownloadTaskTest {
    /**
     * Finished downloads are expected to end up in this folder under their entry names. It equals
     * what the shadow's getExternalFilesDir returns for the type "Files".
     */
    static final File FILES = new File("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/Files");

    /** The host's part: a device's external files folder, which Robolectric puts elsewhere. */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class DeviceExternalFiles extends ShadowContextImpl {
        @Implementation
        @Override
        protected File getExternalFilesDir(String type) {
            // The folder is built from the requested type and created at once, so the task finds
            // it existing, as it would on a device.
            File folder = new File("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files", type);
            folder.mkdirs();
            return folder;
        }
    }

    @Test
    public void checkedFilesThatAreMissingAreDownloadedFromTheirPages() throws Exception {
        // Clears files left by earlier runs so that both entries count as missing and get
        // downloaded.
        new ProcessBuilder("rm", "-rf", FILES.getPath()).start().waitFor();
        FILES.mkdirs();
        // downloadCount is a static on the task, so it is zeroed to keep counts from other tests
        // out of this run.
        DownloadTask.downloadCount = 0;
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ArrayList<FileEntry> items = new ArrayList<>();
        for (String name : new String[] {"maps", "skins"}) {
            // Each entry's page links through its download button to a .pak path, and that path
            // serves a body that is checked once the loop is done.
            serve(server, "/" + name, "<html><body><div id=\"downloadButton\"><a href=\"" + base + "/" + name + ".pak\">Get</a></div></body></html>");
            serve(server, "/" + name + ".pak", name + " bytes");
            FileEntry entry = new FileEntry();
            entry.name = entry.path = name + ".pak";
            entry.type = "pak";
            entry.url = base + "/" + name;
            items.add(entry);
        }
        server.start();
        try {
            Controller controller = Robolectric.buildActivity(Controller.class).setup().get();
            RecyclerView.Adapter adapter = new BackupListAdapter(controller, items);
            ShadowDownloadManager downloads = shadowOf((DownloadManager) controller.getSystemService(Context.DOWNLOAD_SERVICE));
            for (int i = 0; i < items.size(); i++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(controller), 0);
                adapter.bindViewHolder(row, i);
                row.itemView.performClick();
                // Waits up to 5 seconds, 500 rounds of 10 ms, for this click's task to enqueue;
                // the request count stays at i until it does.
                for (int wait = 0; wait < 500 && downloads.getRequestCount() == i; wait++) {
                    Thread.sleep(10);
                }
                File destination = completeDownload(downloads.getRequest(i));
                // The destination file name is chosen by the task: "download" for the first
                // request and "download-1" for the second.
                assertEquals(i == 0 ? "download" : "download-1", destination.getName());
                driveMainLooper(() -> !NoticeHelper.dialog.isShowing());

                assertFalse(NoticeHelper.dialog.isShowing());
                // The finished file no longer sits at its destination; its contents are checked in
                // FILES under the entry's name after the loop.
                assertFalse(destination.exists());
            }
            assertEquals("maps bytes", new String(Files.readAllBytes(new File(FILES, "maps.pak").toPath())));
            assertEquals("skins bytes", new String(Files.readAllBytes(new File(FILES, "skins.pak").toPath())));
        } finally {
            // Stopping with a delay of 0 frees the port even when an assertion above has failed.
            server.stop(0);
        }
    }

    @Test
    public void downloadsThatCannotFinishCloseTheirDialogAndSaySo() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String linked = "<div id=\"downloadButton\"><a href=\"" + base + "/file.pak\">Get</a></div>";
        // Four pages give four ways to fail: no #downloadButton div, an anchor without an href,
        // and two working links whose downloads the test then fails or cancels.
        serve(server, "/no-button", "<html><body><p>Nothing here</p></body></html>");
        serve(server, "/no-link", "<html><body><div id=\"downloadButton\"><a>Get</a></div></body></html>");
        serve(server, "/failed", linked);
        serve(server, "/cancelled", linked);
        server.start();
        try {
            Controller controller = Robolectric.buildActivity(Controller.class).setup().get();
            DownloadManager manager = (DownloadManager) controller.getSystemService(Context.DOWNLOAD_SERVICE);
            ShadowDownloadManager downloads = shadowOf(manager);
            String[] pages = {"no-button", "no-link", "failed", "cancelled"};
            for (int i = 0; i < pages.length; i++) {
                FileEntry entry = new FileEntry();
                entry.name = entry.path = pages[i] + ".pak";
                entry.type = "pak";
                entry.url = base + "/" + pages[i];
                ArrayList<FileEntry> items = new ArrayList<>();
                items.add(entry);
                RecyclerView.Adapter adapter = new BackupListAdapter(controller, items);
                RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(controller), 0);
                adapter.bindViewHolder(row, 0);
                // The toast count is taken before the click so that exactly one new toast can be
                // asserted.
                int toasts = ShadowToast.shownToastCount();
                // Read before the click: the task may enqueue before this thread looks again
                long id = downloads.getRequestCount();
                row.itemView.performClick();
                // For the two linked pages the test waits for the enqueue and then ends the
                // download itself, either by marking it failed or by removing it as a cancel
                // would.
                if (pages[i].equals("failed") || pages[i].equals("cancelled")) {
                    for (int wait = 0; wait < 500 && downloads.getRequestCount() == id; wait++) {
                        Thread.sleep(10);
                    }
                    if (pages[i].equals("failed")) {
                        // The count read before the click serves as the new request's index here
                        // and as its download id for remove() below.
                        shadowOf(downloads.getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
                    } else {
                        manager.remove(id);
                    }
                }
                // Each failure case must close the dialog and leave exactly one "Download failed"
                // toast.
                driveMainLooper(() -> !NoticeHelper.dialog.isShowing());

                assertFalse(pages[i], NoticeHelper.dialog.isShowing());
                assertEquals(pages[i], toasts + 1, ShadowToast.shownToastCount());
                assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            server.stop(0);
        }
    }

    /** The device's download service: fetches the request's URI into its destination and reports it done. */
    static File completeDownload(DownloadManager.Request request) throws Exception {
        ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
        byte[] body;
        // Fetches the request's URI from the local server, doing the download service's work.
        try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
            body = in.readAllBytes();
        }
        File destination = new File(shadow.getDestination().getPath());
        // The task must target FILES; the shadow makes this path the same on every run.
        assertEquals(FILES, destination.getParentFile());
        Files.write(destination.toPath(), body);
        // The task reads each column live and without pause, so the status turns successful only
        // once a poll has seen all the bytes; the wait for 0 first clears the last download's 100.
        shadow.setTotalSize(body.length);
        awaitProgress(0);
        shadow.setBytesSoFar(body.length);
        awaitProgress(100);
        shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        return destination;
    }

    static void awaitProgress(int value) throws InterruptedException {
        // Polls up to 5 seconds for the task's static progress, then asserts it, so a timeout
        // fails showing the last value seen.
        for (int wait = 0; wait < 500 && DownloadTask.progress != value; wait++) {
            Thread.sleep(10);
        }
        assertEquals(value, DownloadTask.progress);
    }

    /** The task posts to the main looper on every poll, so its tasks run a bounded number at a time. */
    static void driveMainLooper(java.util.function.BooleanSupplier done) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Up to 300 rounds of at most 10,000 single tasks each. done is rechecked after every
        // task, and the 10 ms sleep between rounds lets the background thread post more work.
        for (int round = 0; round < 300 && !done.getAsBoolean(); round++) {
            for (int task = 0; task < 10000 && !done.getAsBoolean(); task++) {
                main.runOneTask();
            }
            Thread.sleep(10);
        }
    }

    static void serve(HttpServer server, String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes();
            // The exact byte length is sent, so the client reads a fixed-length body.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }
}
