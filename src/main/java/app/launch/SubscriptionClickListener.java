/*
 * Starts a purchase through the Subscription screen's billingHelper, with the mode picking the
 * plan index passed to purchase().
 */
package app.launch;

import android.view.View;

import com.syvito.gfx.tool.views.activity.Subscription;

public final class SubscriptionClickListener implements View.OnClickListener {

  public final int mode;

  public final Subscription subscription;

  public SubscriptionClickListener(Subscription subscription, int mode) {
    this.mode = mode;
    this.subscription = subscription;
  }

  @Override
  public final void onClick(View view) {
    int getItem;
    // Mode 0 calls purchase(2), mode 1 calls purchase(0), and any other mode calls purchase(1).
    switch (mode) {
      case 0:
        getItem = Subscription.FLAG_NONE;
        this.subscription.getClass();
        try {
          // Exceptions are printed and swallowed, so a failed purchase start neither crashes the
          // click nor shows the user anything.
          this.subscription.billingHelper.purchase(2);
        } catch (Exception e) {
          e.printStackTrace();
        }

        return;
      case 1:
        getItem = Subscription.FLAG_NONE;
        this.subscription.getClass();
        try {
          this.subscription.billingHelper.purchase(0);
        } catch (Exception e) {
          e.printStackTrace();
        }

        return;
      default:
        getItem = Subscription.FLAG_NONE;
        this.subscription.getClass();
        try {
          this.subscription.billingHelper.purchase(1);
        } catch (Exception e) {
          e.printStackTrace();
        }

        return;
    }

  }

}
