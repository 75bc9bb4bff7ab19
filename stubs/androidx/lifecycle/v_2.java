// Stand-in for LiveData's posted-value plumbing under the obfuscated names the code uses; not the real lifecycle library.
package androidx.lifecycle;

public class v_2<T> extends LiveData<T> {
    /** Marks that no value is pending. */
    public static final Object k = new Object();
    /** Guards f. */
    public final Object a = new Object();
    /** The value posted and not yet dispatched, or k. */
    public volatile Object f = k;

    /** Sets the value (on the main thread) and dispatches it to the active observers. */
    @SuppressWarnings("unchecked")
    public void d(Object value) {
        setValue((T) value);
    }
}
