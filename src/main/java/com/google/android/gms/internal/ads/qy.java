package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import billingclient.Purchase;

import com.syvito.gfx.tool.views.activity.Controller;

import q3.DebugFlags;

import java.util.ArrayList;

/**
 * Mode 1: the Subscription screen's purchase outcome. A purchased plan sets the premium flag and
 * goes on to Controller; otherwise a toast says nothing was bought.
 */
public final class qy implements Runnable {

    public final Object activity;

    public final ArrayList purchases;

    public final int mode;

    public final boolean flag;

    public qy(Object activity, ArrayList purchases, int mode, boolean flag) {
        this.activity = activity;
        this.purchases = purchases;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (mode != 1) {
            return;
        }
        Activity screen = (Activity) activity;
        for (Object purchase : purchases) {
            if (((Purchase) purchase).purchaseState == Purchase.PURCHASED) {
                DebugFlags.enabled = true;
                Toast.makeText(screen, "Subscription active", Toast.LENGTH_SHORT).show();
                screen.startActivity(new Intent(screen, Controller.class));
                screen.overridePendingTransition(2130772017, 2130772016);
                screen.finish();
                return;
            }
        }
        Toast.makeText(screen, "Purchase not completed", Toast.LENGTH_SHORT).show();
    }
}
