/*
 * A WorkManager task whose only work is posting a high-importance notification that says a
 * background task completed. It then reports success. DownloadTask enqueues it once a download
 * finishes without error.
 */
package com.syvito.gfx.tool.Worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syvito.gfx.tool.R;

public class DeleteFileWorker extends Worker {
    /**
     * WorkManager builds workers through this two-argument constructor, so its signature must stay
     * as it is.
     */
    public DeleteFileWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Show a notification when the task is done
        NotificationManager notificationManager = (NotificationManager)
                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "MyWorkerChannel";
        String channelName = "My Notification Channel";
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        // Creating a channel whose id already exists does nothing new, so running this on every
        // run of the worker is harmless.
        notificationManager.createNotificationChannel(notificationChannel);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(getApplicationContext(), channelId)
                        .setSmallIcon(R.drawable.pin_drop_24px)
                        .setContentTitle("Background Task Completed")
                        .setContentText("Default message")
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true);
        // The fixed id 1 means a later run replaces the earlier notification instead of adding a
        // second one.
        notificationManager.notify(1, notificationBuilder.build());

        return ListenableWorker.Result.success();
    }
}
