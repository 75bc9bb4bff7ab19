/*
 * Drives the Controller screen's two apply buttons end to end on a file tree rooted at STORAGE.
 * Before each test that tree is wiped and rebuilt with the game's Saved folders and a progress.txt
 * of user data. Setup marks a purchase while SplashActivity runs so that DebugFlags ends up
 * enabled. openController waits for both lists to fill, picks the game from AppConfig's chooser
 * dialog and starts ShellServer. The tests check which files are copied, that game data is kept or
 * put back, what is asked for when the shell, overlay permission or a selection is missing, and
 * the SDK 32 path through granted folders.
 */
package com.syvito.gfx.tool.views.activity;

import static com.syvito.gfx.tool.views.activity.ScreensTest.items;
import static com.syvito.gfx.tool.views.activity.ScreensTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.backup.BackupListAdapter;
import appset.AppSetDialog;
import billingclient.BillingClient;
import config.AppConfig;
import prefs.SettingsStore;
import q3.DebugFlags;
import shell.ShellHolder;
import shell.ShellServer;
import shizuku.ShizukuPermissionHelper;
import storage.StorageHelper;

/** The two apply buttons on Android 13 and newer, where the files go through the Shizuku shell. */
@RunWith(RobolectricTestRunner.class)
public class ApplySettingsTest {
    static final String GAME = "com.tencent.ig";
    static final File STORAGE = new File("/storage/emulated/0/Android/data");
    /**
     * The game's Saved folder, where the apply buttons write the SaveGames, Paks and Config files
     * that the tests read back.
     */
    static final File SAVED = new File(STORAGE, GAME + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved");

    Application app;

    @Before
    public void paidUserWithTheGameInstalled() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // All of STORAGE is wiped, not only the game's folder, because tests also write the tool's
        // own Files folder and the moved-aside data folder there.
        new ProcessBuilder("rm", "-rf", STORAGE.getPath()).start().waitFor();
        // mkdirs returns false for folders that already exist, so this only holds because of the
        // wipe above.
        assertTrue(new File(SAVED, "SaveGames").mkdirs() && new File(SAVED, "Paks/puffer_temp").mkdirs());
        Files.write(new File(STORAGE, GAME + "/files/progress.txt").toPath(), "level 7".getBytes());
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        shadowOf(app.getPackageManager()).installPackage(game);
        // Resets static state left by earlier tests: no game chosen, no shell binder and no
        // checked files.
        AppConfig.packageName = "none";
        ShellHolder.binder = null;
        BackupListAdapter.selectedItems.clear();

        // The purchase is set only while SplashActivity runs and is cleared once it finishes. The
        // assert then checks that the enabled debug flag outlasts it.
        BillingClient.setPurchasedForTest("yearly");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(splash::isFinishing);
        BillingClient.setPurchasedForTest(null);
        assertTrue(DebugFlags.enabled);
    }

    // Opens the Controller, picks the installed game and starts the Shizuku service
    ActivityController<Controller> openController() throws InterruptedException {
        ActivityController<Controller> controller = Robolectric.buildActivity(Controller.class).setup();
        // All 12 settings rows and at least one file must be listed before any button is used.
        settle(() -> items(Controller.binding.settingsList) == 12 && items(Controller.binding.fileList) > 0);
        // With no game chosen, the normal button opens the chooser held in AppConfig.dialog, and a
        // click on item 0 must pick GAME.
        Controller.binding.normalButton.performClick();
        AlertDialog picker = (AlertDialog) AppConfig.dialog;
        picker.getListView().performItemClick(null, 0, 0);
        assertEquals(GAME, AppConfig.packageName);
        // The shell is started only after the pick, so it is available for the apply clicks that
        // follow.
        ShellServer.start();
        return controller;
    }

    @Test
    public void normalSettingsCopyTheChosenRenderQualityFile() throws Exception {
        Integer[] chosen = new Integer[12];
        Arrays.fill(chosen, 0);
        // Every selection is 0 except index 9. The Controller reads the saved list back, and
        // renderQuality becomes "Low" as asserted below.
        chosen[9] = 1;
        SettingsStore.saveSelections(app, Arrays.asList(chosen));
        Controller controller = openController().get();
        assertEquals("Low", Controller.renderQuality);

        MaterialButton apply = Controller.binding.normalButton;
        // The label turns to LAUNCH GAME only once the copy is done, which settle waits for.
        apply.performClick();
        settle(() -> apply.getText().toString().equals("LAUNCH GAME"));

        assertEquals("LAUNCH GAME", apply.getText().toString());
        try (InputStream asset = app.getAssets().open("ex_src/Render Quality/Low/Active.sav")) {
            // The written Active.sav must equal the Low asset byte for byte.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(SAVED, "SaveGames/Active.sav").toPath()));
        }

        // A game that is gone has nothing to launch
        while (shadowOf(controller).getNextStartedActivity() != null) {
        }
        // With earlier starts drained just above, the assertNull below sees only what this click
        // starts.
        shadowOf(app.getPackageManager()).deletePackage(GAME);
        apply.performClick();
        assertNull(shadowOf(controller).getNextStartedActivity());
    }

    @Test
    public void advancedSettingsCopyTheCheckedFileAndKeepTheGameData() throws Exception {
        // The shared steps check textures.pak and apply it. The asserts then show it landed in
        // both Paks and Paks/puffer_temp, while progress.txt kept its contents.
        Controller controller = applyTheCheckedFile();
        assertEquals("pak", new String(Files.readAllBytes(new File(SAVED, "Paks/textures.pak").toPath())));
        assertEquals("pak", new String(Files.readAllBytes(new File(SAVED, "Paks/puffer_temp/textures.pak").toPath())));
        assertEquals("level 7", new String(Files.readAllBytes(new File(STORAGE, GAME + "/files/progress.txt").toPath())));
        // Applying empties the Controller's selection.
        assertTrue(Controller.selectedItems.isEmpty());

        // The game here has no launcher entry, so nothing starts
        while (shadowOf(controller).getNextStartedActivity() != null) {
        }
        Controller.binding.advancedButton.performClick();
        assertNull(shadowOf(controller).getNextStartedActivity());
    }

    @Test
    public void gameDataThatCannotBeMovedAsideIsNotCleared() throws Exception {
        // A leftover file where the data folder would go makes the move fail
        Files.write(new File(STORAGE, GAME + "1").toPath(), "left over".getBytes());
        applyTheCheckedFile();
        // GAME + "1" is where the data folder is moved aside to, as the SDK 32 test shows. With
        // that name taken by a file, the data stays in place and the file is left alone.
        assertEquals("level 7", new String(Files.readAllBytes(new File(STORAGE, GAME + "/files/progress.txt").toPath())));
        assertEquals("left over", new String(Files.readAllBytes(new File(STORAGE, GAME + "1").toPath())));
    }

    // Checks the one file on the advanced panel and applies it
    Controller applyTheCheckedFile() throws Exception {
        // textures.pak in the tool's own Files folder is the single entry the advanced file list
        // shows.
        File source = new File(STORAGE, "com.syvito.gfx.tool/files/Files/textures.pak");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), "pak".getBytes());
        Controller controller = openController().get();
        // The overlay permission is granted so that the advanced apply gets past the check
        // exercised in applyAsksForWhatIsMissingFirst.
        ShadowSettings.setCanDrawOverlays(true);

        // The advanced panel opens from its header
        Controller.binding.advancedHeader.performClick();
        settle(() -> Controller.binding.advancedPanel.isShown());
        RecyclerView files = Controller.binding.fileList;
        ((CheckBox) files.findViewHolderForAdapterPosition(0).itemView).performClick();
        // Clicking the row's checkbox adds its entry to the adapter's static selection.
        assertEquals("textures.pak", BackupListAdapter.selectedItems.get(0).name);
        MaterialButton apply = Controller.binding.advancedButton;
        apply.performClick();
        settle(() -> apply.getText().toString().equals("LAUNCH GAME"));

        assertEquals("LAUNCH GAME", apply.getText().toString());
        return controller;
    }

    @Test
    public void applyAsksForWhatIsMissingFirst() throws Exception {
        Controller controller = openController().get();
        MaterialButton advanced = Controller.binding.advancedButton;

        // Without the Shizuku service the user is asked to start it
        ShellHolder.binder = null;
        advanced.performClick();
        // Idles the main looper so that work posted by the click has run before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShizukuPermissionHelper.dialog.isShowing());

        // Without the overlay permission its settings page opens
        ShellServer.start();
        // Drains earlier started activities so that the next read returns the settings intent from
        // this click.
        while (shadowOf(controller).getNextStartedActivity() != null) {
        }
        ShadowSettings.setCanDrawOverlays(false);
        advanced.performClick();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(controller).getNextStartedActivity().getAction());

        // With nothing checked nothing is applied
        ShadowSettings.setCanDrawOverlays(true);
        advanced.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Files has Selected to Apply", ShadowToast.getTextOfLatestToast());
        // The label stays unchanged, which shows that the empty selection stopped the apply before
        // it began.
        assertEquals("APPLY ADVANCED SETTINGS", advanced.getText().toString());
    }

    @Test
    public void olderAndroidWritesTheSettingsThroughTheGrantedFolders() throws Exception {
        // Sets SDK 32 for this test only; the finally block sets it back to 35 for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            // Registers SharedStorageProvider under the external storage documents authority, so
            // tree URIs with that authority are served by it.
            Robolectric.setupContentProvider(SharedStorageProvider.class, "com.android.externalstorage.documents");
            File root = new File("/storage/emulated/0");
            // A primary emulated volume at /storage/emulated/0 lets tree ids such as
            // primary:Android/data map to folders under it.
            shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolume("emulated", root, root,
                    "Internal storage", true, false, true, false, false, 0L, Process.myUserHandle(), null, null, "mounted"));
            // Both storage permissions are granted before the folders are used.
            shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            Integer[] chosen = new Integer[12];
            Arrays.fill(chosen, 0);
            // Index 9 is 2 this time, read back as "Medium".
            chosen[9] = 2;
            SettingsStore.saveSelections(app, Arrays.asList(chosen));
            ActivityController<Controller> screen = openController();
            assertEquals("Medium", Controller.renderQuality);
            Controller controller = screen.get();

            // The first click asks for the data folder, then the obb folder
            MaterialButton apply = Controller.binding.normalButton;
            apply.performClick();
            // A folder other than the one asked for is refused and asked for again
            controller.onActivityResult(101, -1, new Intent().setData(Uri.parse(
                    "content://com.android.externalstorage.documents/tree/primary%3ADownload")));
            // The Download tree is refused: StorageHelper's dialog shows and nothing is saved
            // under DATA_URI_KEY.
            assertTrue(StorageHelper.dialog.isShowing());
            assertEquals("", controller.prefs.getString(AppConfig.DATA_URI_KEY, ""));
            controller.onActivityResult(101, -1, new Intent().setData(Uri.parse(
                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")));
            controller.onActivityResult(102, -1, new Intent().setData(Uri.parse(
                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fobb")));
            // With both folders granted, the second click applies; it moves the game data aside
            // and waits showing CLEARING DATA.
            apply.performClick();
            settle(() -> apply.getText().toString().equals("CLEARING DATA"));

            // While it waits, the user data sits under GAME + "1", moved aside before the clear.
            assertTrue(new File(STORAGE, GAME + "1/files/progress.txt").exists());

            // The user clears the game's data in its settings page and comes back
            AppSetDialog.dialog.findViewById(2131361961).performClick();
            // The dialog's button opens the game's app details page, addressed by its package URI.
            Intent details = shadowOf(controller).getNextStartedActivity();
            assertEquals("package:" + GAME, details.getData().toString());
            // Pausing and resuming the screen delivers the return from settings, after which the
            // apply finishes and the data is back in place.
            screen.pause().resume();

            assertEquals("LAUNCH GAME", apply.getText().toString());
            String custom = new String(Files.readAllBytes(new File(SAVED, "Config/Android/UserCustom.ini").toPath()));
            // The written config files must carry the expected profile header and sound setting,
            // and progress.txt must be back at its original path.
            assertTrue(custom.startsWith("[UserCustom DeviceProfile]"));
            String settings = new String(Files.readAllBytes(new File(SAVED, "Config/Android/UserSettings.ini").toPath()));
            assertTrue(settings.contains("SoundQualityType=0"));
            assertEquals("level 7", new String(Files.readAllBytes(new File(STORAGE, GAME + "/files/progress.txt").toPath())));
            try (InputStream asset = app.getAssets().open("ex_src/Render Quality/Medium/Active.sav")) {
                assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(SAVED, "SaveGames/Active.sav").toPath()));
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
