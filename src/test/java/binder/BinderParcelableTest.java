/*
 * Round-trips a BinderParcelable through a Parcel and checks that a result sent through the copy's
 * binder reaches the original's onResult with the same code and Bundle. Single-element arrays let
 * the anonymous subclass record what it receives.
 */
package binder;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderParcelableTest {

    @Test
    public void readBackInstanceReachesTheOriginal() throws Exception {
        Bundle[] received = new Bundle[1];
        int[] codes = new int[1];
        BinderParcelable original = new BinderParcelable() {
            @Override
            public void onResult(int code, Bundle data) {
                codes[0] = code;
                received[0] = data;
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Rewinds to the start, or createFromParcel would begin reading after the written data.
        parcel.setDataPosition(0);
        BinderParcelable copy = BinderParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        Bundle data = new Bundle();
        data.putString("state", "done");
        copy.binder.send(7, data);

        assertEquals(7, codes[0]);
        assertEquals("done", received[0].getString("state"));
    }
}
