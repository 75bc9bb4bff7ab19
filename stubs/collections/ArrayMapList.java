// Stand-in for androidx.collection.LongSparseArray's internals (values, DELETED marker, garbage
// flag) under the name the code uses; not the library class. The list is exactly `values`.
package collections;

import java.util.ArrayList;
import java.util.List;

public class ArrayMapList {
    public static final Object DELETED = new Object();
    public Object[] values = new Object[0];
    public boolean garbage;

    public int size() {
        compact();
        return values.length;
    }

    public Object valueAt(int index) {
        compact();
        return values[index];
    }

    // Drops the slots marked DELETED.
    private void compact() {
        if (!garbage) {
            return;
        }
        List<Object> kept = new ArrayList<>();
        for (Object value : values) {
            if (value != DELETED) {
                kept.add(value);
            }
        }
        values = kept.toArray();
        garbage = false;
    }
}
