/*
 * When the service is created, it puts a floating controller view over other apps. onCreate builds
 * a FloatingController and shares the Controller's selected items with it through a static field.
 * It hands the controller the layout params, the inflated view and the window manager, and passes
 * the controller to the view's touch handler and button handlers. The view is added to the window
 * last, at the top-right corner, and a failure there is only logged. Binding throws, and start
 * requests return START_NOT_STICKY.
 */
package com.syvito.gfx.tool.drawoverapps;

import app.launch.ClickHandler;

import app.touch.TouchHandler;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;

import com.syvito.gfx.tool.R;
import com.syvito.gfx.tool.views.activity.Controller;

import app.backup.ItemActionListener;

import app.floating.FloatingController;

public class DrawForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FloatingController floatingController = new FloatingController();
        // This field is static, so every FloatingController shares the value, not just this one.
        FloatingController.selectedItems = Controller.selectedItems;
        // TYPE_APPLICATION_OVERLAY lets the view sit above other apps and needs the draw-over-apps
        // permission. FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        floatingController.layoutParams = params;

        // The view is inflated with no parent, so the window becomes its container once addView
        // runs.
        View mFloatingView = ((LayoutInflater) getSystemService
                (LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_floating_controller, null, false);
        floatingController.floatingView = mFloatingView;

        // The card is looked up only to hand it to the open button's listener.
        CardView controllerContianer = mFloatingView.findViewById(R.id.controllerContainer);


        // Set the Watcher on the Layout
        mFloatingView.setOnTouchListener(new TouchHandler(floatingController, 2));

        //handle close button
        View closeButton = mFloatingView.findViewById(R.id.close);
        closeButton.setOnClickListener(new ClickHandler(floatingController, 8));

        //handle open button
        View openButton = mFloatingView.findViewById(R.id.open);
        openButton.setOnClickListener(new ItemActionListener(floatingController, controllerContianer, this, 1));


        //Specify the view position
        params.gravity = Gravity.TOP | Gravity.RIGHT;        //Initially view will be added to top-right corner
        // With RIGHT gravity, x counts from the right edge, so 0 and 100 put the view flush right
        // and 100 pixels below the top.
        params.x = 0;
        params.y = 100;

        // Get the Windows Services and add the Layout over the Windows
        // The Layout can thus be drawn over the Apps lauched on screen
        WindowManager mWindowsManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatingController.windowManager = mWindowsManager;
        // addView throws when the overlay window can't be added, for example if the overlay
        // permission is missing. The service then keeps running with no view shown.
        try {
            mWindowsManager.addView(mFloatingView, params);
        } catch (Exception exception) {
            Log.d("jdoe", exception.getMessage());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
