// Stand-in for the measurement SDK's Gservices bulk loader; not the real SDK.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;

public class m2_2 {
    /** The int picks the helper's role in the SDK; this stand-in has one role. */
    public m2_2(int kind) {
    }

    /** Reads every name/value row whose name starts with one of the prefixes. */
    public static HashMap<String, String> e(ContentResolver resolver, String[] prefixes, m2_2 options) throws F1_2 {
        Cursor cursor = resolver.query(Uri.withAppendedPath(C1_2.a, "prefix"), null, null, prefixes, null);
        if (cursor == null) {
            throw new F1_2("Failed to connect to GservicesProvider");
        }
        try {
            HashMap<String, String> map = new HashMap<>(cursor.getCount());
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }
}
