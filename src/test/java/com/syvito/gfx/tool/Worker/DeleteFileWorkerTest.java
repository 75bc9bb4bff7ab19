/*
 * Calls DownloadTask.onPostExecute directly on a task whose context is a bare activity. It then
 * checks that exactly one WorkManager job tagged with DeleteFileWorker's class name was queued.
 * Once that job has run, notification 1 must be posted with the expected title, small icon and
 * channel.
 */
package com.syvito.gfx.tool.Worker;

import static com.syvito.gfx.tool.views.activity.ScreensTest.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.syvito.gfx.tool.R;
import com.syvito.gfx.tool.utils.DownloadTask;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import notice.NoticeHelper;

@RunWith(RobolectricTestRunner.class)
public class DeleteFileWorkerTest {

    @Test
    public void theEndOfADownloadRunsTheWorkerThatPostsItsNotification() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // NoticeHelper.dialog is a static shared with the task, so it is set to a dialog owned by
        // this activity before the task runs.
        NoticeHelper.dialog = new Dialog(activity);
        DownloadTask task = new DownloadTask();
        task.context = activity;
        task.onPostExecute(null);

        // The tag is the worker's fully qualified class name, so the lookup finds only the
        // DeleteFileWorker job.
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosByTag(DeleteFileWorker.class.getName()).get();
        assertEquals(1, work.size());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The worker runs in the background, so the test polls until notification 1 exists before
        // reading it.
        settle(() -> Shadows.shadowOf(manager).getNotification(1) != null);
        Notification notification = Shadows.shadowOf(manager).getNotification(1);
        assertEquals("Background Task Completed", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.pin_drop_24px, notification.getSmallIcon().getResId());
        assertEquals("MyWorkerChannel", notification.getChannelId());
    }
}
