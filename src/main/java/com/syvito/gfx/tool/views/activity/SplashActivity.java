/*
 * Shows the splash screen, sets up edge-to-edge drawing, and connects to billing through a helper
 * that reports back through onStatus. When the status is "done" and product details exist, it
 * queries the billing client for subscriptions and passes any failure to an AdHelper. Any other
 * status opens Controller and closes the splash. A "done" status with no product details leaves
 * the splash on screen.
 */
package com.syvito.gfx.tool.views.activity;

import insets.InsetsListener;

import helpers.AdHelper;
import helpers.BillingRunnable;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.syvito.gfx.tool.databinding.RootBinding;

import com.google.android.gms.internal.ads.Zx;
import com.google.android.gms.internal.play_billing.p_2;

import edgetoedge.SystemBarStyles;
import edgetoedge.SystemBarStyle;
import edgetoedge.ScrimColors;
import edgetoedge.EdgeToEdgeController;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import billing.BillingHelper;

import billingclient.BillingClient;
import billingclient.BillingEvents;
import billingclient.BillingResults;

import results.BillingResult;

import q3.DebugFlags;

import listeners.StatusListener;
import listeners.PurchasesListener;

import kotlin.jvm.functions.Function1;

public class SplashActivity extends AppCompatActivity implements StatusListener, PurchasesListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Created in onCreate and read in onStatus, so callbacks depend on onCreate having run first.
     */
    public BillingHelper billingHelper;

    public RootBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Draw behind the system bars
        Function1 predicate = SystemBarStyles.detectDarkMode;
        // Both styles share one predicate, and it reads the dark-mode state from the view's
        // resources.
        SystemBarStyle darkStyle = new SystemBarStyle(0, 0, predicate);
        SystemBarStyle lightStyle = new SystemBarStyle(ScrimColors.lightScrim, ScrimColors.darkScrim, predicate);
        View view = getWindow().getDecorView();

        // The predicate is evaluated twice with the same resources, so both flags come from the
        // same check.
        boolean isDark = ((Boolean) predicate.invoke(view.getResources())).booleanValue();
        boolean isDarkNew = ((Boolean) predicate.invoke(view.getResources())).booleanValue();
        new EdgeToEdgeController().enable(darkStyle, lightStyle, getWindow(), view, isDark, isDarkNew);

        // Inflated without a parent; a null root is reported as a NullPointerException naming
        // "rootView".
        View root = getLayoutInflater().inflate(2131558429, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout layout = (ConstraintLayout) root;
        // The root layout serves as both the binding's root and its view, so binding.view below is
        // the whole screen.
        binding = new RootBinding(layout, layout);

        setContentView(layout);

        ViewCompat.setOnApplyWindowInsetsListener(binding.view, new InsetsListener(1));
        // Dark status bar icons over the light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Registers this activity only where the helper has no listener yet, and then starts the
        // connection; the billing results come back through onStatus and onPurchases.
        billingHelper = new BillingHelper(this);
        if (billingHelper.statusListener == null) {
            billingHelper.statusListener = this;
        }
        if (billingHelper.purchasesListener == null) {
            billingHelper.purchasesListener = this;
        }
        billingHelper.startConnection();
    }

    @Override
    public final void onStatus(String status) {
        // The match ignores case, so "DONE" or "Done" also count as finished.
        if (status.equalsIgnoreCase("done")) {
            if (billingHelper.productDetails != null) {
                AdHelper helper = new AdHelper(this, 2);
                BillingClient billingClient = (BillingClient) billingHelper.billingClient;
                // A client that is not ready gets the SERVICE_DISCONNECTED result, which is logged
                // through g and also sent to the helper.
                if (!billingClient.isReady()) {
                    BillingResult result = BillingResults.SERVICE_DISCONNECTED;
                    billingClient.g(BillingEvents.create(2, 9, result));
                    helper.onResponse(result, com.google.android.gms.internal.play_billing.h_2.A);
                } else if (TextUtils.isEmpty("subs")) {
                    p_2.e("BillingClient", "Please provide a valid product type.");
                    BillingResult result2 = BillingResults.INVALID_PRODUCT_TYPE;
                    billingClient.g(BillingEvents.create(50, 9, result2));
                    helper.onResponse(result2, com.google.android.gms.internal.play_billing.h_2.A);
                } else if (billingClient.f(new BillingRunnable(billingClient, helper), 30000L, new Zx(billingClient, 5, helper), billingClient.c()) == null) {
                    // The query could not be scheduled
                    BillingResult e = billingClient.e();
                    // The client supplies the result itself through e(), and it is both logged and
                    // sent to the helper, as in the branches above.
                    billingClient.g(BillingEvents.create(25, 9, e));
                    helper.onResponse(e, com.google.android.gms.internal.play_billing.h_2.A);
                }
            }
        } else {
            // Any other status, including an error, leads here: the flag is cleared before
            // Controller starts.
            DebugFlags.enabled = false;
            Intent intent = new Intent(this, Controller.class);
            startActivity(intent);
            overridePendingTransition(2130772017, 2130772016);
            // Finishing removes the splash from the back stack, so pressing back in Controller
            // does not return to it.
            finish();
        }
    }

    /**
     * Purchases are not used on the splash screen.
     */
    @Override
    public final void onPurchases(ArrayList purchases) {

    }
}
