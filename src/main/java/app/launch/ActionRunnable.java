/*
 * Runs one of several small jobs picked by the integer given at construction, so a single Runnable
 * type can be posted for many tasks. Most branches act on static state held elsewhere: the
 * Controller activity, its loading dialog and binding, dialogs on helper classes, and the
 * AppConfig.adsBlocked flag. Actions 0 and 7 both show the loading dialog, 1 and 2 show the same
 * toast, and 10 to 16 plus the default each dismiss a different dialog. Action 4 opens a blocking
 * HTTP connection, so it belongs off the main thread.
 */
package app.launch;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Trace;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.play_billing.C_2;
import com.syvito.gfx.tool.views.activity.Controller;
import com.syvito.gfx.tool.views.activity.WelcomeDialogHolder;

import notice.NoticeHelper;

import app.tasks.LoadTask;
import tasks.NetworkTask;

import appset.AppSetDialog;

import emoji.EmojiLoader;

import config.AppConfig;

import shizuku.ShizukuPermissionHelper;

import storage.StorageHelper;

import overlay.OverlayHelper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public final class ActionRunnable implements Runnable {

  /**
   * Chooses the branch in run(). It is fixed at construction, so each instance always does the
   * same job.
   */
  public final int action;

  public ActionRunnable(int action) {
    this.action = action;
  }

  @Override
  public final void run() {

    switch (action) {
      // Needs Controller.loadingDialog to be set already, or show() fails.
      case 0:

        Controller.loadingDialog.show();
        return;
      case 1:

        Toast.makeText(Controller.instance, "No Files has Selected to Apply", Toast.LENGTH_SHORT)
            .show();
        return;
      case 2:

        Toast.makeText(Controller.instance, "No Files has Selected to Apply", Toast.LENGTH_SHORT)
            .show();
        return;
      case 3:

        Toast.makeText(Controller.instance, "Apply Normal Settings First, Properly!", Toast.LENGTH_SHORT)
            .show();
        return;
      case 4:
        // A request to the ad endpoint that fails is taken as ads being blocked.
        try {
          URL url = new URL("https://media.admob.com/mobile_ad_guide/");
          HttpURLConnection connection = (HttpURLConnection) url.openConnection();
          connection.setRequestMethod("GET");
          connection.connect();
          connection.disconnect();

          // Reached only when connect() returned without throwing.
          AppConfig.adsBlocked = false;

        } catch (Exception e) {
          // Any exception counts as blocked, including a timeout or an offline device. On
          // Android's main thread the network call is rejected and lands here too.
          AppConfig.adsBlocked = true;
        }
        return;
      case 5:
        ConnectivityManager connectivityManager = (ConnectivityManager) Controller.instance.getSystemService(Controller.instance.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network means the device is offline, so the task is skipped.
        if (activeNetwork != null) {
          NetworkTask main = new NetworkTask();
          main.execute();
        }
        return;
      case 6:
        LoadTask loadTask = new LoadTask(1);
        // The task's fields are all assigned before execute(), so the background work starts with
        // a fresh empty list and the current activity and binding.
        loadTask.items = new ArrayList<>();
        loadTask.activity = Controller.instance;
        loadTask.binding = Controller.binding;
        loadTask.execute();
        return;
      case 7:
        Controller.loadingDialog.show();
        return;
      case 8:
        S1_2.k.incrementAndGet();
        return;
      case 9:
        try {
          String traceKey = "EmojiCompat.EmojiCompatInitializer.run";
          // The try/finally pairs endSection with beginSection even if load() throws.
          Trace.beginSection(traceKey);
          // Checks the static instance, not get(), so nothing is loaded until the loader exists.
          if (EmojiLoader.instance != null) {
            EmojiLoader.get().load();
          }
        } finally {
          Trace.endSection();
        }
        return;
      case 10:
        // Each dismiss branch checks isShowing first, so running it when the dialog is already
        // closed does nothing. The dialog field itself must be non-null.
        if (OverlayHelper.dialog.isShowing()) {
          OverlayHelper.dialog.dismiss();
        }
        return;
      case 11:
        if (NoticeHelper.dialog.isShowing()) {
          NoticeHelper.dialog.dismiss();
        }
        return;
      case 12:
        if (WelcomeDialogHolder.dialog.isShowing()) {
          WelcomeDialogHolder.dialog.dismiss();
        }
        return;
      case 13:
        if (AppSetDialog.dialog.isShowing()) {
          AppSetDialog.dialog.dismiss();
        }
        return;
      case 14:
        if (C_2.a.isShowing()) {
          C_2.a.dismiss();
        }
        return;
      case 15:
        if (StorageHelper.dialog.isShowing()) {
          StorageHelper.dialog.dismiss();
        }
        return;
      case 16:
        if (AppConfig.dialog.isShowing()) {
          AppConfig.dialog.dismiss();
        }
        return;
      // Catches 17 and every other value not listed above, negatives included.
      default:
        if (ShizukuPermissionHelper.dialog.isShowing()) {
          ShizukuPermissionHelper.dialog.dismiss();
        }
        return;
    }

  }

}
