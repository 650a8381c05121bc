/*
 * Runs the subscription purchase screen. On view creation it binds views, requests the user's
 * trial and subscription state, starts a BillingManager with this fragment as listener, and fills
 * the static texts. BillingManager reports products to onProductDetailsUpdated, which picks the
 * monthly plan and shows its price; the buy button starts checkout for that plan. After a store
 * purchase, onPurchasesSuccess gets a login cookie, retrying up to five times, then reports the
 * purchase to the server and closes the host activity with RESULT_OK. startLoading and stopLoading
 * bracket these asynchronous steps.
 */
package com.lanvodex.marketsurge.ui.login;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager;
import com.lanvodex.marketsurge.config.oneid.LoginClient;
import com.lanvodex.marketsurge.data.ShoppingService;
import com.lanvodex.marketsurge.data.api.LoginHandler;
import com.lanvodex.marketsurge.data.model.ShoppingInfoBean;
import com.lanvodex.marketsurge.shopping.BillingManager;
import com.lanvodex.marketsurge.shopping.BillingMapper;
import com.lanvodex.marketsurge.shopping.BillingTrackingModel;
import com.lanvodex.marketsurge.shopping.BillingUtils;
import com.lanvodex.marketsurge.shopping.DurationMapper;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingFragment extends Hilt_ShoppingFragment implements BillingManager.BillingUpdatesListener {

    @Inject
    LoginClient loginClient;
    @BindView(R.id.bt_buy)
    Button mBtBuy;
    @BindView(R.id.tv_product_price)
    TextView mTvProductPrice;
    @BindView(R.id.tou_text)
    TextView mTermsOfUseTxt;
    @BindView(R.id.desc_1)
    TextView mDescription1;
    @BindView(R.id.desc_2)
    TextView mDescription2;
    @BindView(R.id.desc_3)
    TextView mDescription3;

    /**
     * Created in onViewCreated with this fragment as the listener that receives product, purchase
     * and connection callbacks.
     */
    BillingManager mBillingManager;
    /**
     * productDetails and offerDetails stay null until onProductDetailsUpdated finds the monthly
     * plan; the buy button and purchase logging pass them as they are at that moment.
     */
    private ProductDetails productDetails;
    private ProductDetails.SubscriptionOfferDetails offerDetails;
    @Inject IBDEventLogingManager eventLogingManager;

    public ShoppingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first because setClickableTOUString, setUpDescriptionText and the
        // click listener all use the bound views.
        ButterKnife.bind(this, view);
        loadShoppingInfo();
        startLoading();
        trackState();
        setClickableTOUString();
        mBillingManager = new BillingManager(requireActivity(), this, null);
        setUpDescriptionText();

        mBtBuy.setOnClickListener(v -> {
            // offerDetails is always the first offer of the monthly plan, as set in
            // onProductDetailsUpdated, even when the shown price text comes from a trial offer.
            mBillingManager.purchase(productDetails, offerDetails);
            BillingTrackingModel model = BillingMapper.INSTANCE.parse(productDetails, offerDetails);
            eventLogingManager.logInitiatedCheckoutEvent(model);
        });
    }

    private void setUpDescriptionText() {
        String descString1 = "PROFESSIONAL-GRADE STOCK RESEARCH in an easy-to-use app";
        SpannableStringBuilder spanString1 = new SpannableStringBuilder(descString1);
        // The bold end indices are counted by hand. 0..33 covers exactly "PROFESSIONAL-GRADE STOCK
        // RESEARCH", 0..20 covers "GET NEW TRADE IDEAS" plus the space after it, and 0..9 covers
        // "UNLIMITED". Editing a string means recounting its index.
        spanString1.setSpan(new StyleSpan(Typeface.BOLD), 0, 33, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mDescription1.setText(spanString1);

        String descString2 = "GET NEW TRADE IDEAS in seconds and see the optimal prices to buy and sell";
        SpannableStringBuilder spanString2 = new SpannableStringBuilder(descString2);
        spanString2.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mDescription2.setText(spanString2);

        String descString3 = "UNLIMITED mobile app, desktop and tablet access";
        SpannableStringBuilder spanString3 = new SpannableStringBuilder(descString3);
        spanString3.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mDescription3.setText(spanString3);
    }

    private void loadShoppingInfo() {
        ShoppingService.INSTANCE.getShoppingInfo(new Callback<ShoppingInfoBean>() {
            @Override
            public void onResponse(Call<ShoppingInfoBean> call, Response<ShoppingInfoBean> response) {
                // Retrofit gives a null body for an unsuccessful response, so the stored settings
                // change only on success, while loading stops for any response that arrives.
                ShoppingInfoBean infoBean = response.body();
                if(infoBean != null) {
                    AppSettings.INSTANCE.setIsTrial(infoBean.IsTrial);
                    AppSettings.INSTANCE.setRemainDays(infoBean.RemainingUnit);
                    // A subscription counts as present when LatestExpirationDate is non-blank.
                    AppSettings.INSTANCE.setHasSubscription(StringUtils.isNotBlank(infoBean.LatestExpirationDate));
                }
                stopLoading();
            }

            @Override
            public void onFailure(Call<ShoppingInfoBean> call, Throwable t) {
            }
        });
    }

    @Override
    public void onProductDetailsUpdated(List<ProductDetails> productDetailsList) {
        // Skips products without subscription offers. It stops at the first product whose id is
        // the monthly plan id, and ignores every other product.
        for (ProductDetails detail : productDetailsList) {
            List<ProductDetails.SubscriptionOfferDetails> details = detail.getSubscriptionOfferDetails();
            if (details == null || details.isEmpty()) continue;
            if ("com.lanvodex.marketsurge.sub.monthly".equals(detail.getProductId())) {

                this.productDetails = detail;
                // The first offer becomes the one bought. Its first pricing phase supplies the
                // default price text.
                offerDetails = details.get(0);

                String description = getString(R.string.price_description, offerDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                // Any trial offer replaces the text with the trial period, the trial price and its
                // second phase's price, so a trial offer needs at least two pricing phases. The
                // loop does not break, so if several offers are trials, the last one's text is
                // kept.
                for (ProductDetails.SubscriptionOfferDetails offer : details) {
                    if (BillingUtils.INSTANCE.isTrialOffer(offer)) {
                        List<ProductDetails.PricingPhase> pricingPhase = offer.getPricingPhases().getPricingPhaseList();
                        String trialPrice = pricingPhase.get(0).getFormattedPrice();
                        description = getString(
                                R.string.trial_description,
                                DurationMapper.INSTANCE.parseAndFormat(pricingPhase.get(0).getBillingPeriod()),
                                trialPrice,
                                pricingPhase.get(1).getFormattedPrice()
                        );
                    }
                }

                mTvProductPrice.setText(description);
                break;
            }
        }
        // Loading stops even when no monthly plan is found; in that case the price text is left as
        // it was.
        stopLoading();

    }

    @Override
    public void onPurchasesSuccess(final Purchase purchase) {
        // Returns when the fragment is no longer attached, which also ends any pending chain of
        // login retries.
        if (!isAdded()) return;
        startLoading();

        loginClient.getLoginCookieByOneID(true, new LoginHandler.LoginIBDServerListener() {

            @Override
            public void onLoginSuccess() {
                // Only the first product of the purchase is sent, together with the last user name
                // and the purchase's original JSON.
                ShoppingService.INSTANCE.purchaseProduct(purchase.getProducts().get(0), AppSettings.INSTANCE.getLastUserName(), purchase.getOriginalJson(),
                        shoppingPurchaseResponse -> {
                            // Reached only after the server accepted the purchase. The purchase
                            // then goes back to BillingManager and is logged before the activity
                            // finishes with RESULT_OK for its caller.
                            mBillingManager.handlePurchase(purchase);
                            eventLogingManager.logPurchaseEvent(BillingMapper.INSTANCE.parse(productDetails, offerDetails), purchase.getOrderId());
                            stopLoading();

                            requireActivity().setResult(Activity.RESULT_OK);
                            requireActivity().finish();
                        },
                        s -> {
                            ToastUtils.showShortToastSafe(s);
                            stopLoading();
                        });
            }

            @Override
            public void onLoginFailed(String error) {
                // Worked count: the first failure sees retryCount 0 and schedules a retry, and
                // each later failure adds one. The sixth failure sees 5, so there is one attempt
                // plus five retries about a second apart before the toast. The counter then resets
                // for the next purchase.
                if (retryCount >= 5) { // try 5 times to get the cookie, if failed, show the error message
                    retryCount = 0;
                    ToastUtils.showShortToastSafe("LoginHandler failed.");
                    stopLoading();
                } else { // if login failed, make a call again after 1 second, and increase retry count
                    retryCount++;
                    // The retry re-enters onPurchasesSuccess, which checks isAdded and calls
                    // startLoading again before requesting the cookie.
                    new Handler().postDelayed(() -> onPurchasesSuccess(purchase), 1000);
                }
            }
        });
    }

    @Override
    public void onPurchaseError() {
        ToastUtils.showShortToastSafe(R.string.error_purchases);
        stopLoading();
    }

    @Override
    public void onShopConnectionError() {
        ToastUtils.showShortToastSafe(R.string.error_shop_connection);
    }

    /**
     * Reports a page view for the welcome membership reminder screen with channel and site section
     * context fields.
     */
    private void trackState() {
        Map<String, String> contextData = new HashMap<>();
        contextData.put("channel", "msapp - Welcome");
        contextData.put("siteSection1", "Welcome");
        ADBManager.INSTANCE.trackState("msapp - Welcome - Membership Renewal Reminder", contextData);
    }

    /**
     * Kept as a field so the count survives each delayed re-entry into onPurchasesSuccess;
     * onLoginFailed is the only place that changes it.
     */
    private int retryCount = 0;


    /**
     * Turns the terms text, two labels split by "|", into two links. For "Terms of Use|Privacy
     * Policy", indexOf gives 12, so 0..12 opens the terms link and 13..27 the privacy policy link,
     * while the bar itself stays unlinked. The text must contain "|": with none, indexOf returns
     * -1 and setSpan rejects the negative end.
     */
    public void setClickableTOUString() {
        String clickableTOUString = mTermsOfUseTxt.getText().toString();
        int terOfUseLength = clickableTOUString.indexOf("|");
        // Despite its name, this holds the full text length and serves as the end of the second
        // span.
        int privacyPolicyLength = mTermsOfUseTxt.getText().length();
        int privacyPolicyStartIndex = terOfUseLength + 1;
        SpannableString termsOfUse = new SpannableString(clickableTOUString);
        ClickableSpan termsOfUseCS = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // Both spans drop the underline and use the normal default typeface and the
                // shopping terms colour, so the links read as plain coloured text.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.shopping_tou_text_color));
            }

            @Override
            public void onClick(View widget) {
                StringUtils.openLink(requireActivity(), getResources().getString(R.string.tofu_link));
            }
        };

        ClickableSpan privacyPolicyCS = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.shopping_tou_text_color));
            }

            @Override
            public void onClick(View widget) {
                StringUtils.openLink(requireActivity(), getResources().getString(R.string.privacy_policy_link));
            }
        };
        termsOfUse.setSpan(termsOfUseCS, 0, terOfUseLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsOfUse.setSpan(privacyPolicyCS, privacyPolicyStartIndex, privacyPolicyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        mTermsOfUseTxt.setText(termsOfUse);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans would not
        // react to clicks.
        mTermsOfUseTxt.setMovementMethod(LinkMovementMethod.getInstance());
        mTermsOfUseTxt.setTextIsSelectable(false);
    }

}
