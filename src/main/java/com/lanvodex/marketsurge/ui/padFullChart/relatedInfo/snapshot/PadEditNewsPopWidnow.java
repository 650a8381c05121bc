/*
 * Shows a popup of news-source switches and keeps the stored news-feed selection, an integer bit
 * mask in AppSettings, in step with them. The constructor binds the switches from the given view,
 * loads the stored mask into their checked states, attaches this object as their listener and
 * records one analytics screen view. Each toggle rereads the stored mask, sets or clears that
 * switch's bit, reports an analytics action and writes the result back, refusing any change that
 * would leave no bit set. setArrowCenter lets the caller shift the pointer arrow sideways to line
 * up with its anchor.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

public class PadEditNewsPopWidnow extends PopupWindow implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.pad_snapshot_edit_IBD_Sources)
    SwitchCompat mIBD;
    @BindView(R.id.pad_snapshot_edit_nasdaq)
    SwitchCompat mNasdaq;
    @BindView(R.id.pad_snapshot_edit_benzinga)
    SwitchCompat mBenzinga;
    @BindView(R.id.pad_snapshot_edit_market_watch)
    SwitchCompat mMarketWatch;
    @BindView(R.id.pad_snapshot_edit_barron)
    SwitchCompat mBarron;
    @BindView(R.id.pad_snapshot_edit_wsj)
    SwitchCompat mWSJ;
    @BindView(R.id.pad_arrow)
    ImageView mArrowImageView;
    // Bit flags: 2 = Yahoo Finance, 4 = Benzinga, 8 = IBD, 0x10 = MarketWatch, 0x20 = Barron's, 0x40 = WSJ
    private int mSourceType = 0;

    public PadEditNewsPopWidnow(Context context, View view, int height) {
        // The popup is 320 dp wide, converted to pixels, and as tall as the caller asks, with the
        // given view as its content.
        super(view, SystemUtil.dp2px(320.0F), height);
        // Binding must come first, because initView and loadValues read the switch fields it
        // fills.
        ButterKnife.bind(this, view);
        setFocusable(true);
        // A transparent background together with outside touchability lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        initView();
        trackState();
    }

    public void initView() {
        // Values are loaded before the listeners are attached, so setting the initial checked
        // states does not run onCheckedChanged, write settings or send tracking events.
        loadValues();
        mIBD.setOnCheckedChangeListener(this);
        mNasdaq.setOnCheckedChangeListener(this);
        mBenzinga.setOnCheckedChangeListener(this);
        mMarketWatch.setOnCheckedChangeListener(this);
        mBarron.setOnCheckedChangeListener(this);
        mWSJ.setOnCheckedChangeListener(this);
    }

    /**
     * Copies the stored mask into mSourceType and the switches; each switch is checked when its
     * bit is set, e.g. a stored 0x16 checks the 2, 4 and 0x10 switches and leaves the rest off.
     */
    private void loadValues() {
        mSourceType = AppSettings.INSTANCE.getRSSFeedSelection();
        if (AppSettings.INSTANCE.hasIBDEntitlement()) {
            mIBD.setVisibility(View.VISIBLE);
        } else {
            mIBD.setVisibility(View.GONE);
            // Without the entitlement the IBD switch is hidden and its bit is dropped from the
            // local copy only, so it shows unchecked while the stored value is not changed here.
            mSourceType &= ~8;

        }

        mIBD.setChecked((mSourceType & 8) > 0);
        mNasdaq.setChecked((mSourceType & 2) > 0);
        mBenzinga.setChecked((mSourceType & 4) > 0);
        mMarketWatch.setChecked((mSourceType & 0x10) > 0);
        mBarron.setChecked((mSourceType & 0x20) > 0);
        mWSJ.setChecked((mSourceType & 0x40) > 0);

    }

    /**
     * Starts from the stored mask rather than mSourceType, so the change always applies to the
     * persisted value; e.g. stored 0x06 with Benzinga switched off gives 0x06 & ~4 = 0x02.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int newSourceType = 0;
        mSourceType = AppSettings.INSTANCE.getRSSFeedSelection();
        Map<String, String> eventValues = new HashMap<>();
        // Each case sets or clears only the toggled switch's bit and sends a named analytics
        // action; an unknown id leaves newSourceType at 0, which the check below treats like an
        // empty selection.
        switch (buttonView.getId()) {
            case R.id.pad_snapshot_edit_IBD_Sources:
                newSourceType = mIBD.isChecked() ? mSourceType | 8 : mSourceType & ~8;
                eventValues.put("IBDSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("IBDSwitchTaps", eventValues);
                break;
            case R.id.pad_snapshot_edit_nasdaq:
                newSourceType = mNasdaq.isChecked() ? mSourceType | 2 : mSourceType & ~2;
                eventValues.put("yahooFinanceSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("yahooFinanceTaps", eventValues);
                break;
            case R.id.pad_snapshot_edit_benzinga:
                newSourceType = mBenzinga.isChecked() ? mSourceType | 4 : mSourceType & ~4;
                eventValues.put("benzingaSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("benzingaTaps", eventValues);
                break;
            case R.id.pad_snapshot_edit_market_watch:
                newSourceType = mMarketWatch.isChecked() ? mSourceType | 0x10 : mSourceType & ~0x10;
                eventValues.put("marketWatchSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("marketWatchTaps", eventValues);
                break;
            case R.id.pad_snapshot_edit_barron:
                newSourceType = mBarron.isChecked() ? mSourceType | 0x20 : mSourceType & ~0x20;
                eventValues.put("BarronSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("BarronTaps", eventValues);
                break;
            case R.id.pad_snapshot_edit_wsj:
                newSourceType = mWSJ.isChecked() ? mSourceType | 0x40 : mSourceType & ~0x40;
                eventValues.put("WSJSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("WSJTaps", eventValues);
                break;
            default:
                break;
        }

        // The unchanged mask is written back first, so the store holds the previous selection
        // while the reset below runs.
        AppSettings.INSTANCE.setRSSFeedSelection(mSourceType);
        // At least one source must stay selected; otherwise keep the previous selection
        if (newSourceType == 0) {
            // The previous mask is kept and loadValues re-checks the switch that was just turned
            // off; e.g. stored 0x04 with Benzinga turned off computes 0, so 0x04 is restored.
            // Re-checking fires this listener again, which ORs the bit back in and stores the same
            // 0x04.
            newSourceType = mSourceType;
            loadValues();
        }
        AppSettings.INSTANCE.setRSSFeedSelection(newSourceType);
    }

    /**
     * Sends one screen-view event with fixed page metadata; it runs once from the constructor, not
     * each time the popup is shown.
     */
    private void trackState() {
        HashMap<String, String> stateData = new HashMap<String, String>() {{
                put("channel", "msapp - More");
                put("siteSection1", "More");
                put("siteSection2", "News Sources");
                put("contentType", "Settings");
            }};
        ADBManager.INSTANCE.trackState("msapp - More - News Sources", stateData);

    }

    /**
     * Sets only the arrow's left margin, in pixels, and clears the other margins; the cast
     * requires the arrow's parent to be a LinearLayout.
     */
    public void setArrowCenter(int margin) {

        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) mArrowImageView.getLayoutParams();
        para.setMargins(margin, 0, 0, 0);
        mArrowImageView.setLayoutParams(para);
    }
}
