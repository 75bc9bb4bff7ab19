// Stand-in for appcompat Toolbar's ExpandedActionViewMenuPresenter; not the real library.
package toolbar;

import menu.MenuItemEntry;

public final class ExpandedMenuPresenter {
    /** The item whose action view is expanded, or null. */
    public MenuItemEntry expandedItem;
}
