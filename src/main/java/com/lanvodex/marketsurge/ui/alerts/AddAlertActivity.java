/*
 * Screen for creating a price alert, or for editing one opened from a chart, which is saved to the
 * server. onCreate chooses the mode from the launching intent and prefills fields before
 * initializeUi attaches the text watchers. The symbol watcher starts an instrument search on each
 * non-blank edit, and the search result sets the flags that isUserInputValid later checks.
 * checkAlertLimit fills reachLimit asynchronously. sendPressed validates the input, builds the
 * alert from the fields and finishes the screen with RESULT_OK once the server accepts it.
 */
package com.lanvodex.marketsurge.ui.alerts;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.PriceAlertsBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.TransInformation;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAlertActivity extends BaseActivity {

    @BindView(R.id.inputLayoutSymbol)
    TextInputLayout inputLayoutSymbol;
    @BindView(R.id.inputLayoutPrice)
    TextInputLayout inputLayoutPrice;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.emailSwitch)
    SwitchCompat emailSwitch;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.remain_characters)
    TextView remainTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * True only after a search result exactly matches the typed symbol, or when a chart mode
     * prefilled the symbol.
     */
    boolean symbolValid = false;
    /**
     * Stays false until checkAlertLimit gets a response, so a save made before that response is
     * not blocked.
     */
    boolean reachLimit = false;
    /**
     * Controls whether sendPressed sends instrumentId; a chart-prefilled symbol leaves it false.
     */
    boolean hasInstrumentId = false;
    /**
     * Left at 0 when the symbol is prefilled, and 0 is the only value that isUserInputValid
     * accepts.
     */
    int instrumentType;
    int instrumentId;
    /**
     * Remains 0 for new alerts. When editing, it carries the existing alert's id into putNewAlert.
     */
    int alertSubId = 0;

    /**
     * Kept so that each new keystroke can cancel the search that is still in flight.
     */
    private Call<SearchBean> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_alerts_activity);
        // Must follow setContentView, because the view lookups need the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        if(intent != null) {
            // The symbol is filled in and hidden before initializeUi attaches the symbol watcher.
            // If the order were swapped, this setText would reset symbolValid and start a search.
            if(intent.getSerializableExtra("itemData") == Constants.AddAlertType.ChartAddAlert) {
                enableActionBar(getString(R.string.set_chart_add_alert));
                if(inputLayoutSymbol.getEditText() != null) {
                    inputLayoutSymbol.getEditText().setText(intent.getStringExtra("itemSymbol"));
                    inputLayoutSymbol.setVisibility(View.GONE);
                    symbolValid = true;
                }
                trackEditState();
            }

            else if(intent.getSerializableExtra("itemData") == Constants.AddAlertType.ChartItemAlert) {
                enableActionBar(getString(R.string.set_chart_item_alert));
                PriceAlertsBean bean = (PriceAlertsBean) intent.getSerializableExtra("itemPriceData");
                alertSubId = bean.getAlertSubId();

                if(inputLayoutSymbol.getEditText() != null) {
                    inputLayoutSymbol.getEditText().setText(intent.getStringExtra("itemSymbol"));
                    inputLayoutSymbol.setVisibility(View.GONE);
                    symbolValid = true;
                }

                // For example, an original price of 12.5 becomes "12.50", which passes the price
                // pattern in isUserInputValid.
                if(inputLayoutPrice.getEditText() != null) {
                    // Dot decimal separator, as the price validation expects
                    inputLayoutPrice.getEditText().setText(String.format(Locale.US, "%.2f", Double.valueOf(bean.getCriteria().getOriginalPrice1())));
                }

                etNote.setText(bean.getNote());

                emailSwitch.setChecked(bean.getNotification().equals("Email"));


                trackEditState();
            }
            else{
                enableActionBar(getString(R.string.set_alert));
                trackState();

            }
        }

        initializeUi();
        checkAlertLimit();
    }

    private void initializeUi() {
        if (inputLayoutSymbol.getEditText() != null) {
            inputLayoutSymbol.getEditText().setTransformationMethod(new TransInformation());
            inputLayoutSymbol.getEditText().addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Blank text resets nothing here; validation still rejects it through the
                    // isNotBlank check.
                    if (!charSequence.toString().trim().equals("")) {
                        inputLayoutSymbol.setError(null);
                        symbolValid = false;
                        hasInstrumentId = false;
                        // Cancelling the older search keeps its response from setting the flags
                        // after newer text has been typed.
                        if (searchCall != null && !searchCall.isCanceled()) {
                            searchCall.cancel();
                        }
                        getSearchData(charSequence.toString().toUpperCase(Locale.ROOT));
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        if (inputLayoutPrice.getEditText() != null) {
            inputLayoutPrice.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    inputLayoutPrice.setError(null);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 30 typed characters show "70 characters left".
                remainTextView.setText((100 - s.length()) + " characters left");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                remainTextView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendPressed();
            }
        });
    }

    private void sendPressed() {
        if (!isUserInputValid()) {
            return;
        }

        if (inputLayoutSymbol.getEditText() != null && inputLayoutPrice.getEditText() != null) {
            MSAlertInfo info = new MSAlertInfo();

            info.setSymbol(inputLayoutSymbol.getEditText().getText().toString().trim());
            info.setNote(etNote.getText().toString());
            // Sends 2 when the email switch is on and 1 otherwise.
            info.setNotificationId(emailSwitch.isChecked() ? 2 : 1);
            if (hasInstrumentId) {
                info.setInstrumentId(instrumentId);
            }
            // Safe to parse because validation already required digits with at most two decimals.
            info.setOriginalPrice1(Double.valueOf(inputLayoutPrice.getEditText().getText().toString()));
            info.setOriginalDate1(System.currentTimeMillis());

            UserService.INSTANCE.putNewAlert(alertSubId, info)
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new RxOberverver<ResponseBean>() {
                        @Override
                        public void _onNext(ResponseBean responseBean) {
                            // Only a response without the error flag closes the screen with
                            // RESULT_OK. Errors and failures show a toast and leave the form open
                            // for another try.
                            if (responseBean.responseHeader.isError()) {
                                ToastUtils.showErrorToast(getString(R.string.alerts_created_error_message));
                            } else {
                                setResult(RESULT_OK, new Intent());
                                ToastUtils.showSuccessToast(getString(R.string.alerts_created_message));
                                finish();
                            }
                        }

                        @Override
                        public void _onError(String msg) {
                            ToastUtils.showErrorToast(getString(R.string.alerts_created_error_message));
                        }

                        @Override
                        public void _onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    private boolean isUserInputValid() {

        // Errors are counted instead of returning at the first one, so every invalid field shows
        // its message in the same pass.
        boolean isValid = true;

        int count = 0;

        if (inputLayoutSymbol.getEditText() != null) {
            if (symbolValid && StringUtils.isNotBlank(inputLayoutSymbol.getEditText().getText().toString())) {
                // A matched instrument with a nonzero type is rejected as not being a stock.
                if (instrumentType == 0) {
                    inputLayoutSymbol.setError(null);
                } else {
                    inputLayoutSymbol.setError("Please enter a stock symbol");
                    count += 1;
                }

            } else {
                inputLayoutSymbol.setError("Symbol not recognized");
                count += 1;
            }
        }

        if (inputLayoutPrice.getEditText() != null) {
            String priceString = inputLayoutPrice.getEditText().getText().toString();
            if (!StringUtils.isNotBlank(priceString)) {
                inputLayoutPrice.setError(getString(R.string.add_alert_enter_valid_price_message_error));
                // A blank price returns at once, so neither the later price checks nor the limit
                // dialog run.
                return false;
            }
            // Accepts "12", "12.5" and "12.50"; rejects ".5", "12.", "12.345" and "-1".
            if (!Pattern.matches("[0-9]+([\\.][0-9]{1,2})?", priceString)) {
                inputLayoutPrice.setError(getString(R.string.add_alert_enter_valid_price_message_error));
                count+=1;
            }

            // The limit is exclusive: "999999.99" passes, while "1000000" fails. This message
            // replaces any pattern error set just above.
            if (StringUtils.parseStringToDouble(priceString) >= 1000000) {
                count+=1;

                inputLayoutPrice.setError(getString(R.string.add_alert_max_price_limit_message_error));
            }

            // The limit dialog appears only when every other check passed, and it then counts as a
            // failure itself.
            if(reachLimit && count == 0){
                new MaterialDialog.Builder(this)
                        .title("Alert Maximum Reached")
                        .content("A maximum of 200 alerts has been reached.")
                        .widgetColorRes(R.color.colorPrimary)
                        .positiveColorRes(R.color.colorPrimary)
                        .negativeText("OK")
                        .negativeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .show();
                count += 1;
            }
        }

        if (count != 0) {
            isValid = false;
        }

        return isValid;
    }

    private void checkAlertLimit() {
        UserService.INSTANCE.getAlertLimit()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<JsonObject>() {
                    @Override
                    public void _onNext(JsonObject jsonObject) {
                        // Any response overwrites the flag; an error leaves it at its last value.
                        reachLimit = jsonObject.get("isOverLimit").getAsBoolean();
                    }

                    @Override
                    public void _onError(String msg) {

                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });

    }

    private void getSearchData(String queryString) {
        searchCall = InstrumentService.INSTANCE.getSearchData(queryString);
        searchCall.enqueue(new Callback<SearchBean>() {
            @Override
            public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
                // A null body leaves the flags as the symbol watcher left them, which is false.
                if (response.body() != null) {
                    List<InstrumentBean> instrumentBeanList = response.body().getResults();
                    symbolValid = false;
                    hasInstrumentId = false;
                    String input;
                    if (inputLayoutSymbol.getEditText() != null) {
                        // Matches against the text shown now rather than the query, so a late
                        // response can only confirm the symbol that is currently typed.
                        input = inputLayoutSymbol.getEditText().getText().toString().trim().toUpperCase(Locale.ROOT);
                    } else {
                        input = "";
                    }
                    for (int i = 0; i < instrumentBeanList.size(); i += 1) {
                        InstrumentBean instrument = instrumentBeanList.get(i);
                        // The first exact match wins and ends the loop. With no match, symbolValid
                        // stays false and the save reports the symbol as not recognized.
                        if (instrument.getSymbol().equals(input)) {
                            symbolValid = true;
                            hasInstrumentId = true;
                            instrumentId = instrument.getInstrumentId();
                            instrumentType = instrument.getInstrumentType();
                            return;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchBean> call, Throwable t) {
                // Retrofit reports a cancelled call here too, so searches replaced by newer
                // keystrokes end in this log line.
                Logger.i(t.getMessage());
            }
        });
    }
    /**
     * Reports a page view with its context map for the new-alert mode.
     */
    private void trackState(){
        Map<String, String> trackingData = new HashMap<String, String>() {
            {
                put("channel", "msapp - Alerts");
                put("siteSection1", "Alerts");
                put("contentType", "Utility");
            }
        };
        ADBManager.INSTANCE.trackState("msapp - Alerts - Set Alert", trackingData);
    }
    /**
     * Reports a page view for both chart modes, filed under the Chart section.
     */
    private void trackEditState(){
        Map<String, String> trackingData = new HashMap<String, String>() {
            {
                put("channel", "msapp - Alerts");
                put("siteSection1", "Chart");
                put("siteSection2", "Alerts");
                put("contentType", "Utility");
            }
        };
        ADBManager.INSTANCE.trackState("msapp - Charts - Alerts - Edit Alert", trackingData);
    }


}
