// Stand-in for Google Play Billing's listener interfaces; not the real library.
package billingclient;

import java.util.List;

import results.BillingResult;

/** Receives a billing answer: the result and the items it carries (empty when there are none). */
public interface ResponseListener {

    void onResponse(BillingResult result, List items);
}
