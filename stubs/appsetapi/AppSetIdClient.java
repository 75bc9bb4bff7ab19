// Stand-in for the App Set API's AppSetIdClient; not the real library.
package appsetapi;

import tasks.EventSource;

public interface AppSetIdClient {
    EventSource getAppSetIdInfo();
}
