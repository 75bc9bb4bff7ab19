// Stand-in for Kotlin's collection helpers under the name the code uses; hands on to kotlin-stdlib.
package collections;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt {

    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    // joinToString with the default limit and truncation; mask names the defaulted arguments
    public static String v(Iterable iterable, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
