/*
 * Runs the main settings screen for a chosen game package: two buttons whose label text drives
 * what a click does, plus a chain of system storage-tree pickers for the game's data and obb
 * folders. onCreate must finish first, because it checks every required view and then sets the
 * static binding and instance fields that the static click handlers and folder-access methods
 * read. Each granted tree URI is saved in the "MySharedPref" preferences under its own key. A
 * successful data pick leads straight into the obb pick. Background work starts on new threads
 * through ControllerTask and ActionRunnable, and onResume turns a "CLEARING DATA" label back into
 * "LAUNCH GAME".
 */
package com.syvito.gfx.tool.views.activity;

import app.launch.ActionRunnable;
import app.launch.ControllerClickListener;
import app.launch.ControllerTask;
import app.launch.PanelToggleListener;
import app.launch.PermissionCallback;

import push.NotificationPermissionRequest;
import push.OneSignalHolder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import helpers.AdHelper;
import appupdate.ContextHolder;

import appupdate.LifecycleEvents;

import push.AppContexts;

import modules.ModuleHelper;

import push.debug.DebugSettings;
import push.debug.LogLevel;

import push.debug.LogConfig;

import com.syvito.gfx.tool.R;
import com.syvito.gfx.tool.utils.LoadingDialog;

import com.onesignal.internal.OneSignalImp;

import androidx.appcompat.app.AppCompatActivity;

import app.update.TaskCompleteListener;

import kotlin.Lazy;

import app.media.fetch.TaskResultListener;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syvito.gfx.tool.databinding.ActivityControllerBinding;
import com.syvito.gfx.tool.utils.GameFileHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syvito.gfx.tool.drawoverapps.DrawForegroundService;

import config.AppConfig;

import appupdate.AppComponent;
import q3.DebugFlags;
import appupdate.SessionComponent;

import app.backup.SettingsAdapter;
import app.backup.BackupListAdapter;

import push.notifications.NotificationsApi;

import appset.AppSetDialog;

import storage.StorageHelper;

import androidx.viewbinding.ViewBindings;

import app.media.fetch.FileCache;

import game.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The static binding, instance and loadingDialog fields belong to whichever Controller ran
 * onCreate most recently, and every static method below works through them rather than through its
 * parameter alone.
 */
public class Controller extends AppCompatActivity {

    /**
     * Assigned in onCreate from the shared SessionComponent's provider. onResume dereferences it,
     * so it depends on onCreate having completed the view checks without throwing.
     */
    public AppComponent appComponent;
    /**
     * Request code for the overlay-permission settings screen; onActivityResult matches it only to
     * show a toast.
     */
    public static final int OVERLAY_REQUEST_CODE = 2048;
    public SettingsAdapter settingsAdapter;
    public static String renderQuality;
    public static int frameRate, antiAliasing, soundQuality,
            waterQuality, shadows, details;
    /**
     * Replaced with a fresh FileCache on every onCreate, so any earlier cache contents are
     * dropped.
     */
    public static FileCache fileCache;
    /**
     * handleAdvancedButton assigns BackupListAdapter.selectedItems to it, so after that both names
     * refer to the same list object, or both are null.
     */
    public static ArrayList selectedItems = new ArrayList<>();

    /**
     * The normal button acts on its own label only while the advanced button does not read "CLEAR
     * DATA". Labels are compared as exact strings, so any label text set elsewhere must match
     * character for character. For example, "APPLY NORMAL SETTINGS" queues ActionRunnable 7 and
     * starts ControllerTask mode 0. "LAUNCH GAME" opens the game. Any other label, such as
     * "CLEARING DATA", does nothing.
     */
    public static void handleNormalButton(Controller v) {
        if (!binding.advancedButton.getText().equals("CLEAR DATA")) {
            if (binding.normalButton.getText().equals("APPLY NORMAL SETTINGS")) {
                // The post only queues the runnable on the main looper, while the new thread
                // starts at once, so nothing orders the runnable relative to the task.
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(7));
                new Thread(new ControllerTask(v, 0)).start();
            } else if (binding.normalButton.getText().equals("LAUNCH GAME")) {
                // A game that is gone or has no launcher entry gives no intent, and nothing starts.
                Intent launch = instance.getPackageManager().getLaunchIntentForPackage(AppConfig.packageName);
                if (launch != null) {
                    v.startActivity(launch);
                }
            }
        } else {
            // Reached whenever the advanced button reads "CLEAR DATA", whatever the normal
            // button's label says.
            Toast.makeText(instance, "Apply Advanced Settings First, Properly!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies a chain of gates in a fixed order: the module prompt, overlay permission, a chosen
     * package, the normal button not reading "CLEAR DATA", and finally this button's own label.
     * The first gate that fails ends the click, so the user must tap again after granting or
     * choosing.
     */
    public static void handleAdvancedButton(Controller v) {
        // Passes when the overlay is not required or debug flags are on; otherwise the click only
        // shows the module prompt.
        if (!AppConfig.overlayRequired || DebugFlags.enabled) {
            if (!Settings.canDrawOverlays(instance)) {
                // Opens the system overlay screen for this package. The click stops here, and the
                // result returns under OVERLAY_REQUEST_CODE.
                instance.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + instance.getPackageName())), OVERLAY_REQUEST_CODE);
            } else if (!AppConfig.packageName.equals("none")) {
                if (!binding.normalButton.getText().equals("CLEAR DATA")) {
                    if (binding.advancedButton.getText().equals("APPLY ADVANCED SETTINGS")) {
                        // The selection is read at click time, so it reflects the list adapter's
                        // state at that moment.
                        selectedItems = BackupListAdapter.selectedItems;
                        // Three outcomes: a null list queues runnable 2, an empty list queues
                        // runnable 1, and a non-empty list queues runnable 0 and starts
                        // ControllerTask mode 1 on a new thread.
                        if (selectedItems == null) {
                            new Handler(Looper.getMainLooper()).post(new ActionRunnable(2));
                        } else if (!selectedItems.isEmpty()) {
                            new Handler(Looper.getMainLooper()).post(new ActionRunnable(0));
                            new Thread(new ControllerTask(v, 1)).start();
                        } else {
                            new Handler(Looper.getMainLooper()).post(new ActionRunnable(1));
                        }
                    } else if (binding.advancedButton.getText().equals("LAUNCH GAME")) {
                        String PACKAGE_NAME = AppConfig.packageName;
                        Intent launch = instance.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
                        if (launch != null) {
                            v.startActivity(launch);
                        }
                    }
                } else {
                    // Used when the normal button reads "CLEAR DATA", mirroring the toast guard in
                    // handleNormalButton.
                    new Handler(Looper.getMainLooper()).post(new ActionRunnable(3));
                }
            } else {
                AppConfig.selectPackage(instance);
            }
        } else {
            ModuleHelper.showPrompt(instance);
        }
    }

    public static boolean isDrawServiceRunning(Controller v) {
        // Compares the class name of each running service against DrawForegroundService and
        // returns true on the first match. The lookup goes through the static instance. With an
        // empty service list the loop never runs and the result is false. Integer.MAX_VALUE puts
        // no cap on the number of entries returned.
        for (ActivityManager.RunningServiceInfo serviceInfo : ((ActivityManager) instance.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE)) {
            if (DrawForegroundService.class.getName().equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works in stages. If no data URI is stored, it either requests the legacy storage permissions
     * (below API 33) or opens the data-tree picker. If a data URI is stored but no obb URI is, it
     * moves to the obb picker. If both are stored, it does nothing.
     */
    public static void requestDataFolderAccess() {
        Intent intent = null;
        String str = null;
        String str2;
        int sdk = Build.VERSION.SDK_INT;
        // A missing key reads back as the default and is treated as access not yet granted.
        if (instance.getSharedPreferences("MySharedPref", MODE_PRIVATE).getString(AppConfig.DATA_URI_KEY, "").equals("")) {
            Controller controller = instance;
            List arrayList = new ArrayList();
            // Below API 33, the method returns right after requesting any missing permission under
            // request code 1. The picker therefore opens only on a later call, once both
            // permissions are granted.
            if (sdk < 33) {
                int internal = ContextCompat.checkSelfPermission(controller.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                int external = ContextCompat.checkSelfPermission(controller.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");

                if (internal != PackageManager.PERMISSION_GRANTED) {
                    arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (external != PackageManager.PERMISSION_GRANTED) {
                    arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (!arrayList.isEmpty()) {
                    ActivityCompat.requestPermissions(controller, (String[]) arrayList.toArray(new String[arrayList.size()]), 1);
                    return;
                }
            }
            StorageManager storageManager = (StorageManager) instance.getSystemService("storage");
            // The two version checks are exclusive and together cover every level, so intent is
            // always set. From API 33 the picker starts at the package's own subfolder; at API 32
            // and below it starts at Android/data itself.
            if (sdk >= 33) {
                intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                str = "Android%2Fdata%2F" + AppConfig.packageName;
            }
            if (sdk <= 32) {
                intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                str = "Android%2Fdata";
            }
            // Builds the starting location from the volume's own initial URI by swapping "/root/"
            // for "/document/" and appending an encoded colon and path. For package
            // com.example.game on API 33, the appended part is
            // "%3AAndroid%2Fdata%2Fcom.example.game".
            str2 = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + str;
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(str2));
            // Request code 101 routes the picked tree to the data branch of onActivityResult.
            instance.startActivityForResult(intent, 101);
        } else if (instance.getSharedPreferences("MySharedPref", MODE_PRIVATE).getString(AppConfig.OBB_URI_KEY, "").equals("")) {
            requestObbFolderAccess();
        }
    }

    /**
     * Builds the obb picker the same way as the data picker and opens it under request code 102.
     * It checks neither stored URIs nor permissions, so each call opens the picker.
     */
    public static void requestObbFolderAccess() {
        Intent intent = null;
        String str = null;
        String str2;
        int sdk = Build.VERSION.SDK_INT;
        StorageManager storageManager = (StorageManager) instance.getSystemService("storage");
        if (sdk >= 33) {
            intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            str = "Android%2Fobb%2F" + AppConfig.packageName;
        }
        if (sdk <= 32) {
            intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            str = "Android%2Fobb";
        }
        str2 = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + str;
        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(str2));
        instance.startActivityForResult(intent, 102);
    }

    /**
     * Created and shown in onCreate; each onCreate replaces the previous dialog object.
     */
    public static LoadingDialog loadingDialog;

    /**
     * Builds a new GameInfo on each call from the current AppConfig.packageName, so a later
     * package change shows up in the next call.
     */
    public GameInfo getGameInfo() {
        return new GameInfo(AppConfig.packageName);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        String obbFolderUri;
        // 101: data folder tree picked, 102: obb folder tree picked
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Uri uri = resultData.getData();
            if (Build.VERSION.SDK_INT >= 33) {
                // Despite its name, obbFolderUri holds the expected data-tree URI in this branch.
                obbFolderUri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2F" + AppConfig.packageName;
            } else {
                obbFolderUri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata";
            }
            // For example, on API 33 with package com.example.game the match needs
            // ".../tree/primary%3AAndroid%2Fdata%2Fcom.example.game". Picking Android/data itself
            // does not match there and falls to the else branch.
            if (uri.toString().equals(obbFolderUri)) {
                new StorageHelper(instance);
                instance.runOnUiThread(new ActionRunnable(15));
                try {
                    // Taking the persistable grant keeps access across restarts. If it throws, the
                    // trace is printed and the URI is still saved below.
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // prefs is the same "MySharedPref" file the request methods read. apply writes in
                // the background, so the new value is already visible to reads in this process.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(AppConfig.DATA_URI_KEY, uri.toString());
                editor.apply();
                // Chaining here is what makes a single data grant lead straight to the obb picker.
                requestObbFolderAccess();
            } else {
                // Builds a StorageHelper for the current instance before the static request call,
                // and passes this activity along with the data key.
                new StorageHelper(instance);
                StorageHelper.requestFolderAccess(this, AppConfig.DATA_URI_KEY);
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // Same checks as the data branch, but with no further picker afterwards. Once this
            // branch saves its URI, both keys are set and requestDataFolderAccess does nothing on
            // later calls.
            Uri uri2 = resultData.getData();
            if (Build.VERSION.SDK_INT >= 33) {
                obbFolderUri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fobb%2F" + AppConfig.packageName;
            } else {
                obbFolderUri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fobb";
            }
            if (uri2.toString().equals(obbFolderUri)) {
                new StorageHelper(instance);
                instance.runOnUiThread(new ActionRunnable(15));
                try {
                    getContentResolver().takePersistableUriPermission(uri2, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(AppConfig.OBB_URI_KEY, uri2.toString());
                editor.apply();
            } else {
                new StorageHelper(instance);
                StorageHelper.requestFolderAccess(this, AppConfig.OBB_URI_KEY);
            }
        } else if (requestCode == OVERLAY_REQUEST_CODE && resultCode == RESULT_OK) {
            // Any result other than RESULT_OK, for any of the three codes, falls through every
            // branch and does nothing.
            Toast.makeText(this, "Permitted", Toast.LENGTH_SHORT).show();
        }
    }

    // Back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {
    }

    /**
     * Built in onCreate only after every required child view has been found; the static button
     * handlers read the button labels through it.
     */
    public static ActivityControllerBinding binding;
    /**
     * Assigned in onCreate before any of the background tasks and listeners are created.
     */
    public static Controller instance;
    /**
     * Opened in onCreate on the "MySharedPref" file that the folder-access methods check.
     */
    public SharedPreferences prefs;
    public AdHelper sessionHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout and
        // used as the content view.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        int missingId = 2131361869;
        // A break out of this block skips all setup and lands on the throw below.
        bind:
        {
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131361869);
            if (firstImage == null) break bind;
            missingId = 2131361870;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361870) == null) break bind;
            missingId = 2131361871;
            if ((CardView) ViewBindings.findChildViewById(view, 2131361871) == null) break bind;
            missingId = 2131361872;
            ConstraintLayout firstPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361872);
            if (firstPanel == null) break bind;
            missingId = 2131361873;
            ShimmerFrameLayout firstShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131361873);
            if (firstShimmer == null) break bind;
            missingId = 2131361874;
            ConstraintLayout firstContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361874);
            if (firstContainer == null) break bind;
            missingId = 2131361900;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131361900);
            if (secondImage == null) break bind;
            missingId = 2131361901;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361901) == null) break bind;
            missingId = 2131361902;
            if ((CardView) ViewBindings.findChildViewById(view, 2131361902) == null) break bind;
            missingId = 2131361903;
            ConstraintLayout secondPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361903);
            if (secondPanel == null) break bind;
            missingId = 2131361904;
            ShimmerFrameLayout secondShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131361904);
            if (secondShimmer == null) break bind;
            missingId = 2131361905;
            ConstraintLayout secondContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361905);
            if (secondContainer == null) break bind;
            missingId = 2131361973;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361973) == null) break bind;
            missingId = 2131361975;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361975) == null) break bind;
            missingId = 2131362097;
            RecyclerView infoList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362097);
            if (infoList == null) break bind;
            missingId = 2131362118;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362118) == null) break bind;
            missingId = 2131362119;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362119) == null) break bind;
            missingId = 2131362120;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362120) == null) break bind;
            missingId = 2131362126;
            View firstInclude = ViewBindings.findChildViewById(view, 2131362126);
            if (firstInclude == null) break bind;
            // Each include is handed to AppSetDialog.bind as soon as it is found. If a view
            // checked later is missing, these binds have still run before the exception.
            AppSetDialog.bind(firstInclude);
            missingId = 2131362127;
            View secondInclude = ViewBindings.findChildViewById(view, 2131362127);
            if (secondInclude == null) break bind;
            AppSetDialog.bind(secondInclude);
            // The root layout fills two slots of the binding constructor below.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131362160;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362160) == null) break bind;
            missingId = 2131362165;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131362165) == null) break bind;
            missingId = 2131362313;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362313);
            if (firstButton == null) break bind;
            missingId = 2131362315;
            RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362315);
            if (firstList == null) break bind;
            missingId = 2131362316;
            ConstraintLayout listPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362316);
            if (listPanel == null) break bind;
            missingId = 2131362351;
            if ((ScrollView) ViewBindings.findChildViewById(view, 2131362351) == null) break bind;
            missingId = 2131362364;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362364);
            if (secondButton == null) break bind;
            missingId = 2131362365;
            RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362365);
            if (secondList == null) break bind;
            missingId = 2131362377;
            ShimmerFrameLayout contentShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362377);
            if (contentShimmer == null) break bind;
            missingId = 2131362447;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362447) == null) break bind;
            missingId = 2131362460;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362460) == null) break bind;
            missingId = 2131362470;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362470) == null) break bind;
            missingId = 2131362479;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362479) == null) break bind;
            missingId = 2131362487;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362487) == null) break bind;
            missingId = 2131362490;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362490) == null) break bind;

            // Only some of the checked views reach the binding; the others are verified for
            // presence and then not kept.
            binding = new ActivityControllerBinding(rootLayout, firstImage, firstPanel, firstShimmer,
                    firstContainer, secondImage, secondPanel, secondShimmer,
                    secondContainer, infoList, rootLayout, firstButton, firstList,
                    listPanel, secondButton, secondList, contentShimmer);
            setContentView(rootLayout);
            Window window = this.getWindow();
            // A transparent status bar plus these layout flags lets the content draw underneath
            // the status bar.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            instance = Controller.this;
            prefs = instance.getSharedPreferences("MySharedPref", MODE_PRIVATE);
            loadingDialog = new LoadingDialog(instance);
            // The dialog is shown at once, and nothing in this method dismisses it.
            loadingDialog.show();
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // The file list gets its layout manager before ControllerTask mode 3 starts on its
            // thread.
            binding.fileList.setLayoutManager(layoutManager1);
            new Thread(new ControllerTask(this, 3)).start();
            // Listener code 1 goes to the normal button and code 0 to the advanced button.
            binding.normalButton.setOnClickListener(new ControllerClickListener(this, 1));
            binding.advancedButton.setOnClickListener(new ControllerClickListener(this, 0));

            sessionHelper = new AdHelper(instance, 1);
            fileCache = new FileCache();
            // Unlike the click handlers' main-looper posts, ActionRunnables 5, 4 and 6 run here on
            // their own new threads.
            new Thread(new ActionRunnable(5)).start();
            if (DebugFlags.enabled) {
                // The debug panel is only ever made visible here; otherwise it keeps its layout
                // visibility.
                binding.debugPanel.setVisibility(View.VISIBLE);
            }
            binding.settingsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            new Thread(new ControllerTask(this, 2)).start();
            binding.normalHeader.setOnClickListener(new PanelToggleListener(0));
            binding.advancedHeader.setOnClickListener(new PanelToggleListener(1));
            if (!DebugFlags.enabled) {
                // ActionRunnable 4 runs only when debug flags are off.
                new Thread(new ActionRunnable(4)).start();
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.infoList.setLayoutManager(layoutManager);
            new Thread(new ActionRunnable(6)).start();

            // The shared component is created once and cached
            SessionComponent component;
            // Locking on DebugFlags.class makes the null check and creation a single step, so
            // concurrent onCreate calls end up sharing one SessionComponent. If the application
            // context is null, the activity itself is used instead.
            synchronized (DebugFlags.class) {
                if (DebugFlags.component == null) {
                    Context applicationContext = getApplicationContext();
                    ContextHolder contextHolder = new ContextHolder(applicationContext == null ? this : applicationContext, (byte) 0);
                    DebugFlags.component = new SessionComponent(contextHolder);
                }
                component = DebugFlags.component;
            }
            appComponent = (AppComponent) component.appComponentProvider.get();
            // Subscribes a TaskCompleteListener on every onCreate; onResume separately subscribes
            // a TaskResultListener on every resume.
            appComponent.events().subscribe(LifecycleEvents.EVENT, new TaskCompleteListener(this, 3));

            Lazy<OneSignalImp> oneSignal = OneSignalHolder.instance;
            // The debug log level is set before initWithContext, so logging from initialization
            // itself is verbose.
            DebugSettings debug = oneSignal.getValue().getDebug();
            ((LogConfig) debug).setLogLevel(LogLevel.VERBOSE);
            oneSignal.getValue().initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
            NotificationsApi notifications = oneSignal.getValue().getNotifications();
            // Asks for notification permission through the SDK, with PermissionCallback 0
            // receiving the outcome.
            notifications.requestPermission(true, new NotificationPermissionRequest(AppContexts.appContext, new PermissionCallback(0)));
            // The returned instance is not kept; only the call itself takes effect here.
            FirebaseAnalytics.getInstance(this);

            // POST_NOTIFICATIONS is a runtime permission only from API 33. When it is already
            // granted, no request is made.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.checkSelfPermission(instance, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    // Request code 4040 identifies this permission request.
                    ActivityCompat.requestPermissions(
                            instance,
                            new String[]{"android.permission.POST_NOTIFICATIONS"},
                            4040);
                }
            }
            // Leaving here keeps the successful path away from the missing-view exception.
            return;
        }
        // The resource name of the first missing view goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // appComponent comes from onCreate, so a resume that follows a failed onCreate has no
        // component to subscribe to.
        appComponent.events().subscribe(LifecycleEvents.EVENT, new TaskResultListener(this, 3));
        try {
            if (!AppSetDialog.dialog.isShowing() && binding.normalButton.getText().equals("CLEARING DATA")) {
                if (Build.VERSION.SDK_INT < 33) {
                    GameFileHelper.moveDataBack(instance);
                }
                binding.normalButton.setText("LAUNCH GAME");
                binding.normalButton.setTextColor(instance.getColor(R.color.drawer_status_color_stable));
            }
        } catch (Exception ignored) {
        }
        try {
            if (!AppSetDialog.dialog.isShowing() && binding.advancedButton.getText().equals("CLEARING DATA")) {
                if (Build.VERSION.SDK_INT < 33) {
                    GameFileHelper.moveDataBack(instance);
                }
                binding.advancedButton.setText("LAUNCH GAME");
                binding.advancedButton.setTextColor(instance.getColor(R.color.drawer_status_color_stable));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
