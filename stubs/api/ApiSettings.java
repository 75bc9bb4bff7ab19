// Stand-in for Play services' GoogleApi.Settings; not the real library.
package api;

import java.util.concurrent.Executor;

/** Where an API client runs its calls. */
public final class ApiSettings {
    /** Each call on its own daemon thread. */
    public static final ApiSettings defaultSettings = new ApiSettings(task -> {
        Thread thread = new Thread(task, "api-call");
        thread.setDaemon(true);
        thread.start();
    });

    public final Executor executor;

    public ApiSettings(Executor executor) {
        this.executor = executor;
    }
}
