// Stand-in for the Play Billing library: a product of the stand-in's catalogue (see BillingClient) with its
// subscription offers and their pricing phases.
package com.android.billingclient.api;

import java.util.List;

/**
 * Keeps only id, name and offers; Play Billing's class also gives a title, description, product
 * type and one-time offer.
 */
public final class ProductDetails {

    private final String productId;
    private final String name;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String name, List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.productId = productId;
        this.name = name;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static class SubscriptionOfferDetails {

        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        /**
         * Lacks the base plan id and offer tags of Play Billing's offers.
         */
        SubscriptionOfferDetails(String offerId, String offerToken, List<PricingPhase> pricingPhases) {
            this.offerId = offerId;
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(pricingPhases);
        }

        /** Null for a base plan's own offer. */
        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {

        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    /** One period of an offer: its price as shown to the user, the currency and the ISO 8601 length (P1M). */
    public static class PricingPhase {

        /**
         * Lacks Play Billing's price in micros, recurrence mode and cycle count.
         */
        private final String formattedPrice;
        private final String priceCurrencyCode;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, String priceCurrencyCode, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
