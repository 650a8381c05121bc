/*
 * Lets the user create or edit one price alert in a pop-up screen and sends it to the server.
 * onCreate attaches the input listeners and fills the fields from the launching intent: a chart
 * add, a chart edit, or otherwise the last viewed instrument. It also asks the server whether the
 * alert limit has been reached. Each edit of the symbol starts an instrument search, and the
 * search reply sets the match flags, the instrument id and the instrument type. Asynchronous
 * callbacks write these flags and reachLimit, so when the user taps set, validation uses whatever
 * replies have arrived by then.
 */
package com.lanvodex.marketsurge.ui.padFullChart.alert;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.PriceAlertsBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.ui.alerts.MSAlertInfo;
import com.lanvodex.marketsurge.ui.padSetting.PadBasePopActivity;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PadAddAlertActivity extends PadBasePopActivity {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_set_alert)
    TextView tvSetAlert;
    @BindView(R.id.pad_alert_title)
    TextView tvAlertTitle;
    @BindView(R.id.et_symbol)
    EditText etSymbol;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.emailSwitch)
    SwitchCompat emailSwitch;
    @BindView(R.id.remain_characters)
    TextView remainTextView;

    /**
     * Each symbol edit resets symbolValid and hasInstrumentId. A search reply that exactly matches
     * the typed symbol sets them again. reachLimit stays false until the reply from
     * checkAlertLimit arrives.
     */
    boolean symbolValid = false;
    boolean reachLimit = false;
    boolean hasInstrumentId = false;

    /**
     * Stays 0 for a new alert and holds the edited alert's sub-id in edit mode; putNewAlert
     * receives it unchanged.
     */
    int alertSubId = 0;
    private int instrumentId;
    private int instrumentType;

    /**
     * Keeps the latest search request so that the next symbol edit can cancel it before starting
     * another.
     */
    private Call<SearchBean> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pad_add_alert);
        // Binding has to come before initializeUI and initializeTitle, because both use the bound
        // views. initializeUI runs first so the symbol watcher is already attached when
        // initializeTitle fills the symbol field, which then starts a search for it.
        ButterKnife.bind(this);
        initializeUI();
        initializeTitle();
        checkAlertLimit();
    }

    private void initializeTitle() {
        Intent intent = getIntent();
        tvAlertTitle.setText("Set Alert");
        if (intent != null) {
            if(intent.getSerializableExtra("itemData")== Constants.AddAlertType.ChartAddAlert) {
                // setText fires the symbol watcher first, which resets symbolValid and starts a
                // search. The true set on the next line then holds until that search reply checks
                // the symbol again.
                etSymbol.setText(intent.getStringExtra("itemSymbol"));
                symbolValid = true;
                etPrice.setFocusableInTouchMode(true);
                etPrice.requestFocus();
                trackEditState();
            } else if (intent.getSerializableExtra("itemData") == Constants.AddAlertType.ChartItemAlert) {
                tvAlertTitle.setText("Edit Alert");
                symbolValid = true;
                PriceAlertsBean priceAlertsBean = (PriceAlertsBean)intent.getSerializableExtra("itemPriceData");
                alertSubId = priceAlertsBean.getAlertSubId();
                etSymbol.setText(intent.getStringExtra("itemSymbol"));
                symbolValid = true;
                // The price is shown with two decimals in US format, for example 12.5 becomes
                // 12.50, which also passes the price pattern checked on save. The switch is on
                // only when the stored notification is exactly Email.
                etPrice.setText(String.format(Locale.US,"%.2f", priceAlertsBean.getCriteria().getOriginalPrice1()));
                etNote.setText(priceAlertsBean.getNote());
                emailSwitch.setChecked(priceAlertsBean.getNotification().equals("Email"));
                etPrice.setFocusableInTouchMode(true);
                etPrice.requestFocus();
                trackEditState();
            } else {
                // When there is no chart extra, or no intent at all, the field starts with the
                // last instrument from settings and the plain Set Alert page is tracked.
                String symbol = AppSettings.INSTANCE.getLastInstrument().getSymbol();
                etSymbol.setText(symbol);
                trackState();
            }
        } else {
            String symbol = AppSettings.INSTANCE.getLastInstrument().getSymbol();
            etSymbol.setText(symbol);
            trackState();
        }

    }

    private void initializeUI() {
        etSymbol.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        etSymbol.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit drops the last match and cancels an unfinished search, so only the
                // newest text is looked up.
                etSymbol.setError(null);
                symbolValid = hasInstrumentId = false;
                if (searchCall != null && !searchCall.isCanceled()) {
                    searchCall.cancel();
                }
                getSearchData(s.toString().toUpperCase(Locale.ROOT));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etPrice.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts down from 100; for example, a 30-character note shows 70 characters left.
                remainTextView.setText(100 - s.length() + " characters left");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The counter shows only while the note field has focus; INVISIBLE keeps its
                // layout space.
                remainTextView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSetAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSetClicked();
            }
        });
    }

    private void onSetClicked() {
        // This notification is pushed on every tap, before validation, even when the save goes no
        // further.
        NotificationCenter.INSTANCE.pushNotification("UPDATE_PAD_ALERT_NOTIFICATION");
        if (!isUserInputValid()) {return;}

        MSAlertInfo newAlert = new MSAlertInfo();
        newAlert.setSymbol(etSymbol.getText().toString().trim());
        newAlert.setNote(etNote.getText().toString());
        // The notification id is 2 when the email switch is on and 1 when it is off.
        newAlert.setNotificationId(emailSwitch.isChecked() ? 2: 1);

        // The instrument id is set only when a search reply matched the typed symbol; otherwise
        // the alert carries only the symbol text.
        if (hasInstrumentId) {newAlert.setInstrumentId(instrumentId);}


        // Parsing cannot fail here, because isUserInputValid accepted only digits with up to two
        // decimals.
        newAlert.setOriginalPrice1(Double.valueOf(etPrice.getText().toString()));
        newAlert.setOriginalDate1(System.currentTimeMillis());

        // The request runs on an IO thread and delivers its results on the main thread. finish
        // below is called right after subscribing and does not wait for the reply.
        UserService.INSTANCE.putNewAlert(alertSubId, newAlert)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ResponseBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(ResponseBean responseBean) {

                        // A reply whose header reports an error gets the same toast as a failed
                        // request. On success the code sets RESULT_OK and tells listeners that the
                        // alert list changed.
                        if (responseBean.responseHeader.isError()) {
                            ToastUtils.showErrorToast(getString(R.string.alerts_created_error_message));
                        } else {
                            setResult(RESULT_OK, new Intent());
                            ToastUtils.showSuccessToast(getString(R.string.alerts_created_message));
                            NotificationCenter.INSTANCE.pushNotification("UPDATE_ALERT_CHANGED_NOTIFICATION");
                        }
                    }

                    @Override
                    public void _onError(String error) {
                        ToastUtils.showErrorToast(getString(R.string.alerts_created_error_message));
                    }
                });

        finish();
    }


    private void getSearchData(String symbol) {
        // Empty text starts no search, so symbolValid and hasInstrumentId stay false.
        if (symbol.isEmpty()) {return;}

        searchCall = InstrumentService.INSTANCE.getSearchData(symbol);

        searchCall.enqueue(new Callback<SearchBean>() {
            @Override
            public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
                if (response.body() != null) {
                    List<InstrumentBean> result = response.body().getResults();

                    // The flags are cleared again before the scan, so a reply with no exact match
                    // leaves the symbol invalid.
                    symbolValid = hasInstrumentId = false;

                    // Compares against the field's current text, not the query that was sent, so a
                    // reply to an earlier, shorter query can still validate the current text if it
                    // lists that exact symbol.
                    String symbol = etSymbol.getText() != null ? etSymbol.getText().toString().trim().toUpperCase(Locale.ROOT) : "";

                    for (int i = 0; i < result.size(); i++) {
                        InstrumentBean instrumentBean = result.get(i);
                        // Stops at the first exact match and keeps its id and type; a null body or
                        // a failed call leaves the flags as the last edit reset them.
                        if (instrumentBean.getSymbol().equals(symbol)) {
                            symbolValid = hasInstrumentId = true;
                            instrumentId = instrumentBean.getInstrumentId();
                            instrumentType = instrumentBean.getInstrumentType();
                            return;
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<SearchBean> call, Throwable t) {
                Logger.i(t.getMessage());
            }
        });
    }

    private void checkAlertLimit() {
        UserService.INSTANCE.getAlertLimit()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<JsonObject>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(JsonObject jsonObject) {
                        // Each reply overwrites reachLimit; on an error it stays false, so the
                        // limit dialog does not appear.
                        reachLimit = jsonObject.get("isOverLimit").getAsBoolean();
                    }

                    @Override
                    public void _onError(String error) {

                    }
                });
    }

    private boolean isUserInputValid() {
        int errorCount = 0;
        if (etSymbol.getText() != null) {
            if (!symbolValid || !StringUtils.isNotBlank(etSymbol.getText().toString())) {
                errorCount += 1;
                etSymbol.setError("Symbol not recognized");
            } else {
                // Any instrument type other than 0 is rejected with the stock-symbol message, even
                // when the symbol matched.
                if(instrumentType == 0) {
                    etSymbol.setError(null);
                } else {
                    errorCount += 1;
                    etSymbol.setError("Please enter a stock symbol");
                }
            }
        }

        if (etPrice.getText() != null) {
            String priceInput = etPrice.getText().toString();

            // The pattern needs at least one digit, then optionally a point and one or two
            // decimals. 12, 12.5 and 12.50 pass; .5, 12. and 12.345 fail. A failure returns at
            // once and skips the limit dialog.
            boolean isValidPrice = Pattern.matches("[0-9]+([.][0-9]{1,2})?", priceInput);
            if (!StringUtils.isNotBlank(priceInput) || !isValidPrice) {
                etPrice.setError(getString(R.string.add_alert_enter_valid_price_message_error));
                return false;
            } else {

                double p = Double.parseDouble(priceInput);
                Double pr = Double.valueOf(p);

                // Prices of 1,000,000 and above are refused, so 999999.99 is the largest price
                // accepted.
                if (pr >= 1000000.0f) {
                    errorCount += 1;
                    etPrice.setError(getString(R.string.add_alert_max_price_limit_message_error));
                }

            }

            // The limit dialog appears only when no field error was found, and it adds an error so
            // nothing is saved.
            if (reachLimit && errorCount == 0) {
                new MaterialDialog.Builder(this)
                        .title("Alert Maximum Reached")
                        .content("A maximum of 200 alerts has been reached.")
                        .widgetColorRes(R.color.colorPrimary)
                        .positiveColorRes(R.color.colorPrimary)
                        .negativeText("OK")
                        .negativeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .show();

                errorCount += 1;
            }
        }

        return errorCount == 0;
    }

    private void trackState() {
        // trackState reports the plain set-alert page. trackEditState reports the chart page under
        // another event name and another section, and it is used for both the chart add and the
        // chart edit modes.
        HashMap<String, String> vars = new HashMap<String, String>() {{
           put("channel", "msapp - Alerts");
           put("siteSection1", "Alerts");
           put("contentType", "Utility");
        }};

        String eventName = "msapp - Alerts - Set Alert";

        ADBManager.INSTANCE.trackState(eventName, vars);
    }

    private void trackEditState() {
        HashMap<String, String> vars = new HashMap<String, String>() {{
            put("channel", "msapp - Alerts");
            put("siteSection1", "Chart");
            put("siteSection2", "Alerts");
            put("contentType", "Utility");
        }};

        String eventName = "msapp - Charts - Alerts - Edit Alert";

        ADBManager.INSTANCE.trackState(eventName, vars);
    }
}
