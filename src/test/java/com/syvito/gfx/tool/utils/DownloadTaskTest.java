package com.syvito.gfx.tool.utils;

import static com.syvito.gfx.tool.views.activity.ScreensTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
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
import org.robolectric.shadows.ShadowDownloadManager;

import app.backup.BackupListAdapter;
import model.FileEntry;
import notice.NoticeHelper;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    @Test
    public void checkedFileThatIsMissingIsDownloadedFromItsPage() throws Exception {
        File files = new File("/storage/emulated/0/Android/data/com.syvito.gfx.tool/files/Files");
        new ProcessBuilder("rm", "-rf", files.getPath()).start().waitFor();
        files.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        serve(server, "/page", "<html><body><div id=\"downloadButton\"><a href=\"" + base + "/file\">Get</a></div></body></html>");
        serve(server, "/file", "pak bytes");
        server.start();
        try {
            Controller controller = Robolectric.buildActivity(Controller.class).setup().get();
            FileEntry entry = new FileEntry();
            entry.name = entry.path = "maps.pak";
            entry.type = "pak";
            entry.url = base + "/page";
            ArrayList<FileEntry> items = new ArrayList<>();
            items.add(entry);
            RecyclerView.Adapter adapter = new BackupListAdapter(controller, items);
            RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(controller), 0);
            adapter.bindViewHolder(row, 0);
            row.itemView.performClick();

            // The system's download service: fetches the link that was handed to it
            DownloadManager manager = (DownloadManager) controller.getSystemService(Context.DOWNLOAD_SERVICE);
            ShadowDownloadManager downloads = shadowOf(manager);
            // The task polls the download's state without pause, so the main looper only runs once it is done
            for (int i = 0; i < 500 && downloads.getRequestCount() == 0; i++) {
                Thread.sleep(10);
            }
            DownloadManager.Request request = downloads.getRequest(0);
            byte[] body;
            try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                body = in.readAllBytes();
            }
            Files.write(new File(files, "download").toPath(), body);
            // Robolectric's download cursor reads the byte counts as 0 through getInt, so the
            // progress that a device's cursor gives at the end is set here
            DownloadTask.progress = 100;
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            settle(() -> !NoticeHelper.dialog.isShowing());

            assertEquals("pak bytes", new String(Files.readAllBytes(new File(files, "maps.pak").toPath())));
            assertFalse(NoticeHelper.dialog.isShowing());
        } finally {
            server.stop(0);
        }
    }

    static void serve(HttpServer server, String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes();
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }
}
