// Stand-in for Play services' RemoteCall; not the real library.
package remote;

public interface RemoteCall {
    /** Calls the service of the client; the answer completes the task source. */
    void getAppSetId(Object client, Object taskSource);
}
