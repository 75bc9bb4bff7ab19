package listeners;

import java.util.ArrayList;

/** Receives the purchases reported after a purchase flow (empty when nothing was bought). */
public interface PurchasesListener {

    void onPurchases(ArrayList purchases);
}
