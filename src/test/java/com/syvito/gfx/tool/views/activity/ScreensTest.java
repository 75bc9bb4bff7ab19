/*
 * Robolectric tests that build the splash, Controller and Subscription screens and check what each
 * shows or starts. Screens fill their lists and attach listeners from background work, so every
 * test first waits with settle on a condition that becomes true when that work lands. items reads
 * a list's row count through its adapter. The lists are read from the static Controller.binding
 * after setup.
 */
package com.syvito.gfx.tool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import q3.DebugFlags;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    // Runs the main looper until the background work that the screen started has reported back
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times with a 10 ms sleep, so about 3 seconds at most. It returns
        // quietly if the condition never holds, and the assertions that follow then fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever was posted together with the result that made the condition
        // true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int items(Object list) {
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        // A list with no adapter yet counts as 0 rows, so settle conditions can be polled before
        // the list is wired up.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void splashGoesOnToControllerWhenUnpaid() throws InterruptedException {
        // Starting from true lets the final assertion show that the splash cleared the flag for an
        // unpaid user.
        DebugFlags.enabled = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(splash::isFinishing);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Controller.class.getName(), next.getComponent().getClassName());
        assertFalse(DebugFlags.enabled);
    }

    @Test
    public void controllerShowsTwelveSettingsAndItsLists() throws InterruptedException {
        Robolectric.buildActivity(Controller.class).setup();
        // The three lists fill independently, so the wait holds until each has at least one row.
        settle(() -> items(Controller.binding.settingsList) > 0 && items(Controller.binding.fileList) > 0 && items(Controller.binding.infoList) > 0);

        assertEquals(12, items(Controller.binding.settingsList));
        assertTrue(items(Controller.binding.fileList) > 0);
        assertTrue(items(Controller.binding.infoList) > 0);
        assertEquals("APPLY NORMAL SETTINGS", Controller.binding.normalButton.getText().toString());
        assertEquals("APPLY ADVANCED SETTINGS", Controller.binding.advancedButton.getText().toString());
    }

    @Test
    public void panelsSwapAndInfoCardsOpenTheirLinks() throws InterruptedException {
        Controller controller = Robolectric.buildActivity(Controller.class).setup().get();
        settle(() -> items(Controller.binding.infoList) > 0);
        View normal = Controller.binding.normalPanel;
        View advanced = Controller.binding.advancedPanel;
        // The initial visibility is recorded rather than assumed, so the checks only test the
        // toggling.
        boolean normalShown = normal.getVisibility() == View.VISIBLE;

        Controller.binding.normalHeader.performClick();
        assertEquals(!normalShown, normal.getVisibility() == View.VISIBLE);
        // After one header click the advanced panel takes the visibility the normal panel had, so
        // the two swap.
        assertEquals(normalShown, advanced.getVisibility() == View.VISIBLE);
        Controller.binding.advancedHeader.performClick();
        // Clicking the other header puts the normal panel back where it started.
        assertEquals(normalShown, normal.getVisibility() == View.VISIBLE);

        // Drains the activities started by onCreate, so the next one read is the card's.
        while (shadowOf(controller).getNextStartedActivity() != null) {
        }
        RecyclerView info = Controller.binding.infoList;
        info.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent link = shadowOf(controller).getNextStartedActivity();
        // The first info card opens its link as a view intent with the link as data.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/help", link.getDataString());
    }

    @Test
    public void subscriptionShowsItsDialogAndThreeClickablePlans() throws InterruptedException {
        DebugFlags.enabled = false;
        Subscription subscription = Robolectric.buildActivity(Subscription.class).setup().get();
        // The footer's listener is used as the sign that plan setup has finished.
        settle(() -> subscription.footerContainer.hasOnClickListeners());

        assertTrue(WelcomeDialogHolder.dialog.isShowing());
        assertTrue(subscription.planContainer.hasOnClickListeners());
        assertTrue(subscription.annualContainer.hasOnClickListeners());
        assertTrue(subscription.footerContainer.hasOnClickListeners());

        // Unpaid: the purchase flow ends without a purchase and the gate stays
        subscription.annualContainer.performClick();
        // An unpaid purchase flow ends with a toast, after which the flag stays off and the screen
        // stays open.
        settle(() -> ShadowToast.getLatestToast() != null);
        assertFalse(DebugFlags.enabled);
        assertFalse(subscription.isFinishing());
    }
}
