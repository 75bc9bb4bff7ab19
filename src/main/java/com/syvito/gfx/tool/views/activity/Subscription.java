/*
 * Runs the subscription screen. It draws a transparent-bar window, looks up the plan and price
 * views, and connects to billing with a loading dialog showing. It then builds and shows a welcome
 * dialog held in static fields. Billing callbacks post their work to the main thread, where
 * TaskRunner or qy fills the screen. Layout inflation fails with a NullPointerException naming the
 * first required dialog view that is missing.
 */
package com.syvito.gfx.tool.views.activity;

import app.tasks.TaskRunner;

import app.launch.ClickHandler;

import common.AppDialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.syvito.gfx.tool.databinding.RootBinding;

import com.google.android.gms.internal.ads.qy;
import com.google.android.material.button.MaterialButton;
import com.syvito.gfx.tool.utils.LoadingDialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import billing.BillingHelper;

import listeners.StatusListener;
import listeners.PurchasesListener;

import androidx.viewbinding.ViewBindings;

import app.actions.ActionClickListener;

public class Subscription extends AppCompatActivity implements StatusListener, PurchasesListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Equal to DEFAULT_STATE, so both are 0.
     */
    public static final int FLAG_NONE = DEFAULT_STATE;

    public BillingHelper billingHelper;

    public LoadingDialog loadingDialog;

    /**
     * These are assigned in onCreate through findViewById. If an id resolves to a view of another
     * type, the assignment throws ClassCastException.
     */
    public ConstraintLayout planContainer, annualContainer, footerContainer;

    public TextView featureView, titleView, subtitleView, priceView, featureDetailView, priceDetailView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558430);

        int colorResId = 2131231085;
        Drawable drawable = getDrawable(colorResId);

        Window window = getWindow();
        // Transparent status and navigation bars combined with a window background drawable let
        // the drawable show behind both bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(drawable);


        planContainer = findViewById(2131362550);

        annualContainer = findViewById(2131362269);

        footerContainer = findViewById(2131362506);

        titleView = findViewById(2131362552);
        subtitleView = findViewById(2131362551);

        priceView = findViewById(2131362271);
        priceDetailView = findViewById(2131362270);


        featureView = findViewById(2131362508);
        featureDetailView = findViewById(2131362507);

        // The same listener registration as SplashActivity; the billing callbacks can only arrive
        // after startConnection.
        billingHelper = new BillingHelper(this);
        if (billingHelper.statusListener == null) {
            billingHelper.statusListener = this;
        }
        if (billingHelper.purchasesListener == null) {
            billingHelper.purchasesListener = this;
        }
        billingHelper.startConnection();

        /**show the loading dialog*/
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        // The dialog and its binding live in static holder fields, so they outlive this activity
        // instance until the next onCreate replaces them.
        WelcomeDialogHolder.dialog = new AppDialog(this, 2132017439);
        WelcomeDialogHolder.dialog.setCancelable(true);
        WelcomeDialogHolder.dialog.closeOnOutsideTouch = true;

        // Inflate the dialog layout, failing if a required view is missing
        View view = LayoutInflater.from(this).inflate(2131558438, null, false);
        // missingId always holds the id being checked, so the exception names the first absent
        // view. For example, if the first id is found and 2131362415 is not, missingId is still
        // 2131362415 when control falls through to the throw.
        int missingId = 2131362123;
        if (ViewBindings.findChildViewById(view, 2131362123) != null) {
            missingId = 2131362415;
            if (ViewBindings.findChildViewById(view, 2131362415) != null) {
                missingId = 2131362494;
                if (ViewBindings.findChildViewById(view, 2131362494) != null) {
                    missingId = 2131362533;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362533);
                    if (button != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        // The button acts as the binding's view, so the listener set below goes on
                        // the button.
                        WelcomeDialogHolder.binding = new RootBinding(layout, button);
                        WelcomeDialogHolder.dialog.setContentView(layout);

                        WelcomeDialogHolder.binding.view.setOnClickListener(new ActionClickListener(this, 4));
                        // Showing a dialog while the activity is finishing would attach it to a
                        // window that is going away.
                        if (!isFinishing()) {
                            WelcomeDialogHolder.dialog.show();
                        }

                        findViewById(2131361940).setOnClickListener(new ClickHandler(this, 0));
                        // Returning here skips the missing-view exception below.
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onBackPressed() {
        // Finishes directly, so back always closes this screen.
        finish();
    }

    @Override
    public final void onStatus(String status) {
        // Unlike SplashActivity, the match here is case-sensitive.
        if (status.equals("done")){
            // Posting to the main looper keeps the UI work on the main thread, whatever thread
            // delivered the status.
            new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 4));
        } else if (status.equals("error")) {
            // The "error" status and every other non-"done" status show the same toast.
            Toast.makeText(this, "Error getting billing services", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Error getting billing services", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPurchases(ArrayList purchases) {

        // The purchase list goes to qy on the main thread.
        new Handler(Looper.getMainLooper()).post(new qy(this, purchases, 1, false));

    }
}
