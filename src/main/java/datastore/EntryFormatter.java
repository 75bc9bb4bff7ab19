/*
 * Turns one preference map entry into an indented "name = value" line, which
 * MutablePreferences.toString uses for each entry. An entry whose key is not a PreferenceKey
 * throws ClassCastException.
 */
package datastore;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter formatter = new EntryFormatter(1);

    public EntryFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
    }
}
