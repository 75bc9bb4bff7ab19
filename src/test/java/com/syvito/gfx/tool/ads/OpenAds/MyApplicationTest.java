/*
 * Checks that the application Robolectric creates is a MyApplication that hands itself to
 * MobileAds and stores itself as appContext during startup.
 */
package com.syvito.gfx.tool.ads.OpenAds;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationStartsItsStartupWork() throws InterruptedException {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // Polls up to 100 times at 20 ms, about two seconds, because the hand-off to MobileAds may
        // happen on another thread.
        for (int i = 0; i < 100 && MobileAds.context != application; i++) {
            Thread.sleep(20);
        }
        assertSame(application, MobileAds.context);
        assertTrue(application.appContext == application);
    }
}
