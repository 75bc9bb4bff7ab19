package app.startup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Runs the start-up job chosen by mode against target. Mode 9 is the application's start-up work:
 * the ads SDK is initialised with the application context.
 */
public final class StartupTask implements Runnable {
    public final int mode;
    public final Object target;

    public StartupTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 9:
                MobileAds.initialize((Context) target);
                return;
            default:
                return;
        }
    }
}
