/*
 * Lets the user choose news sources, kept as one bit mask in AppSettings. Each switch owns one
 * bit: Nasdaq 2, Benzinga 4, IBD 8, Market Watch 0x10, Barron 0x20 and WSJ 0x40. loadValues reads
 * the mask into mSourceType and sets the switches. onCheckedChanged flips the matching bit, saves
 * the result and reports the tap through ADBManager. A change that would leave no bit set is
 * refused with a dialog, and the previous mask is kept.
 */
package com.lanvodex.marketsurge.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class NewsSourceActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.IBD_Sources) SwitchCompat mIBD;
    @BindView(R.id.Nasdaq_Sources) SwitchCompat mNasdaq;
    @BindView(R.id.Benzinga_Sources) SwitchCompat mBenzinga;
    @BindView(R.id.Market_Watch_Sources) SwitchCompat mMarketWatch;
    @BindView(R.id.barron_Sources) SwitchCompat mBarron;
    @BindView(R.id.wsj_Sources) SwitchCompat mWSJ;

    // Bit mask of the selected news sources
    private int mSourceType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_source);
        // Binding must come before setSupportActionBar and initView, because both use the bound
        // views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableActionBar(getString(R.string.news_sources));
        initView();
        trackState();
    }

    /**
     * Values are loaded before the listeners are attached, so setting the switches from the saved
     * mask does not trigger onCheckedChanged, which would save and report it again.
     */
    public void initView() {
        loadValues();
        mIBD.setOnCheckedChangeListener(this);
        mNasdaq.setOnCheckedChangeListener(this);
        mBenzinga.setOnCheckedChangeListener(this);
        mMarketWatch.setOnCheckedChangeListener(this);
        mBarron.setOnCheckedChangeListener(this);
        mWSJ.setOnCheckedChangeListener(this);
    }

    private void loadValues() {
        mSourceType = AppSettings.INSTANCE.getRSSFeedSelection();
        // Without the IBD entitlement the switch is hidden and bit 8 is cleared from the local
        // copy; a saved 0x0A becomes 0x02. The stored value changes only on the next accepted
        // toggle.
        if (AppSettings.INSTANCE.hasIBDEntitlement()) {
            mIBD.setVisibility(View.VISIBLE);
        } else {
            mIBD.setVisibility(View.GONE);
            mSourceType = mSourceType & ~8;
        }
        // A switch is on when its bit is set. Bits not tested here stay in mSourceType and are
        // carried into later saves.
        mIBD.setChecked((mSourceType & 8) > 0);
        mNasdaq.setChecked((mSourceType & 2) > 0);
        mBenzinga.setChecked((mSourceType & 4) > 0);
        mMarketWatch.setChecked((mSourceType & 0x10) > 0);
        mBarron.setChecked((mSourceType & 0x20) > 0);
        mWSJ.setChecked((mSourceType & 0x40) > 0);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Map<String, String> contextDataMap = new HashMap<>();
        // Each case derives the new mask from mSourceType, setting or clearing only the bit of the
        // switch that changed.
        int newSettings = 0;

        switch (compoundButton.getId()) {
            case R.id.Benzinga_Sources:
                newSettings = mBenzinga.isChecked() ? mSourceType | 4 : mSourceType & ~4;
                contextDataMap.put("benzingaSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("benzingaTaps", contextDataMap);
                break;

            case R.id.IBD_Sources:
                newSettings = mIBD.isChecked() ? mSourceType | 8 : mSourceType & ~8;
                contextDataMap.put("IBDSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("IBDSwitchTaps", contextDataMap);
                break;

            case R.id.Market_Watch_Sources:
                newSettings = mMarketWatch.isChecked() ? mSourceType | 0x10 : mSourceType & ~0x10;
                contextDataMap.put("marketWatchSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("marketWatchTaps", contextDataMap);
                break;

            case R.id.Nasdaq_Sources:
                newSettings = mNasdaq.isChecked() ? mSourceType | 2 : mSourceType & ~2;
                contextDataMap.put("yahooFinanceSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("yahooFinanceTaps", contextDataMap);
                break;

            case R.id.barron_Sources:
                newSettings = mBarron.isChecked() ? mSourceType | 0x20 : mSourceType & ~0x20;
                contextDataMap.put("BarronSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("BarronTaps", contextDataMap);
                break;

            case R.id.wsj_Sources:
                newSettings = mWSJ.isChecked() ? mSourceType | 0x40 : mSourceType & ~0x40;
                contextDataMap.put("wsjSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("wsjTaps", contextDataMap);
                break;
        }

        // A zero mask would leave no source. For example, with mSourceType 0x10, turning Market
        // Watch off gives 0x10 & ~0x10 = 0. The old mask is then kept and loadValues resets the
        // switches from the saved value. Because the listeners are attached by now, turning that
        // switch back on calls this method again, which sets the bit and saves the same mask.
        if (newSettings == 0) {
            new MaterialDialog.Builder(this)
                    .content("You must select at least one news source.")
                    .positiveText("Ok")
                    .positiveColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            newSettings = mSourceType;
            loadValues();
        }
        // Every accepted change is written to AppSettings immediately; there is no separate save
        // step.
        mSourceType = newSettings;
        AppSettings.INSTANCE.setRSSFeedSelection(newSettings);
    }

    private void trackState() {
        Map<String, String> contextDataMap = new HashMap<String, String>()  {{
            put("channel", "msapp - More");
            put("siteSection1", "More");
            put("siteSection2", "News Sources");
            put("contentType", "Settings");
        }};
        ADBManager.INSTANCE.trackState("msapp - More - News Sources", contextDataMap);
    }
}
