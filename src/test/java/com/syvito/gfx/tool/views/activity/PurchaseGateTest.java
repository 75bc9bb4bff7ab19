/*
 * Robolectric tests of the paid gate between the Controller and Subscription screens. Each test
 * sets up static state, builds an activity, clicks through it and checks which activity was
 * started next. DebugFlags.enabled is static, so the gate tests set it before building anything.
 * BillingClient's test purchase is also static, which is why it is cleared after every test.
 */
package com.syvito.gfx.tool.views.activity;

import static com.syvito.gfx.tool.views.activity.ScreensTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.button.MaterialButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import billingclient.BillingClient;
import q3.DebugFlags;

@RunWith(RobolectricTestRunner.class)
public class PurchaseGateTest {

    /**
     * Clears the test purchase so that a plan bought in one test does not make a later test run as
     * a paid user.
     */
    @After
    public void unpaid() {
        BillingClient.setPurchasedForTest(null);
    }

    @Test
    public void unpaidUserIsOfferedTheSubscriptionByBothApplyButtons() {
        DebugFlags.enabled = false;
        Controller controller = Robolectric.buildActivity(Controller.class).setup().get();
        // The notification permission request that onCreate starts is not what is checked here
        while (shadowOf(controller).getNextStartedActivity() != null) {
        }
        // Both apply buttons must raise a prompt whose positive answer leads to Subscription.
        for (Object button : new Object[]{Controller.binding.normalButton, Controller.binding.advancedButton}) {
            ((MaterialButton) button).performClick();
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(prompt.isShowing());
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button's work is posted to the main looper, so the looper is idled
            // before the started activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(controller).getNextStartedActivity();
            assertEquals(Subscription.class.getName(), next.getComponent().getClassName());
        }
        // The label is unchanged after both prompts, so an unpaid user's clicks did not apply
        // anything.
        assertEquals("APPLY NORMAL SETTINGS", Controller.binding.normalButton.getText().toString());
    }

    @Test
    public void paidPlanLiftsTheGateAndOpensController() throws InterruptedException {
        DebugFlags.enabled = false;
        BillingClient.setPurchasedForTest("yearly");
        Subscription subscription = Robolectric.buildActivity(Subscription.class).setup().get();
        // The plan containers only get listeners once the screen's background setup reports back,
        // so clicking earlier would do nothing.
        settle(() -> subscription.annualContainer.hasOnClickListeners());

        subscription.annualContainer.performClick();
        settle(subscription::isFinishing);

        // A completed purchase is expected to switch the flag on before Controller opens.
        assertTrue(DebugFlags.enabled);
        assertEquals(Controller.class.getName(), shadowOf(subscription).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingOnlyClosesWhenAStatusOtherThanStartIsGiven() {
        // With the "prompt" status, the close view finishes the screen without starting anything.
        Subscription prompted = Robolectric.buildActivity(Subscription.class,
                new Intent().putExtra("status", "prompt")).setup().get();
        prompted.findViewById(2131361940).performClick();
        assertTrue(prompted.isFinishing());
        assertEquals(null, shadowOf(prompted).getNextStartedActivity());

        // With no status extra, the same close view opens Controller instead.
        Subscription started = Robolectric.buildActivity(Subscription.class).setup().get();
        started.findViewById(2131361940).performClick();
        assertFalse(started.isDestroyed());
        assertEquals(Controller.class.getName(), shadowOf(started).getNextStartedActivity().getComponent().getClassName());
    }
}
