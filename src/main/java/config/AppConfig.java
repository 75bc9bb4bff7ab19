package config;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The game package being tweaked, the keys of the stored folder grants and the purchase gates.
 */
public final class AppConfig {

    /** Editions of the game this tool can tweak. */
    public static final String[] GAME_PACKAGES = {"com.tencent.ig", "com.pubg.krmobile", "com.pubg.imobile"};

    /** "none" until the user picks an installed edition. */
    public static String packageName = "none";

    /** Keys in "MySharedPref" of the data and obb folder tree URIs. */
    public static final String DATA_URI_KEY = "dataTreeUri";
    public static final String OBB_URI_KEY = "obbTreeUri";

    /** Purchase gates, always in force; only the premium flag (DebugFlags.enabled) passes them. */
    public static boolean featureEnabled = true;
    public static boolean overlayRequired = true;

    public static boolean adsBlocked;

    public static Dialog dialog;

    /** Lets the user pick which installed edition of the game to tweak. */
    public static void selectPackage(Activity activity) {
        List<String> installed = new ArrayList<>();
        for (String name : GAME_PACKAGES) {
            try {
                activity.getPackageManager().getPackageInfo(name, 0);
                installed.add(name);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        String[] items = installed.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Select your game");
        if (items.length == 0) {
            builder.setMessage("The game is not installed.").setPositiveButton("OK", null);
        } else {
            builder.setItems(items, (d, which) -> packageName = items[which]);
        }
        dialog = builder.create();
        dialog.show();
    }

    public static void promptSetup(Activity activity) {
        selectPackage(activity);
    }
}
