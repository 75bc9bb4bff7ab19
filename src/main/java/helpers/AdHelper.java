package helpers;

import android.app.Activity;
import android.content.Intent;

import billingclient.Purchase;
import billingclient.ResponseListener;

import com.syvito.gfx.tool.views.activity.Controller;

import q3.DebugFlags;

import java.util.List;

import results.BillingResult;

/**
 * Mode 1: the Controller's apply sessions (begin and end bracket a button click, reset follows the
 * background apply task). Mode 2: the splash's subscription-query answer (sets the premium flag,
 * opens Controller).
 */
public class AdHelper implements ResponseListener {

    public final Object activity;

    public final int mode;

    public AdHelper(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResponse(BillingResult result, List purchases) {
        if (mode != 2) {
            return;
        }
        boolean paid = false;
        for (Object purchase : purchases) {
            paid |= ((Purchase) purchase).purchaseState == Purchase.PURCHASED;
        }
        DebugFlags.enabled = paid;
        Activity splash = (Activity) activity;
        splash.runOnUiThread(() -> {
            splash.startActivity(new Intent(splash, Controller.class));
            splash.overridePendingTransition(2130772017, 2130772016);
            splash.finish();
        });
    }

    // Nothing reads the sessions here, so they keep no state
    public void begin() {
    }

    public void end() {
    }

    public void reset() {
    }
}
