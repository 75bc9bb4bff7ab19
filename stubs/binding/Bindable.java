// Stand-in for the view-binding marker interface; not the real library.
package binding;

public interface Bindable {
}
