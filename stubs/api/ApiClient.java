// Stand-in for Play services' GoogleApi client base; not the real library.
package api;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import client.ServiceClient;
import common.TaskCall;
import tasks.CompletionSource;
import tasks.EventSource;

public class ApiClient {
    private final ServiceClient client;
    private final ApiSettings settings;

    public ApiClient(Context context, Api api, OptionsHolder options, ApiSettings settings) {
        this.client = api.builder.build(context);
        this.settings = settings;
    }

    /**
     * Runs the call against the bound service on the settings' executor; the call completes the
     * returned task. Without a service (no Play services) the task fails with API_NOT_CONNECTED.
     */
    public EventSource execute(int method, TaskCall call) {
        CompletionSource source = new CompletionSource();
        settings.executor.execute(() -> {
            try {
                if (client.getService() == null) {
                    source.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
                } else {
                    call.call.getAppSetId(client, source);
                }
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.task;
    }
}
