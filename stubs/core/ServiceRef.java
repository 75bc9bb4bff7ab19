// Stand-in for a measurement SDK's reference to its owning service; not the real SDK.
package core;

public final class ServiceRef {
    public Object service;
}
