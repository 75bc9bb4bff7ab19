// Stand-in for the ads SDK's ad loader with no ads behind it (it can only report failure); not the real SDK.
package ads;

public final class AdRequestProxy {
    public AdLoadNotifier listener;
}
