package appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiException;
import services.Availability;
import tasks.EventSource;

@RunWith(RobolectricTestRunner.class)
public class AppSetClientTest {

    @Test
    public void withoutPlayServicesTheIdTaskFailsWithoutContactingTheService() {
        EventSource task = new AppSetClient(RuntimeEnvironment.getApplication(), new Availability()).getAppSetIdInfo();
        assertFalse(task.isSuccessful());
        IllegalStateException failure = assertThrows(IllegalStateException.class, task::getResult);
        assertEquals(17, ((ApiException) failure.getCause()).getStatusCode());
    }
}
