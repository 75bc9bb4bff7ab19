package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chosen option of each setting, in list order, in SharedPreferences.
 */
public final class SettingsStore {
    private static final String PREFS = "SettingsStore";
    private static final String KEY = "selections";

    /** The saved selections, or an empty list when nothing was saved. */
    public static ArrayList<Integer> loadSelections(Context context) {
        ArrayList<Integer> selections = new ArrayList<>();
        String saved = prefs(context).getString(KEY, "");
        if (!saved.isEmpty()) {
            for (String value : saved.split(",")) {
                selections.add(Integer.parseInt(value));
            }
        }
        return selections;
    }

    public static void saveSelections(Context context, List<Integer> selections) {
        prefs(context).edit().putString(KEY, TextUtils.join(",", selections)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
