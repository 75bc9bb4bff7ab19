// Stand-in for appcompat's MenuItemImpl action-view state; not the real library.
package menu;

public final class MenuItemEntry {
    public boolean expanded;

    /** Collapses the expanded action view; false if it was not expanded. */
    public boolean collapseActionView() {
        if (!expanded) {
            return false;
        }
        expanded = false;
        return true;
    }
}
