// Stand-in for the Google Play Billing client; not the real library. It connects at once, sells
// three subscriptions from a fixed catalogue and answers unpaid unless a test marks a product paid.
package billingclient;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import results.BillingResult;

public final class BillingClient {

    /** The catalogue: the three subscription plans the app offers. */
    private static final ProductDetails[] CATALOGUE = {
        new ProductDetails("yearly", "subs"),
        new ProductDetails("monthly", "subs"),
        new ProductDetails("quarterly", "subs"),
    };

    /** Ids of the products that are paid; shared by every client, like one Play account. */
    private static final Set<String> PAID = Collections.synchronizedSet(new HashSet<>());

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "BillingClient");
        thread.setDaemon(true);
        return thread;
    });

    private final ResponseListener purchasesUpdated;

    private volatile boolean ready;

    /** purchasesUpdated receives the outcome of each purchase flow. */
    public BillingClient(ResponseListener purchasesUpdated) {
        this.purchasesUpdated = purchasesUpdated;
    }

    /** Test-only: marks a product paid (null clears every paid product). The app never calls it. */
    public static void setPurchasedForTest(String productId) {
        if (productId == null) {
            PAID.clear();
        } else {
            PAID.add(productId);
        }
    }

    /** Connects and reports OK to the listener on the main looper. */
    public void startConnection(ResponseListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onResponse(BillingResults.OK, Collections.emptyList());
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers on the main looper with the catalogue's products of the given ids, in their order. */
    public void queryProductDetails(List<String> productIds, ResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (String id : productIds) {
            for (ProductDetails details : CATALOGUE) {
                if (details.productId.equals(id)) {
                    found.add(details);
                }
            }
        }
        handler.post(() -> listener.onResponse(ready ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED,
                ready ? found : Collections.emptyList()));
    }

    /** The purchases of the given type held in this client's store. */
    public List<Purchase> queryPurchases(String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (ProductDetails details : CATALOGUE) {
            if (details.productType.equals(productType) && PAID.contains(details.productId)) {
                purchases.add(new Purchase(details.productId, Purchase.PURCHASED));
            }
        }
        return purchases;
    }

    /**
     * Starts the purchase flow. On the main looper the listener given at construction gets OK with
     * the purchase when the product is paid, and USER_CANCELED with no purchases otherwise.
     */
    public BillingResult launchBillingFlow(ProductDetails product) {
        if (!ready) {
            return BillingResults.SERVICE_DISCONNECTED;
        }
        handler.post(() -> {
            List<Purchase> purchases = queryPurchases(product.productType);
            purchases.removeIf(purchase -> !purchase.productId.equals(product.productId));
            purchasesUpdated.onResponse(purchases.isEmpty() ? BillingResults.USER_CANCELED : BillingResults.OK, purchases);
        });
        return BillingResults.OK;
    }

    /** Logs a billing event. */
    public void g(BillingEvents event) {
        android.util.Log.i("BillingClient", event.toString());
    }

    /**
     * Runs task on the client's executor; if it is not done after timeoutMillis it is cancelled and
     * onTimeout is posted through handler. Returns null when the task cannot be scheduled.
     */
    public Future<?> f(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            p_2.e("BillingClient", "Async task throws exception!");
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                p_2.e("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    /** The handler for answers: the main looper's. */
    public Handler c() {
        return handler;
    }

    /** The result to report when a task cannot be scheduled in the current connection state. */
    public BillingResult e() {
        return ready ? BillingResults.ERROR : BillingResults.SERVICE_DISCONNECTED;
    }
}
