/*
 * A tablet chart header that shows an instrument's name, price, change, 52-week range and update
 * time, and hosts a symbol search field plus add-to-list, alert and flag buttons. bindView looks
 * up the child views and installs listeners, and it runs at the start of both setChartHeadData and
 * setPreloadDisplayData, so the plain setters only work after one of those. Search edits,
 * add-to-list taps and alert taps go out through ChartHeaderPopListener. A flag tap toggles the
 * button, caches the expected state in AppSettings, sends it through InstrumentService and pushes
 * a NotificationCenter event. The flag request needs the instrumentBean that only
 * setPreloadDisplayData stores.
 */
package com.lanvodex.marketsurge.utils.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.ChartDataBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.PeripheralDataBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.Utils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ChartHeaderForTablet  extends ConstraintLayout {
    /**
     * Subscription of the latest flag request, kept so that a newer tap can dispose it before
     * sending another.
     */
    Disposable mDisposable;
    private TextView mCompanyName;
    private TextView tvHiLoValueLabel, tvHiLoTextLabel;
    private EditText etSearch;
    private ImageView mAddToListTv;
    private ImageView icAlert;
    private ImageView chkFlag;
    /**
     * While true, focus changes clear and restore the search text, and typing is forwarded to the
     * listener; setChartHeadData sets it back to true.
     */
    private boolean needChangeSymbolSearch = true;
    AfterHourView mAfterHourview;
    /**
     * Trimmed search text saved when the field gains focus, written back when it loses focus.
     */
    private String beforeEditString;
    private ChartHeaderPopListener mPopListener;
    private TextView mPriceDifference;
    private TextView mPricePercentDifference;
    private TextView tvPrice;
    private TextView updatedTime;
    private ConstraintLayout updateTimeContainer;
    private InstrumentBean instrumentBean;
    /**
     * Kept so a repeated bindView can remove the previous watcher; otherwise each bind would add
     * another watcher and every keystroke would reach the listener several times.
     */
    private TextWatcher searchTextWatcher;

    public ChartHeaderForTablet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs on every data load, so each listener here is replaced rather than stacked; the search
     * watcher is removed explicitly for that reason.
     */
    public void bindView(){
        tvPrice = findViewById(R.id.tvPrice);
        updateTimeContainer = findViewById(R.id.updated_time_container);
        updatedTime = findViewById(R.id.updated_time);
        mAddToListTv = findViewById(R.id.ibChartAddButton);
        icAlert = findViewById(R.id.pad_alert_imageView);
        mAfterHourview = findViewById(R.id.afterHoursLayout);
        mCompanyName = findViewById(R.id.tvCompName);
        tvHiLoValueLabel = findViewById(R.id.tvHiLoValueLabel);
        mPriceDifference = findViewById(R.id.tvPriceDiff);
        mPricePercentDifference = findViewById(R.id.tvPricePercentDiff);
        etSearch = findViewById(R.id.etChartHeadSearch);
        chkFlag = findViewById(R.id.chk_chart_flag);
        tvHiLoTextLabel = findViewById(R.id.tvHiLoTextLabel);

        // Gaining focus empties the field for a new query, and losing it restores the previous
        // symbol, so an abandoned search leaves the old symbol shown. Clearing the field also
        // fires onTextChanged with an empty string.
        etSearch.setOnFocusChangeListener((v,hasFocus)->{
            if(hasFocus){
                if(needChangeSymbolSearch){
                    beforeEditString = etSearch.getText().toString().trim();
                    etSearch.getText().clear();
                }
            } else {
                if(needChangeSymbolSearch){
                    etSearch.setText(beforeEditString);
                }
            }
        });

        //Turning on ALL CAPS input for ETF/Stock S-Y-M-B-O-L search in our search field
        etSearch.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        if (searchTextWatcher != null) {
            etSearch.removeTextChangedListener(searchTextWatcher);
        }
        etSearch.addTextChangedListener(searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Locale.ROOT keeps the upper-casing independent of the device locale, e.g. a
                // Turkish locale would otherwise turn "i" into a dotted capital.
                if(s!=null && needChangeSymbolSearch && mPopListener!=null){
                    mPopListener.searchEditTextChange(s.toString().toUpperCase(Locale.ROOT));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // clearFocus on this container clears the focused search field, which triggers the
                // restore above; returning false lets the back key still be handled further on.
                if(event.getAction()== KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
                    clearFocus();
                }
                return false;
            }
        });

        mAddToListTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopListener != null) {
                    mPopListener.addSymbolToListPopWindow(v);
                }
                // Tracked on every tap, even when no listener is set, unlike the alert button
                // below.
                Map<String, String> adobeMap= new HashMap<>();
                adobeMap.put("LinkName", "Add-to-list");
                adobeMap.put("pageName", "msapp - Charts");
                ADBManager.INSTANCE.trackAction("chartTabClick", adobeMap);
            }
        });

        icAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopListener != null) {
                    mPopListener.addAlertOnClickListener();
                    Map<String, String> adobeMap= new HashMap<>();
                    adobeMap.put("LinkName", "Alert");
                    adobeMap.put("pageName", "msapp - Charts");
                    ADBManager.INSTANCE.trackAction("chartTabClick", adobeMap);
                }
            }
        });

    }

    public void setmPopListener(ChartHeaderPopListener mPopListener) {
        this.mPopListener = mPopListener;
    }

    public void setCompanyName(String name){
        mCompanyName.setText(name);
    }

    public void setTvHiLoValue(String value){
        tvHiLoValueLabel.setText(value);
    }

    /**
     * Example with a US default locale: 123456.789 gives "$123,457" and 1234.5 gives "$1,234.50".
     * A zero price leaves the previous text colour in place.
     */
    public void setPrice(double price){
        // Round to two decimals, or to whole numbers for large prices
        DecimalFormat df = new DecimalFormat();
        df.setRoundingMode(RoundingMode.HALF_EVEN);
        if(price>=100000){
            df.setMaximumFractionDigits(0);
        } else {
            df.setMinimumFractionDigits(2);
            df.setMaximumFractionDigits(2);
        }
        // Locale.ENGLISH affects only the "$" wrapper; grouping and decimal symbols come from the
        // DecimalFormat, which uses the device's default locale.
        String priceDifferenceFormat = String.format(Locale.ENGLISH,"$%s", df.format(price));;
        //Change color to green if the price is greater than 0 and Red
        //if it is less 0.
        if(price>0){
            tvPrice.setText(priceDifferenceFormat);
            tvPrice.setTextColor(ContextCompat.getColor(getContext(),R.color.positive_value));
        }else if(price<0){
            tvPrice.setText(priceDifferenceFormat);
            tvPrice.setTextColor(ContextCompat.getColor(getContext(),R.color.negative_value));
        }else{
            tvPrice.setText(priceDifferenceFormat);
        }
    }

    /**
     * The time is epoch milliseconds, shown in New York time whatever the device's time zone, so
     * the fixed "ET" label stays correct.
     */
    public void setUpdatedTime(long time){
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a 'ET' MM/dd/yy", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        String resultValue = sdf.format(time);
        updatedTime.setText(resultValue);
    }

    /**
     * Instrument types 1 and 3 hide the update time; every other value shows it.
     */
    public void setUpdatedTimeVisibility(int instrumentType){
        switch (instrumentType) {
            case 1:
            case 3:
                updateTimeContainer.setVisibility(View.GONE);
                break;
            default:
                updateTimeContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The raw double is printed without rounding, so 1.5 shows as "+1.5". This also recolours
     * tvPrice, so calling it after setPrice makes the price colour follow the sign of the change.
     * Zero shows "+0.00" and keeps the earlier colours.
     */
    public void setPriceDifference(double priceDifference){
        if(priceDifference>0){
            mPriceDifference.setText(String.valueOf("+" + priceDifference));
            mPriceDifference.setTextColor(ContextCompat.getColor(getContext(),R.color.positive_value));
            tvPrice.setTextColor(ContextCompat.getColor(getContext(),R.color.positive_value));
        }else if(priceDifference<0){
            mPriceDifference.setText(String.valueOf(priceDifference));
            mPriceDifference.setTextColor(ContextCompat.getColor(getContext(),R.color.negative_value));
            tvPrice.setTextColor(ContextCompat.getColor(getContext(),R.color.negative_value));
        }else{
            mPriceDifference.setText("+0.00");
        }
    }

    /**
     * Same sign rules as setPriceDifference, with "%" appended: -0.75 shows "-0.75%". Zero shows
     * "+0.00%" without a colour change.
     */
    public void setPricePercentDifference(double pricePercChange){
        if(pricePercChange>0){
            mPricePercentDifference.setText( String.valueOf("+" + pricePercChange) + "%");
            mPricePercentDifference.setTextColor(ContextCompat.getColor(getContext(),R.color.positive_value));
        }else if( pricePercChange<0){
            mPricePercentDifference.setText(String.valueOf( "" + pricePercChange) + "%" );
            mPricePercentDifference.setTextColor(ContextCompat.getColor(getContext(),R.color.negative_value));
        }else{
            mPricePercentDifference.setText("+0.00%");
        }
    }

    /**
     * Setting text fires onTextChanged, so the listener receives the symbol unless
     * needChangeSymbolSearch was set to false first.
     */
    public void setSymbolSearch(String symbol){
        etSearch.setText(symbol);
    }

    public void setNeedChangeSymbolSearch(boolean needChangeSymbolSearch) {
        this.needChangeSymbolSearch = needChangeSymbolSearch;
    }

    public void setAlertNum(int alertNum){
        // The icon is selected when at least one alert exists.
        icAlert.setSelected(alertNum>0);
    }

    /**
     * Called on each setChartHeadData, replacing the previous click listener.
     */
    public void addGlobalFlagButtonListener() {

        chkFlag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles first so that the new state is the one cached, sent and tracked.
                v.setSelected(!v.isSelected());
                if (instrumentBean != null) {
                    // Cancel a pending flag request before sending a new one
                    if(mDisposable != null && !mDisposable.isDisposed()){
                        mDisposable.dispose();
                    }
                    //cache the expected flag state before the response arrives
                    AppSettings.INSTANCE.setFlagCache(instrumentBean.getSymbol(), v.isSelected());
                    //Use instrument type And ID
                    InstrumentService.INSTANCE.setFlag(v.isSelected(),instrumentBean.getInstrumentType(),instrumentBean.getInstrumentId())
                            .compose(RxSchedulersHelper.io_main()).subscribe(new RxOberverver<ResponseBean>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            // Stored so the next tap can cancel this request if it is still
                            // pending.
                            mDisposable = d;
                        }

                        @Override
                        public void _onError(String msg) {
                            //reset predict cache status
                            AppSettings.INSTANCE.setFlagCache(instrumentBean.getSymbol(), false);
                        }

                        // Success changes nothing, so the cached state written before the request
                        // remains.
                        @Override
                        public void _onNext(ResponseBean responseBean) {
                        }
                    });
                    Map<String, String> params = new HashMap<String, String>() {{
                        put("stockSymbol", instrumentBean.getSymbol());
                    }};
                    ADBManager.INSTANCE.trackAction("Add to Flagged List", params);
                    Map<String, String> adobeMap= new HashMap<>();
                    adobeMap.put("LinkName", "flag");
                    adobeMap.put("pageName", "msapp - Charts");
                    ADBManager.INSTANCE.trackAction("chartTabClick", adobeMap);
                    // Broadcast right after the request is sent, without waiting for the response.
                    NotificationCenter.INSTANCE.pushNotification("TABLET_INSTRUMENT_FLAG_CHANGE", instrumentBean.getInstrumentId());
                }
            }
        });
    }

    /**
     * Requires a non-null peripheralData. An empty name keeps the previous company name, and an
     * empty symbol keeps the current search text.
     */
    public void setChartHeadData(ChartDataBean dataToUse){
        bindView();
        PeripheralDataBean peripheralDataBean = dataToUse.peripheralData;

        if (!TextUtils.isEmpty(peripheralDataBean.name)){
            setCompanyName(peripheralDataBean.name);
        }

        // The high and the low each switch to whole numbers at 100000 on their own, e.g. high
        // 150000.4 and low 99999.5 give "$150,000 - 99,999.50".
        DecimalFormat df = new DecimalFormat();
        df.setRoundingMode(RoundingMode.HALF_EVEN);
        if(peripheralDataBean.getWeek52High()>=100000){
            df.setMaximumFractionDigits(0);
        } else {
            df.setMinimumFractionDigits(2);
            df.setMaximumFractionDigits(2);
        }
        DecimalFormat df2 = new DecimalFormat();
        df2.setRoundingMode(RoundingMode.HALF_EVEN);
        if(peripheralDataBean.getWeek52Low()>=100000){
            df2.setMaximumFractionDigits(0);
        } else {
            df2.setMinimumFractionDigits(2);
            df2.setMaximumFractionDigits(2);
        }
        setTvHiLoValue(String.format(Locale.ENGLISH,"$%s - %s",df.format(peripheralDataBean.getWeek52High()), df2.format(peripheralDataBean.getWeek52Low())));

        if(!TextUtils.isEmpty(peripheralDataBean.getSymbol()))
            setSymbolSearch(peripheralDataBean.getSymbol());


        // The flag shows as set if either the local cache or the server data marks the symbol
        // flagged.
        chkFlag.setSelected(AppSettings.INSTANCE.getSymbolIsFlag(peripheralDataBean.getSymbol()) || peripheralDataBean.isFlagged());

        addGlobalFlagButtonListener();
        // Re-enabled after setSymbolSearch above, so that loading the symbol text was forwarded
        // only if the flag was already true.
        needChangeSymbolSearch = true;
        setUpdatedTimeVisibility(peripheralDataBean.getInstrumentType());
    }

    /**
     * The only place instrumentBean is set, which the flag click needs before it sends a request.
     */
    public void setPreloadDisplayData(InstrumentBean basicPreloadData){
        bindView();
        instrumentBean = basicPreloadData;
        setSymbolSearch(basicPreloadData.getSymbol());
        setCompanyName(basicPreloadData.getName());
        // Types 1 and 4 hide both 52-week labels; the two conditions are the same test written two
        // ways.
        tvHiLoValueLabel.setVisibility(basicPreloadData.getInstrumentType() != 1 && basicPreloadData.getInstrumentType() != 4 ? View.VISIBLE : View.GONE);
        tvHiLoTextLabel.setVisibility(basicPreloadData.getInstrumentType() == 1 || basicPreloadData.getInstrumentType() == 4 ? View.GONE : View.VISIBLE);
        setUpdatedTimeVisibility(instrumentBean.getInstrumentType());
    }

    /**
     * The after-hours methods below forward to AfterHourView, which must have been found by
     * bindView.
     */
    public void showAfterHourView(){
        mAfterHourview.setVisibility(VISIBLE);
    }

    public void hideAfterHourView(){
        mAfterHourview.setVisibility(GONE);
    }

    public void setAftrHourPrice(String price) {
        mAfterHourview.setAftrHourPrice(price);
    }

    public void setAftrHourMarketStateTitle(String marketState) {
        mAfterHourview.setAftrHourMarketStateTitle(marketState);
    }

    public void setAftrHourTime(String toPTTime) {
        mAfterHourview.setAftrHourTime(toPTTime);
    }

    public void setAftrHourPriceChange(String priceChange) {
        mAfterHourview.setAftrHourPriceChange(priceChange);
    }

    public void setAftrHourPricePcntChange(String pcntPriceChange) {
        mAfterHourview.setAftrHourPricePcntChange(pcntPriceChange);
    }

    public void updateAfterHourtextColor(double tempvailue) {
        mAfterHourview.updateAfterHourtextColor(tempvailue);
    }

    public void updateAfterHourDataBackgroundColor(){
        mAfterHourview.updateAfterHourDataBackgroundColor();
    }

    /**
     * Runs the value-changed animation on the price, change and percent views together.
     */
    public void updateRealtimeDataBackgroundColor() {
        Utils.setValueChangedAnimation(tvPrice.getContext(), tvPrice);
        Utils.setValueChangedAnimation(mPriceDifference.getContext(), mPriceDifference);
        Utils.setValueChangedAnimation(mPricePercentDifference.getContext(), mPricePercentDifference);
    }

    /**
     * Callbacks that the header uses to hand search text, add-to-list taps and alert taps to its
     * host.
     */
    public interface ChartHeaderPopListener {
        void addSymbolToListPopWindow(View parent);

        void searchEditTextChange(String symbol);

        void addAlertOnClickListener();

        void onPriceChangeStateChanged(int state);
    }

}
