package androidx.databinding;

/**
 * The app declares no binding adapters, so its component has no getters.
 */
public interface DataBindingComponent {
}
