// Stand-in for the ads SDK's ad loader builder with no ads behind it; not the real SDK.
package ads;

public final class AdLoaderProxy {
    /** The loader it builds, whose listener hears of the failure. */
    public AdRequestProxy loader;
}
