/*
 * Exercises AppSetClient.getAppSetIdInfo() in two host setups. With no service package installed,
 * the returned EventSource task fails at once, and getResult() throws an IllegalStateException
 * wrapping an ApiException. With Play services installed and AppSetIdService bound through
 * Robolectric's package and bind shadows, the task succeeds with a UUID string that stays the same
 * across client instances. idFrom waits through ScreensTest.settle until the task succeeds and
 * only then reads its result.
 */
package appset;

import static com.syvito.gfx.tool.views.activity.ScreensTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import api.ApiException;
import services.Availability;
import tasks.EventSource;

@RunWith(RobolectricTestRunner.class)
public class AppSetClientTest {

    @Test
    public void withoutPlayServicesTheIdTaskFailsWithoutContactingTheService() {
        EventSource task = new AppSetClient(RuntimeEnvironment.getApplication(), new Availability()).getAppSetIdInfo();
        assertFalse(task.isSuccessful());
        // getResult() on a failed task throws IllegalStateException, so the status code is read
        // from the ApiException it wraps.
        IllegalStateException failure = assertThrows(IllegalStateException.class, task::getResult);
        assertEquals(17, ((ApiException) failure.getCause()).getStatusCode());
    }

    @Test
    public void withTheServiceOfferedEachCallGetsTheIdThatTheServiceKeeps() throws Exception {
        // The host's part: Play services in the version asked for, offering the App Set service
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.setLongVersionCode(212800000);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.installPackage(playServices);
        ComponentName component = new ComponentName(playServices.packageName, AppSetIdService.class.getName());
        packages.addServiceIfNotPresent(component);
        Intent start = new Intent("com.google.android.gms.appset.service.START");
        packages.addIntentFilterForService(component, new IntentFilter(start.getAction()));
        // Bind requests for this component are answered with the binder the service returns for
        // the START intent, so the client talks to a live AppSetIdService in the same process.
        shadowOf(app).setComponentNameAndServiceForBindService(component,
                Robolectric.setupService(AppSetIdService.class).onBind(start));

        String id = idFrom(new AppSetClient(app, new Availability()).getAppSetIdInfo());
        // A parse and reformat round trip only gives back a canonical lowercase UUID string, so
        // this checks the form of the id.
        assertEquals(id, UUID.fromString(id).toString());
        // A fresh client gets the same id, so the service keeps the id rather than making a new
        // one per call.
        assertEquals(id, idFrom(new AppSetClient(app, new Availability()).getAppSetIdInfo()));
    }

    static String idFrom(EventSource task) throws InterruptedException {
        // The service answers off the calling path, so the result is read only after the task
        // reports success.
        settle(task::isSuccessful);
        return (String) task.getResult();
    }
}
