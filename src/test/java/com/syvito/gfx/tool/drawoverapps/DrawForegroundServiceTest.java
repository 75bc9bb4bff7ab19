/*
 * Creates DrawForegroundService and drives the single floating view it adds to the window manager.
 * A drag changes the view's layout position. The open button starts the Controller activity. The
 * close button removes the view and stops the service.
 */
package com.syvito.gfx.tool.drawoverapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.syvito.gfx.tool.R;
import com.syvito.gfx.tool.views.activity.Controller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class DrawForegroundServiceTest {

    @Test
    public void floatingControllerDragsOpensTheAppAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        DrawForegroundService service = Robolectric.buildService(DrawForegroundService.class).create().get();
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) service.getSystemService(Context.WINDOW_SERVICE));
        assertEquals(1, windows.getViews().size());
        View floating = windows.getViews().get(0);

        long now = SystemClock.uptimeMillis();
        // Between down and move the pointer goes 20 left and 50 down. The expected x of 20 and y
        // of 150 come from the service's drag handling applied to that move and to its starting
        // layout position.
        floating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 280, 350, 0));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) floating.getLayoutParams();
        assertEquals(20, params.x);
        assertEquals(150, params.y);

        floating.findViewById(R.id.open).performClick();
        // Activities started from the service are recorded on the application's shadow, so the
        // started intent is read there.
        assertEquals(Controller.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        floating.findViewById(R.id.close).performClick();
        // After close the window manager holds no views, and a stop for this service class is
        // recorded.
        assertTrue(windows.getViews().isEmpty());
        assertEquals(DrawForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
