// Stand-in for appcompat's Toolbar with its expanded-menu presenter, which the library keeps private; not the real library.
package toolbar;

public class Toolbar {
    /** Null until a menu is set. */
    public ExpandedMenuPresenter expandedMenuPresenter;
}
