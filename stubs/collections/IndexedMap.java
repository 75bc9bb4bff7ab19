// Stand-in for androidx.collection.ArrayMap under the name the code uses; the served
// SimpleArrayMap does the work.
package collections;

import androidx.collection.SimpleArrayMap;

public class IndexedMap extends SimpleArrayMap<Object, Object> {
}
