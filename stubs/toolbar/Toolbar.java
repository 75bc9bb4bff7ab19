// Stand-in for appcompat's Toolbar with its expanded-menu presenter under the obfuscated name k0; not the real library.
package toolbar;

public class Toolbar {
    /** Null until a menu is set. */
    public ExpandedMenuPresenter k0;
}
