/*
 * Shows chart-element switches that mirror flags on the shared chart settings object and write
 * each toggle back to it, recording most toggles as tracked actions. onCreate fetches the settings
 * and restores the tablet flag, and onViewCreated then sets every switch from those settings
 * before attaching its listener. The bases switch also decides whether the tight-area and
 * price-range switches and their line views show. The daily, weekly and monthly rows open
 * moving-average settings, either through a listener on the tablet host or by starting an
 * activity.
 */
package com.lanvodex.marketsurge.ui.chart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ChartSettingsWrapper;
import com.lanvodex.marketsurge.databinding.ChartElementsBinding;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.chart.activities.MovingAveragesActivity;
import com.peldavex.charts.jni.ChartSettings;

import java.util.HashMap;
import java.util.Map;

public class ChartElementsSettingsFragment extends BaseFragment {
    /**
     * Set through setOnMovingAverageClickListener, or filled lazily from the parent fragment in
     * showMovingAveragesActivity; it is only used on the tablet path.
     */
    private OnMovingAverageClickListener listener;
    private boolean isFromTablet;

    private ChartElementsBinding binding;

    public static ChartElementsSettingsFragment newInstance(boolean isFromTablet){
        ChartElementsSettingsFragment fragment = new ChartElementsSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFromTablet", isFromTablet);
        fragment.setArguments(args);
        // The field is set directly and also stored in the arguments; only the argument copy
        // survives recreation, and onCreate reads it back from there.
        fragment.isFromTablet = isFromTablet;
        return fragment;
    }

    private ChartSettings mChartSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every switch below reads from and writes to this shared instance, so changes made here
        // are seen by any other holder of it.
        mChartSettings = ChartSettingsWrapper.getInstance();
        if (getArguments() != null) {
            // The current field value is the default, so a missing key keeps whatever newInstance
            // set.
            isFromTablet = getArguments().getBoolean("isFromTablet", isFromTablet);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is valid only until onDestroyView clears it, so the listeners and
        // updateBaseSettings must not run after the view is gone.
        binding = ChartElementsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mToolbar comes from BaseFragment and may be absent, so the title is only set when a
        // toolbar exists.
        if (mToolbar != null) {
            mToolbar.setTitle(R.string.chart_elements);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bases switch is checked before this listener is attached, so restoring that state
        // neither writes settings back nor tracks an action.
        binding.switchBases.setChecked(mChartSettings.showPatterns());
        binding.switchBases.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateBaseSettings(isChecked);

            Map<String, String> params = new HashMap<String, String>() {{
                put("chartElementsBasesSwitch", isChecked ? "on" : "off");
            }};
            ADBManager.INSTANCE.trackAction("chartElementsBasesSwitch", params);
        });

        // Must run before lytPatterns copies this visibility, so both are hidden together when
        // hasMSPR is false.
        binding.switchBases.setVisibility(AppSettings.INSTANCE.hasMSPR() ? View.VISIBLE : View.GONE);
        // Called directly because the restored state does not run the listener, and the
        // sub-switches would otherwise keep their layout visibility.
        updateBaseSettings(mChartSettings.showPatterns());

        binding.lytPatterns.setVisibility(binding.switchBases.getVisibility());
        // As with the bases switch, each checked state is set before the listeners below are
        // attached, so restoring it writes no settings and tracks no action.
        binding.switchTightAreas.setChecked(mChartSettings.showTightAreaPatterns());
        binding.switchPriceRanges.setChecked(mChartSettings.showKeyPriceRanges());
        binding.switchPriceAlerts.setChecked(mChartSettings.showPriceAlerts());
        binding.switchAnnotations.setChecked(mChartSettings.showAnnotations());
        binding.switchEpsIndicator.setChecked(mChartSettings.showEarnings());

        binding.swEarningsLine.setChecked(mChartSettings.showEarningsLine());
        binding.swAntsIndicator.setChecked(mChartSettings.showAnts());

        binding.switchTightAreas.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mChartSettings.setShowTightAreaPatterns(isChecked);
            Map<String, String> params = new HashMap<String, String>() {{
                put("chartElementsTightAreaSwitch",
                        isChecked ? "on" : "off");
            }};
            ADBManager.INSTANCE.trackAction(
                    "chartElementsTightAreaSwitch", params);
        });

        binding.switchPriceRanges.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mChartSettings.setShowKeyPriceRanges(isChecked);
            Map<String, String> params = new HashMap<String, String>() {{
                put("chartElementsPriceRangesSwitch",
                        isChecked ? "on" : "off");
            }};
            ADBManager.INSTANCE.trackAction(
                    "chartElementsPriceRangesSwitch", params);
        });

        binding.switchPriceAlerts.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mChartSettings.setShowPriceAlerts(isChecked);
            Map<String, String> params = new HashMap<String, String>() {{
                put("priceAlertsTrendlineSwitch",
                        isChecked ? "on" : "off");
            }};
            ADBManager.INSTANCE.trackAction(
                    "priceAlertsTrendlineSwitch", params);
        });

        binding.switchAnnotations.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mChartSettings.setShowAnnotations(isChecked);
            Map<String, String> params = new HashMap<String, String>() {{
                put("annotationsSetting",
                        isChecked ? "on" : "off");
            }};
            ADBManager.INSTANCE.trackAction("annotationsSwitch", params);
        });

        binding.switchEpsIndicator.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mChartSettings.setShowEarnings(isChecked);
            Map<String, String> params = new HashMap<String, String>() {{
                put("EPSChartIndicatorSetting", isChecked ? "on" : "off");
            }};
            ADBManager.INSTANCE.trackAction("EPSChartIndicatorSwitch", params);
        });

        // The earnings-line and ants switches only write their setting; no action is tracked for
        // them.
        binding.swEarningsLine.setOnCheckedChangeListener((buttonView, isChecked) -> mChartSettings.setShowEarningsLine(isChecked));

        binding.swAntsIndicator.setOnCheckedChangeListener((buttonView, isChecked) -> mChartSettings.setShowAnts(isChecked));

        // Records a screen view each time the view is created, not on every resume.
        trackState();
        // Periodicity 0, 1 and 2 belong to the daily, weekly and monthly rows and are passed on
        // unchanged.
        binding.dailyLines.setOnClickListener(view1 -> showMovingAveragesActivity(0));

        binding.weeklyLines.setOnClickListener(view12 -> showMovingAveragesActivity(1));

        binding.monthlyLines.setOnClickListener(view13 -> showMovingAveragesActivity(2));
    }

    /**
     * Writes the patterns flag, then shows the four sub-views only when the switch is on and
     * hasMSPR is true. For example, checked true with hasMSPR false hides all four. onViewCreated
     * also calls it directly, which writes the stored value back to the settings unchanged.
     */
    void updateBaseSettings(boolean isChecked) {
        mChartSettings.setShowPatterns(isChecked);

        if (isChecked && AppSettings.INSTANCE.hasMSPR()) {
            binding.switchTightAreas.setVisibility(View.VISIBLE);
            binding.switchPriceRanges.setVisibility(View.VISIBLE);
            binding.switchTightAreasLine.setVisibility(View.VISIBLE);
            binding.switchPriceRangesLine.setVisibility(View.VISIBLE);
        } else {
            binding.switchTightAreas.setVisibility(View.GONE);
            binding.switchPriceRanges.setVisibility(View.GONE);
            binding.switchTightAreasLine.setVisibility(View.GONE);
            binding.switchPriceRangesLine.setVisibility(View.GONE);
        }
    }

    /**
     * The tablet path hands the periodicity to a listener so the host can show it in place, while
     * the phone path opens MovingAveragesActivity with the value as an extra.
     */
    void showMovingAveragesActivity(int periodicity) {
        if(isFromTablet){
            // After a restore the listener is not set again; the tablet host is the parent.
            if (listener == null && getParentFragment() instanceof OnMovingAverageClickListener) {
                listener = (OnMovingAverageClickListener) getParentFragment();
            }
            // If no listener was set and the parent does not implement the interface, the click
            // does nothing.
            if (listener != null) {
                listener.onChartLinesClick(periodicity);
            }
        } else{
            Intent intent = new Intent(getActivity(), MovingAveragesActivity.class);
            // The value is stored under the key "periodicity".
            intent.putExtra("periodicity", periodicity);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        binding = null;
    }

    /**
     * Sends a fixed screen name and fixed section parameters; nothing in it depends on the switch
     * states.
     */
    private void trackState() {
        Map<String, String> params = new HashMap<String, String>() {{
            put("channel", "msapp - More");
            put("siteSection1", "More");
            put("siteSection3", "Feedback");
        }};
        ADBManager.INSTANCE.trackState("msapp - More - Chart Elements", params);
    }

    public void setOnMovingAverageClickListener(OnMovingAverageClickListener listener) {
        this.listener = listener;
    }

    /**
     * The tablet host implements this to receive the periodicity of the tapped lines row.
     */
    public interface OnMovingAverageClickListener {
        void onChartLinesClick(int periodicity);
    }
}
