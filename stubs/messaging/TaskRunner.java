// Stand-in for the cloud-messaging RPC client (sends a request bundle to Google Play services and
// answers with the reply bundle's task); not the real library.
package messaging;

import android.os.Bundle;

import java.io.IOException;

import tasks.EventSource;

public class TaskRunner {
    /** No Play services messaging service runs on this host, so every send fails as the library's does. */
    public EventSource send(Bundle data) {
        return util.AppConfig.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
