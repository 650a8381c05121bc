/*
 * Shows one switch per news feed and keeps them in step with a single bit mask stored as
 * AppSettings' RSS feed selection. loadValues reads the mask into mSourceType. When the user lacks
 * the IBD entitlement, it hides IBDSources and drops bit 8. It then checks each switch whose bit
 * is set. onCheckedChanged sets or clears the bit of the switch that changed, reports the tap
 * through ADBManager and writes the new mask back, but it refuses any change that would leave no
 * bit set.
 */
package com.lanvodex.marketsurge.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.databinding.FragmentNewsSourcesBinding;
import com.lanvodex.marketsurge.ui.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class NewsSourceFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    // Bit flags: 2 = Nasdaq, 4 = Benzinga, 8 = IBD, 0x10 = MarketWatch, 0x20 = Barron, 0x40 = WSJ
    private int mSourceType = 0;

    /**
     * Valid only between onCreateView and onDestroyView, where it is set to null so the fragment
     * does not hold a destroyed view hierarchy; loadValues and onCheckedChanged dereference it, so
     * they must only run while the view exists.
     */
    private FragmentNewsSourcesBinding binding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsSourcesBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        trackState();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rereads the stored mask on every resume, and on first display repeats the load that
        // initView already did. Listeners are attached by now, but a CompoundButton only notifies
        // when its checked state actually changes, so only switches whose stored state differs
        // from the screen fire onCheckedChanged.
        loadValues();
    }

    public void initView() {
        // Loading before the listeners are attached keeps these first setChecked calls from
        // running onCheckedChanged and writing the setting back.
        loadValues();

        binding.IBDSources.setOnCheckedChangeListener(this);
        binding.NasdaqSources.setOnCheckedChangeListener(this);
        binding.BenzingaSources.setOnCheckedChangeListener(this);
        binding.MarketWatchSources.setOnCheckedChangeListener(this);
        binding.barronSources.setOnCheckedChangeListener(this);
        binding.wsjSources.setOnCheckedChangeListener(this);
    }

    private void loadValues() {
        mSourceType = AppSettings.INSTANCE.getRSSFeedSelection();

        if (AppSettings.INSTANCE.hasIBDEntitlement()) {
            binding.IBDSources.setVisibility(View.VISIBLE);
        } else {
            binding.IBDSources.setVisibility(View.GONE);
            // Only the local copy loses bit 8; the stored value keeps it until the next switch
            // change writes mSourceType back. Example: stored 0x0A (bits 2 and 8) becomes 0x0A &
            // ~8 = 2.
            mSourceType = mSourceType & ~8;
        }
        // Each switch is checked when its bit is nonzero in the mask; for example, a mask of 0x14
        // checks the switches for bits 4 and 0x10 and unchecks the rest.
        binding.IBDSources.setChecked((mSourceType & 8) > 0);
        binding.NasdaqSources.setChecked((mSourceType & 2) > 0);

        binding.BenzingaSources.setChecked((mSourceType & 4) > 0);
        binding.MarketWatchSources.setChecked((mSourceType & 0x10) > 0);
        binding.barronSources.setChecked((mSourceType & 0x20) > 0);
        binding.wsjSources.setChecked((mSourceType & 0x40) > 0);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Stays 0 for an id not listed below, which the empty-selection check then handles like a
        // change that cleared every bit.
        int sourceResult = 0;
        Map<String, String> map = new HashMap<>();

        switch (compoundButton.getId()) {
            case R.id.IBD_Sources:
                if (binding.IBDSources.isChecked()) {
                    sourceResult = mSourceType | 8;
                } else {
                    sourceResult = mSourceType & ~8;
                }

                // The tracked value follows the new switch state, and the map is built fresh for
                // each tap so each action carries only its own key.
                map.put("IBDSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("IBDSwitchTaps", map);
                break;

            case R.id.Nasdaq_Sources:
                if (binding.NasdaqSources.isChecked()) {
                    sourceResult = mSourceType | 2;
                } else {
                    sourceResult = mSourceType & ~2;
                }

                map.put("yahooFinanceSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("yahooFinanceTaps", map);
                break;

            case R.id.Benzinga_Sources:
                // Example: with mSourceType 6 (bits 2 and 4), turning this switch off gives 6 & ~4
                // = 2, while turning it on gives 6 | 4 = 6.
                if (binding.BenzingaSources.isChecked()) {
                    sourceResult = mSourceType | 4;
                } else {
                    sourceResult = mSourceType & ~4;
                }

                map.put("benzingaSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("benzingaTaps", map);
                break;

            case R.id.Market_Watch_Sources:
                if (binding.MarketWatchSources.isChecked()) {
                    sourceResult = mSourceType | 0x10;
                } else {
                    sourceResult = mSourceType & ~0x10;
                }

                map.put("marketWatchSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("marketWatchTaps", map);
                break;

            case R.id.barron_Sources:
                if (binding.barronSources.isChecked()) {
                    sourceResult = mSourceType | 0x20;
                } else {
                    sourceResult = mSourceType & ~0x20;
                }

                map.put("BarronSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("BarronTaps", map);
                break;

            case R.id.wsj_Sources:
                if (binding.wsjSources.isChecked()) {
                    sourceResult = mSourceType | 0x40;
                } else {
                    sourceResult = mSourceType & ~0x40;
                }

                map.put("wsjSetting", isChecked ? "on" : "off");
                ADBManager.INSTANCE.trackAction("wsjTaps", map);
                break;
        }

        // A zero mask means this change would leave no source selected, so the dialog explains why
        // and the previous selection is kept. Example: with mSourceType 2, turning that switch off
        // gives 2 & ~2 = 0.
        if (sourceResult == 0) {
            new MaterialDialog.Builder(getContext())
                    .content("You must select at least one news source.")
                    .positiveText("Ok")
                    .positiveColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

            // Keeping the old mask as the result makes the write below store the unchanged
            // selection.
            sourceResult = mSourceType;
            // Rereads the stored mask and re-checks the switch just turned off; because its
            // listener is attached, that setChecked calls back into this method, which sets the
            // bit again and tracks an "on" tap before this call continues.
            loadValues();
        }

        mSourceType = sourceResult;
        // Written after every change, accepted or reverted, so the stored mask matches mSourceType
        // once this method returns.
        AppSettings.INSTANCE.setRSSFeedSelection(mSourceType);
    }

    private void trackState() {
        // Reports a screen view for this page with fixed section keys; it runs from onViewCreated,
        // not on each resume.
        HashMap<String, String> map = new HashMap<String, String>() {
            {
                put("channel", "msapp - More");
                put("siteSection1", "More");
                put("siteSection2", "News Sources");
                put("contentType", "Settings");
            }
        };

        ADBManager.INSTANCE.trackState("msapp - More - News Sources", map);
    }
}
