// The Shizuku shell service as the app sees it (moe.shizuku.server.IShizukuService of the served API).
package remote;

public interface RemoteServiceProxy {
}
