/*
 * Serves App Set ID requests through the shared Play services client machinery. A static block
 * builds one Api descriptor, and each constructor call passes it to ApiClient along with no
 * options and default settings. getAppSetIdInfo first checks Play services availability for the
 * stored context. If the check passes, it wraps an AppSetDialog as the remote call for the
 * appSetId feature and runs it through execute; otherwise it returns a task built from an
 * ApiException.
 */
package appset;

import tasks.EventSource;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import api.Api;
import api.ApiClient;
import api.ApiException;
import api.ApiSettings;
import api.ClientKey;
import api.OptionsHolder;
import appsetapi.AppSetFeatures;
import appsetapi.AppSetIdClient;
import builders.ClientBuilder;
import common.TaskCall;
import services.Availability;
import services.Feature;
import util.AppConfig;

public final class AppSetClient extends ApiClient implements AppSetIdClient {

    /**
     * Built once when the class loads and shared by every instance through the superclass
     * constructor.
     */
    public static final Api API;
    public final Context context;
    public final Availability availability;

    static {
        ClientKey clientKey = new ClientKey();
        ClientBuilder clientBuilder = new ClientBuilder(4);
        API = new Api("AppSet.API", clientBuilder, clientKey);
    }

    @Override
    public final EventSource getAppSetIdInfo() {
        // 0 means Play services are present in at least the required version
        if (this.availability.isGooglePlayServicesAvailable(this.context, 212800000) == 0) {
            AppSetDialog apiCallable = new AppSetDialog();
            TaskCall builderWrapper = new TaskCall();
            builderWrapper.features = new Feature[]{AppSetFeatures.appSetId};
            builderWrapper.call = apiCallable;
            builderWrapper.autoResolve = false;
            builderWrapper.methodKey = 27601;
            // The first TaskCall only collects settings; the second copies its features,
            // autoResolve flag and method key and takes the first as its call argument.
            return execute(0, new TaskCall(builderWrapper, (Feature[]) builderWrapper.features, builderWrapper.autoResolve, builderWrapper.methodKey));

        }
        // No binder call is made on this path, and the error is not thrown here; the caller
        // receives it through the returned EventSource.
        return AppConfig.forException(new ApiException(new Status(17)));
    }

    public AppSetClient(Context context, Availability availability) {
        super(context, API, OptionsHolder.none, ApiSettings.defaultSettings);
        this.context = context;
        this.availability = availability;
    }
}
