/*
 * Builds the main settings screen. It binds its views through ButterKnife, wires each row to a
 * screen, web page or dialog, and connects each switch to a matching AppSettings flag; three of
 * the four switches also track their changes through ADBManager. Switch states are loaded before
 * their listeners are attached, so only later setChecked calls persist and track. While started,
 * the fragment listens for the extended-hours pricing notification to refresh that switch, and on
 * each resume with a logged-in user it refreshes the trial values from UserService. A menu clears
 * settings or signs out through the injected LoginClient.
 */
package com.lanvodex.marketsurge.ui.settings;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.oneid.LoginClient;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.UserSecureInfoBean;
import com.lanvodex.marketsurge.ui.PrivacyPolicyUpdateChecker;
import com.lanvodex.marketsurge.ui.chart.ChartElementsSettingsFragment;
import com.lanvodex.marketsurge.ui.login.WelcomeActivity;
import com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileActivity;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class SettingsFragment extends Hilt_SettingsFragment implements PrivacyPolicyUpdateChecker.OnLastUpdateDateListener {
    /**
     * Assigned by SettingsFragment_MembersInjector.injectLoginClient, and it must be non-null by
     * the time the OK button in signOut runs.
     */
    @Inject LoginClient loginClient;

    /**
     * Each bound view field below is assigned by SettingsFragment_ViewBinding during
     * ButterKnife.bind and set back to null on unbind, and every id must exist in the inflated
     * layout.
     */
    @BindView(R.id.news_sources)
    TextView mNewsSource;
    @BindView(R.id.chartElementsTextView)
    TextView mChartElementsTextView;
    @BindView(R.id.myProfileTextView)
    TextView myProfileTextView;
    @BindView(R.id.tv_feedback)
    TextView mTvFeedback;
    @BindView(R.id.sc_alert_sounds)
    SwitchCompat mScAlertSounds;
    @BindView(R.id.sc_nasdaq_real_time)
    SwitchCompat mScNasdaqRealTime;
    @BindView(R.id.sc_extended_hour_pricing)
    SwitchCompat mExtHourPrice;
    @BindView(R.id.sc_period_price)
    SwitchCompat mScPeriodPrice;
    @BindView(R.id.tv_faq)
    TextView mTvFaq;
    @BindView(R.id.tv_terms)
    TextView mTerms;
    @BindView(R.id.rate_google_play_store)
    TextView rateGoogleStore;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;

    private static final int REQUEST_SHOP = 1;

    /**
     * Created on the first onStart and then reused, so the same instance passed to addObserver is
     * the one removed in onStop.
     */
    private NotificationCenter.Observer mExtendedHourObserver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_settings_fragment, container, false);
        // Binds the annotated fields before any listener below dereferences them.
        ButterKnife.bind(this, view.getRootView());

        configMenu();

        mNewsSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewsSourceActivity.class);
                SettingsFragment.this.startActivity(intent);
            }
        });
        rateGoogleStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToGoogleStore();
            }
        });
        mChartElementsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the chart elements screen into the parent manager's detailsFragment
                // container and puts it on the back stack, so Back returns here.
                // commitAllowingStateLoss lets the commit go through even after state is saved,
                // and the transaction may then be lost if the activity is recreated.
                Fragment fragment = ChartElementsSettingsFragment.newInstance(false);
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.detailsFragment, fragment);
                transaction.addToBackStack(fragment.toString());
                transaction.commitAllowingStateLoss();
            }
        });
        myProfileTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                SettingsFragment.this.startActivity(intent);
            }
        });
        mTvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToFeedbackPage();
            }
        });

        // set switch value and listeners
        mScAlertSounds.setChecked(AppSettings.INSTANCE.getAlertSounds());
        // Setting the stored value before attaching the listener keeps that initial setChecked
        // from writing back or tracking; each switch below follows the same order.
        mScAlertSounds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.INSTANCE.setAlertSounds(isChecked);

                HashMap<String, String> variables = new HashMap<String, String>() {{
                    put("alertSoundsSwitchSetting", isChecked ? "on" : "off");
                }};
                ADBManager.INSTANCE.trackAction("alertSoundsSwitch", variables);
            }
        });

        mScNasdaqRealTime.setChecked(AppSettings.INSTANCE.getNASDAQClientTurnOn());
        mScNasdaqRealTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.INSTANCE.setNASDAQClientTurnOn(isChecked);

                HashMap<String, String> variables = new HashMap<String, String>() {{
                    put("NASDAQRealTimeSwitchSetting", isChecked ? "on" : "off");
                }};
                ADBManager.INSTANCE.trackAction("NASDAQRealTimeSwitch", variables);
            }
        });

        mExtHourPrice.setChecked(AppSettings.INSTANCE.getExtendedHourPricingEnabled());
        mExtHourPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.INSTANCE.setExtendedHourPricingEnabled(isChecked);

                // Turning extended-hours pricing on also turns the real-time switch on, and that
                // setChecked runs the listener above, which persists its flag and tracks a switch
                // action. Turning it off leaves the real-time switch as it is, and this switch
                // records no tracking action of its own.
                if (isChecked) mScNasdaqRealTime.setChecked(isChecked);
            }
        });

        mScPeriodPrice.setChecked(AppSettings.INSTANCE.getPeriodSpecificPriceScale());
        mScPeriodPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.INSTANCE.setPeriodSpecificPriceScale(isChecked);

                HashMap<String, String> variables = new HashMap<String, String>() {{
                    put("periodPriceScaleSwitchSetting", isChecked ? "on" : "off");
                }};
                ADBManager.INSTANCE.trackAction("periodPriceScaleSwitch", variables);
            }
        });

        mTvFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://help.example/s/faqs?tabset-76dfd=1"));
                startActivity(intent);
            }
        });

        mTerms.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The terms row and the privacy row both open TermsUserActivity, and only the
                // IS_PRIVACY_KEY extra differs: false here and true below.
                Intent intent = new Intent(getActivity(), TermsUserActivity.class);
                intent.putExtra(TermsUserActivity.IS_PRIVACY_KEY, false);
                SettingsFragment.this.startActivity(intent);
            }
        });

        tvPrivacy.setOnClickListener(clickedView -> {
            Intent intent = new Intent(getActivity(), TermsUserActivity.class);
            intent.putExtra(TermsUserActivity.IS_PRIVACY_KEY, true);
            startActivity(intent);
        });

        // Reports the screen view each time the view is created, not on each resume.
        trackState();

        // Starts the acceptance check and registers this fragment to receive
        // onLastUpdateDateChange; onStop clears the listener again.
        PrivacyPolicyUpdateChecker.getInstance().checkIfPrivacyPolicyAccepted();
        PrivacyPolicyUpdateChecker.getInstance().setListener(this);
        return view.getRootView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering here and removing in onStop limits notification-driven switch updates to the
        // started period.
        setupNotifications();
    }


    @Override
    public void onStop() {
        super.onStop();

        NotificationCenter.INSTANCE.removeObserver(mExtendedHourObserver);
        // Clearing the listener stops onLastUpdateDateChange from reaching tvPrivacy after the
        // fragment stops.
        PrivacyPolicyUpdateChecker.getInstance().setListener(null);
    }

    private void configMenu() {
        setMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.settings_menu, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Returns true for the two handled items so the event stops here, and false for
                // any other item so other handlers may take it.
                switch (menuItem.getItemId()) {
                    case R.id.action_clear_cache:
                        new MaterialDialog.Builder(requireActivity())
                                .content("Clear Cache will clear old data. Do you want to clear cache?")
                                .positiveText("Ok")
                                .positiveColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
                                .negativeText("Cancel")
                                .negativeColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        dialog.dismiss();
                                        // Runs only after the user confirms with Ok, while Cancel
                                        // just closes the dialog. The toast and tracking follow
                                        // the reset.
                                        AppSettings.INSTANCE.resetSetting();

                                        ADBManager.INSTANCE.trackAction("aboutClearCacheButton");
                                        ToastUtils.showShortToastSafe("Cache has been cleared");
                                    }
                                })
                                .show();
                        return true;
                    case R.id.action_sign_out:
                        // signOut only shows a confirmation dialog, so this action is tracked when
                        // the item is tapped, whether or not the user then confirms.
                        signOut();
                        ADBManager.INSTANCE.trackAction("aboutSignOutButton");
                        return true;
                }
                return false;
            }
        });
    }

    private void setupNotifications() {
        if (mExtendedHourObserver == null) {
            mExtendedHourObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object data) {
                    // Rereads the flag and does not use data. The switch's listener runs only if
                    // the state changed, and it then writes the same value back and, when the
                    // value is true, also turns the real-time switch on.
                    mExtHourPrice.setChecked(AppSettings.INSTANCE.getExtendedHourPricingEnabled());
                }
            };
        }

        // Each onStart adds the observer again, after onStop has removed it.
        NotificationCenter.INSTANCE.addObserver("EXTENDED_HOURS_PRICING_CHANGED_NOTIFICATION", mExtendedHourObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        mToolbar.setTitle(getString(R.string.settings));
        // Entitlement info is fetched on every resume, but only for a logged-in user.
        if (AppSettings.INSTANCE.hasLogin()) {
            loadSecureInfo();
        }
    }

    private void signOut() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Sign Out")
                .setMessage("Do you want to Sign out?")
                .setPositiveButton("OK", (dialog, which) -> loginClient.logout(result -> {
                    startActivity(new Intent(getActivity(), WelcomeActivity.class));
                    requireActivity().finish();
                    return null;
                }))
                .setNeutralButton("Cancel", null)
                .show();
    }

    private void trackState() {
        // Only the channel and siteSection1 keys are sent for this top-level page.
        HashMap<String, String> map = new HashMap<String, String>() {

            {
                put("channel", "msapp - More");
                put("siteSection1", "More");
            }
        };

        ADBManager.INSTANCE.trackState("msapp - More", map);
    }

    private void loadSecureInfo() {
        // Requests the "Entitlements" secure info for the last user name and stores the trial flag
        // and remaining units in AppSettings; the stream is composed with
        // RxSchedulersHelper.io_main() before subscribing.
        UserService.INSTANCE.getSecureInfo("Entitlements", AppSettings.INSTANCE.getLastUserName())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<UserSecureInfoBean>(){

                    @Override
                    public void _onNext(UserSecureInfoBean userSecureInfoBean) {
                        AppSettings.INSTANCE.setIsTrial(userSecureInfoBean.isIsTrial());
                        AppSettings.INSTANCE.setRemainDays(userSecureInfoBean.getRemainingUnit());
                    }

                    @Override
                    public void _onError(String msg) {
                        // do nothing
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
    }

    private void navigateToFeedbackPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://help.example/s/"));
        startActivity(intent);
    }

    private void navigateToGoogleStore() {
        String url = "";
        // Uses the running app's package name, so both addresses point at this app's own listing.
        String appPackageName = MSApplication.getInstance().getPackageName();
        // The market: address opens the store app when one can handle it. If none can,
        // startActivity throws ActivityNotFoundException, and the catch opens the same listing by
        // its web address instead.
        try {
            url = ("market://details?id=" + appPackageName);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException exp) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onLastUpdateDateChange() {
        Spannable spanText = new SpannableString(getString(R.string.privacy_policy_updated));
        // Colors the characters at positions 15 through 23 of the updated-privacy text red, so the
        // string must be at least 24 characters long or setSpan throws. INCLUSIVE_INCLUSIVE would
        // also color text inserted at either edge of that range.
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 15, 24, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrivacy.setText(spanText);
    }
}
