// Stand-in for the Play Billing library: no Play store runs here. Setup answers OK, product details come from
// the small catalogue below, nothing is owned, and every purchase flow ends unpaid (the user did not pay).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    /** The products this store sells: the monthly subscription with a free-trial offer and its base offer. */
    private static final List<ProductDetails> CATALOGUE = List.of(
            new ProductDetails("com.lanvodex.marketsurge.sub.monthly", "MarketSurge Monthly", List.of(
                    new ProductDetails.SubscriptionOfferDetails("introprice", "monthly-free-trial", List.of(
                            new ProductDetails.PricingPhase("Free", "USD", "P14D"),
                            new ProductDetails.PricingPhase("$29.99", "USD", "P1M"))),
                    new ProductDetails.SubscriptionOfferDetails(null, "monthly-base", List.of(
                            new ProductDetails.PricingPhase("$29.99", "USD", "P1M"))))));

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList)
            for (ProductDetails details : CATALOGUE)
                if (details.getProductId().equals(product.productId)) found.add(details);
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    /** The flow opens and the user leaves it without paying: the listener gets no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "Not paid."), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Nothing is owned here."));
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
