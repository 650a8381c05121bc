/*
 * Edits four colored moving-average lines (on/off, window length, SMA or EMA) for one chart
 * periodicity, reading and writing the ChartSettings object obtained from ChartSettingsWrapper.
 * The periodicity is fixed at creation and restored from arguments in onCreateView, which also
 * fetches the settings, so every getter and setter here may run only after that call.
 * onViewCreated collects the switches, edit texts and toggles, loads each from the settings and
 * attaches listeners that write changes back. Each control is tied to a MovingAverageID through
 * its view id, and each getter and setter picks dailyMA, weeklyMA or monthlyMA by periodicity. A
 * reset button pushes default values into the controls so that their own listeners store them, and
 * analytics calls report the screen and switch taps.
 */
package com.lanvodex.marketsurge.ui.chart;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.ChartSettingsWrapper;
import com.lanvodex.marketsurge.databinding.FragmentMovingAveragesBinding;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.peldavex.charts.jni.ChartSettings;
import com.peldavex.charts.jni.MovingAverageID;
import com.peldavex.charts.jni.MovingAverageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MovingAveragesFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; listeners and onViewCreated read it
     * inside that window.
     */
    private FragmentMovingAveragesBinding binding;

    /**
     * Set in onCreateView; all read and write helpers dereference it, so calling them before that
     * call would fail.
     */
    private ChartSettings chartSettings;

    /**
     * The three lists hold controls in the same color order: red, black, green, purple. They are
     * fields, so they outlive the view and are cleared and refilled on each onViewCreated.
     */
    List<androidx.appcompat.widget.SwitchCompat> listOfSwitches = new ArrayList<>();
    List<EditText> listOfEditTexts = new ArrayList<>();
    List<ToggleButton> listOfToggleButtons = new ArrayList<>();
    private int periodicity = 0;
    private static final String ARG_PERIOD = "period";

    public static MovingAveragesFragment newInstance(int period) {
        MovingAveragesFragment movingAveragesFragment = new MovingAveragesFragment();
        // Also kept in arguments so it survives recreation. 0 is daily, 1 weekly and 2 monthly. Any
        // other value reads as disabled, length 0 or SMA, and writes are ignored.
        movingAveragesFragment.periodicity = period;
        Bundle args = new Bundle();
        args.putInt(ARG_PERIOD, period);
        movingAveragesFragment.setArguments(args);
        return movingAveragesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMovingAveragesBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            // The argument wins over the field; the field value is only the fallback when the key
            // is absent.
            periodicity = getArguments().getInt(ARG_PERIOD, periodicity);
        }
        chartSettings = ChartSettingsWrapper.getInstance();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so the destroyed hierarchy is not held while the fragment lives
        // on.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four line labels get the same text, chosen by periodicity.
        binding.averageLineTextFirst.setText(getLineTextString());
        binding.averageLineTextSecond.setText(getLineTextString());
        binding.averageLineTextThird.setText(getLineTextString());
        binding.averageLineTextFourth.setText(getLineTextString());

        //switches
        listOfSwitches.clear();
        // The clear just above matters: without it a recreated view would append a second set of
        // controls and the reset button would touch stale views.
        listOfSwitches.add(binding.switchRed);
        listOfSwitches.add(binding.switchBlack);
        listOfSwitches.add(binding.switchGreen);
        listOfSwitches.add(binding.switchPurple);

        //edittext
        listOfEditTexts.clear();
        listOfEditTexts.add(binding.textValueRed);
        listOfEditTexts.add(binding.textValueBlack);
        listOfEditTexts.add(binding.textValueGreen);
        listOfEditTexts.add(binding.textValuePurple);

        //toggles
        listOfToggleButtons.clear();
        listOfToggleButtons.add(binding.reddayline);
        listOfToggleButtons.add(binding.blackdayline);
        listOfToggleButtons.add(binding.greendayline);
        listOfToggleButtons.add(binding.purpledayline);

        for (SwitchCompat sw : listOfSwitches) {
            // The checked state is set before the listener is attached, so loading stored values
            // neither writes them back nor fires a tap event.
            sw.setChecked(getMovingAverage(getMovingAverageId(sw)));
            sw.setOnCheckedChangeListener((button, isChecked) -> {
                setMovingAverage(getMovingAverageId(button), isChecked);
                trackAction(button, isChecked);
            });
        }
        for (EditText edt : listOfEditTexts) {
            // Same order as for the switches: the text is filled before the watcher is added, so
            // the initial value is not parsed and stored again.
            edt.setText(String.valueOf(getWindowLength(getMovingAverageId(edt))));
            edt.addTextChangedListener(new MovingAverageListener(edt));
        }
        for (ToggleButton tg : listOfToggleButtons) {
            // Checked means EMA, unchecked means SMA, both when loading and when saving.
            tg.setChecked(getMovingAverageType(getMovingAverageId(tg)) == MovingAverageType.EMA);
            tg.setOnCheckedChangeListener((button, isChecked) -> setMovingAverageType(getMovingAverageId(button), isChecked ? MovingAverageType.EMA : MovingAverageType.SMA));
        }
        // Reset works through the controls: each new text fires the watcher, which stores the
        // length, and each changed switch or toggle fires its listener, which stores the state;
        // switch changes also send a tap event. For daily this gives red 50, black 200, green 10,
        // purple 21, red and black on, and only purple as EMA.
        binding.btnDefault.setOnClickListener(button -> {
            for (EditText ev : listOfEditTexts) {
                // The long default becomes text here; for weekly, green and purple get 0, and for
                // monthly every color but black gets 0.
                ev.setText(getMovingAverageDefaultValues(ev) + "");
            }
            for (ToggleButton tb : listOfToggleButtons) {
                tb.setChecked(getMovingAverageDefaultValues(tb));
            }
            for (SwitchCompat sb : listOfSwitches) {
                sb.setChecked(getMovingAverageDefaultValues(sb));
            }

            // Reported name is the period prefix plus the suffix, e.g. dailyChartResetTaps; for an
            // unknown periodicity the prefix is empty.
            ADBManager.INSTANCE.trackAction( String.format("%sChartResetTaps",getStringTitle()));
        });

        // Sent once per view creation, after the controls are filled.
        trackState();

    }

    /**
     * Label for the line rows; an unknown periodicity is shown as a day line.
     */
    String getLineTextString() {
        switch (periodicity) {
            case 0:
                return "day line";
            case 1:
                return "week line";
            case 2:
                return "month line";
            default:
                return "day line";
        }
    }

    /**
     * Unknown periodicity reads as disabled, as noted where the fragment is built.
     */
    boolean getMovingAverage(MovingAverageID id) {
        switch (periodicity) {
            case 0:
                return chartSettings.dailyMA().isEnabled(id);
            case 1:
                return chartSettings.weeklyMA().isEnabled(id);
            case 2:
                return chartSettings.monthlyMA().isEnabled(id);
            default:
                return false;
        }
    }

    /**
     * The stored length is shown as decimal text in the matching edit text.
     */
    long getWindowLength(MovingAverageID id) {
        switch (periodicity) {
            case 0:
                return chartSettings.dailyMA().windowLength(id);
            case 1:
                return chartSettings.weeklyMA().windowLength(id);
            case 2:
                return chartSettings.monthlyMA().windowLength(id);
            default:
                return 0;
        }
    }

    MovingAverageType getMovingAverageType(MovingAverageID id) {
        switch (periodicity) {
            case 0:
                return chartSettings.dailyMA().type(id);
            case 1:
                return chartSettings.weeklyMA().type(id);
            case 2:
                return chartSettings.monthlyMA().type(id);
            default:
                return MovingAverageType.SMA;
        }
    }

    /**
     * Called from the switch listeners, including those fired by the reset button.
     */
    void setMovingAverage(MovingAverageID id, boolean enable) {
        switch (periodicity) {
            case 0:
                chartSettings.dailyMA().setEnabled(id, enable);
                break;
            case 1:
                chartSettings.weeklyMA().setEnabled(id, enable);
                break;
            case 2:
                chartSettings.monthlyMA().setEnabled(id, enable);
                break;
        }
    }

    /**
     * Called only from the text watcher, after the bounds check.
     */
    void setWindowLength(MovingAverageID id, long windowLength) {
        switch (periodicity) {
            case 0:
                chartSettings.dailyMA().setWindowLength(id, windowLength);
                break;
            case 1:
                chartSettings.weeklyMA().setWindowLength(id, windowLength);
                break;
            case 2:
                chartSettings.monthlyMA().setWindowLength(id, windowLength);
                break;
        }
    }

    /**
     * Called from the toggle listeners with EMA when checked and SMA when not.
     */
    void setMovingAverageType(MovingAverageID id, MovingAverageType type) {
        switch (periodicity) {
            case 0:
                chartSettings.dailyMA().setType(id, type);
                break;
            case 1:
                chartSettings.weeklyMA().setType(id, type);
                break;
            case 2:
                chartSettings.monthlyMA().setType(id, type);
                break;
        }
    }

    /**
     * The toggle, switch and edit text of one color all map to the same MovingAverageID, so any of
     * them addresses the same line in the settings. Views with other ids fall to the default
     * branch.
     */
    MovingAverageID getMovingAverageId(View view) {

        switch (view.getId()) {
            case R.id.reddayline:
            case R.id.switch_red:
            case R.id.text_value_red:
                return MovingAverageID.Red;
            case R.id.blackdayline:
            case R.id.switch_black:
            case R.id.text_value_black:
                return MovingAverageID.Black;
            case R.id.greendayline:
            case R.id.switch_green:
            case R.id.text_value_green:
                return MovingAverageID.Green;
            case R.id.purpledayline:
            case R.id.switch_purple:
            case R.id.text_value_purple:
                return MovingAverageID.Purple;
            default:
                return MovingAverageID.swigToEnum(100);
        }
    }

    /**
     * The three overloads pick a default by control type and periodicity; an unknown periodicity
     * yields 0 or false.
     */
    long getMovingAverageDefaultValues(EditText view) {
        switch (periodicity) {
            case 0:
                return getMovingAverageDefaultDailyValue(view);
            case 1:
                return getMovingAverageDefaultWeeklyValue(view);
            case 2:
                return getMovingAverageDefaultMonthlyValue(view);
            default:
                return 0;
        }
    }

    boolean getMovingAverageDefaultValues(ToggleButton view) {
        switch (periodicity) {
            case 0:
                return getMovingAverageDefaultDailyToggleState(view);
            case 1:
                return getMovingAverageDefaultWeeklyToggleState(view);
            case 2:
                return getMovingAverageDefaultMonthlyToggleState(view);
            default:
                return false;
        }
    }

    boolean getMovingAverageDefaultValues(SwitchCompat view) {
        switch (periodicity) {
            case 0:
                return getMovingAverageDefaultDailySwitchState(view);
            case 1:
                return getMovingAverageDefaultWeeklySwitchState(view);
            case 2:
                return getMovingAverageDefaultMonthlySwitchState(view);
            default:
                return false;
        }
    }

    /**
     * Only the four edit texts are passed in, so the 25 in the default branch is reached only by
     * an unlisted view id.
     */
    private long getMovingAverageDefaultDailyValue(EditText view) {
        switch (view.getId()) {
            case R.id.text_value_red:
                return 50;
            case R.id.text_value_black:
                return 200;
            case R.id.text_value_green:
                return 10;
            case R.id.text_value_purple:
                return 21;
            default:
                return 25L;
        }
    }

    private boolean getMovingAverageDefaultDailyToggleState(ToggleButton view) {
        // Of the daily lines only purple starts as EMA; the rest are SMA.
        return view.getId() == R.id.purpledayline;
    }

    /**
     * All monthly lines default to SMA; the case 0 label shares the default branch.
     */
    private boolean getMovingAverageDefaultMonthlyToggleState(ToggleButton view) {
        switch (view.getId()) {
            case 0:
            default:
                return false;
        }
    }

    /**
     * All weekly lines default to SMA.
     */
    private boolean getMovingAverageDefaultWeeklyToggleState(ToggleButton view) {
        switch (view.getId()) {
            case 0:
            default:
                return false;
        }
    }

    /**
     * Red and black daily lines start on, green and purple off.
     */
    private boolean getMovingAverageDefaultDailySwitchState(SwitchCompat view) {
        switch (view.getId()) {
            case R.id.switch_black:
            case R.id.switch_red:
                return true;
            default:
                return false;
        }
    }

    /**
     * No monthly line starts on.
     */
    private boolean getMovingAverageDefaultMonthlySwitchState(SwitchCompat view) {
        switch (view.getId()) {
            case 0:
            default:
                return false;
        }
    }

    /**
     * Same as daily: red and black on, green and purple off.
     */
    private boolean getMovingAverageDefaultWeeklySwitchState(SwitchCompat view) {
        switch (view.getId()) {
            case R.id.switch_black:
            case R.id.switch_red:
                return true;
            default:
                return false;
        }
    }

    /**
     * Weekly lengths: red 10, black 40, green and purple 0.
     */
    private long getMovingAverageDefaultWeeklyValue(EditText view) {
        switch (view.getId()) {
            case R.id.text_value_red:
                return 10;
            case R.id.text_value_black:
                return 40;
            default:
                return 0;
        }
    }

    /**
     * Monthly lengths: black 6, every other color 0.
     */
    private long getMovingAverageDefaultMonthlyValue(EditText view) {
        switch (view.getId()) {
            case R.id.text_value_black:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Upper bound used by the watcher; every periodicity returns 200, and an unknown one returns
     * 0.
     */
    long getMovingAverageMaxValues(EditText view) {
        switch (periodicity) {
            case 0:
                return getMovingAverageDailyMaxValues(view);
            case 1:
                return getMovingAverageWeeklyMaxValues(view);
            case 2:
                return getMovingAverageMonthlyMaxValues(view);
            default:
                return 0;
        }
    }

    long getMovingAverageDailyMaxValues(EditText view) {
        return 200;
    }

    long getMovingAverageWeeklyMaxValues(EditText view) {
        return 200;
    }

    long getMovingAverageMonthlyMaxValues(EditText view) {
        return 200;
    }

    /**
     * Lower bound used by the watcher; 0 for every case, so 0 itself passes the check.
     */
    long getMovingAverageMinValues(EditText view) {
        switch (periodicity) {
            case 0:
                return getMovingAverageDailyMinValues(view);
            case 1:
                return getMovingAverageWeeklyMinValues(view);
            case 2:
                return getMovingAverageMonthlyMinValues(view);
            default:
                return 0;
        }
    }

    long getMovingAverageDailyMinValues(EditText view) {
        return 0;
    }

    long getMovingAverageWeeklyMinValues(EditText view) {
        return 0;
    }

    long getMovingAverageMonthlyMinValues(EditText view) {
        return 0;
    }

    /**
     * One watcher per edit text; it validates and stores on every text change, not only when
     * editing ends.
     */
    private class MovingAverageListener implements TextWatcher {
        EditText editText;


        public MovingAverageListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            try {
                if (charSequence != null && charSequence.length() > 0) {
                    // Non-numeric text throws here and is caught below. With the bounds 0 and 200,
                    // "150" is stored, while "250" sets the error "Maximum 200", takes focus and
                    // leaves the stored length unchanged.
                    long length = Long.parseLong(charSequence.toString());
                    long maxmum = getMovingAverageMaxValues(editText);
                    long minimum = getMovingAverageMinValues(editText);
                    if (length > maxmum) {
                        editText.setError("Maximum " + maxmum);
                        editText.requestFocus();
                    } else if (length < minimum) {
                        editText.setError("Minimum " + minimum);
                        editText.requestFocus();
                    } else {
                        // The same MovingAverageID as the edit text's switch and toggle, so the
                        // length lands on that color's line.
                        setWindowLength(getMovingAverageId(editText), length);
                    }
                } else {
                    // Empty input falls back to the hint value
                    long length = Long.parseLong(editText.getHint().toString());
                    // If the hint cannot be parsed as a number, the exception is caught below and
                    // nothing is stored.
                    setWindowLength(getMovingAverageId(editText), length);
                }
            } catch (Exception e) {
                // Every failure is only logged; the stored length keeps its previous value and no
                // error is shown.
                e.printStackTrace();
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }

    private void trackState(){

        // Base page fields shared by all three periodicities; the section below adds siteSection3.
        Map<String, String> state = new HashMap<String, String>(){{
            put("channel","msapp - More");
            put("siteSection1","More");
            put("siteSection2","Chart Elements");
            put("contentType","Settings");

        }};

        // For an unknown periodicity the title stays empty and no siteSection3 is added.
        String title ="";
        switch (periodicity) {
            case 0:
                title = "msapp - More - Chart Elements - Daily Chart Lines";
                state.put("siteSection3","Daily Chart Lines");
                break;
            case 1:
                title = "msapp - More - Chart Elements - Weekly Chart Lines";
                state.put("siteSection3","Weekly Chart Lines");
                break;
            case 2:
                title = "msapp - More - Chart Elements - Monthly Chart Lines";
                state.put("siteSection3","Monthly Chart Lines");
                break;
        }

        // Sent with the title and the map built above.
        ADBManager.INSTANCE.trackState(title,state);
    }

    /**
     * Lowercase prefix for action names, empty for an unknown periodicity.
     */
    private String getStringTitle(){
        switch (periodicity) {
            case 0:
                return "daily";
            case 1:
                return "weekly";
            case 2:
                return "monthly";
            default:
                return "";

        }
    }

    private void trackAction(View button, final boolean isChecked){
        int number = 0;

        switch (getMovingAverageId(button)){
            case Red:
                number = 1;
                break;

            case Black:
                number = 2;
                break;

            case Green:
                number = 3;
                break;
            case Purple:
                number = 4;
                break;
        }
        // Single-entry payload holding the new switch state as on or off.
        HashMap<String, String> action = new HashMap<String, String>(){{
            put("settings",isChecked ? "on" : "off");
        }};

        String title = String.format("%sChart%dSettingSwitchTaps",getStringTitle(),number);
        ADBManager.INSTANCE.trackAction(title,action);

    }
}
