// Stand-in for Play services' Api.ApiOptions.NoOptions; not the real library.
package api;

public final class OptionsHolder {
    public static final OptionsHolder none = new OptionsHolder();
}
