// Stand-in for Kotlin's Lazy (synchronized lazy value); not the real library.
package k6;

import java.util.function.Supplier;

/** Computes its value on the first getValue() and hands back the same value after that. */
public final class LazyValue {
    private Supplier<?> initializer;
    private Object value;

    public LazyValue(Supplier<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
