/*
 * Shows the chart instrument's price alerts in a list and lets the user filter, add, edit and
 * delete them. newInstance stores the instrument both in a field and in the arguments, and the
 * arguments are what a recreated fragment still has. onCreateView restores the instrument, decides
 * whether alerts are supported and connects the shared mAlerts list to the adapter. loadData
 * fetches alerts for the current filter and replaces the list's contents; it runs on resume, after
 * a tablet popup choice, on adapter request and after a failed delete. Phones choose the filter in
 * AlertsFilterActivity, and its result is applied before onResume reloads.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.MSPriceAlertData;
import com.lanvodex.marketsurge.data.model.PriceAlertsBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.databinding.FragmentChatAlertsBinding;
import com.lanvodex.marketsurge.ui.alerts.AddAlertActivity;
import com.lanvodex.marketsurge.ui.chart.activities.AlertsFilterActivity;
import com.lanvodex.marketsurge.ui.chart.adapter.AlertsInfoAdapter;
import com.lanvodex.marketsurge.ui.padFullChart.alert.PadAddAlertActivity;
import com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot.CustomFilterPopWindow;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Chart tab listing the instrument's price alerts under a filter (all, active, triggered). Adding
 * and editing open the add-alert screen (PadAddAlertActivity on tablets); the list reloads on every
 * resume, so it shows the result on return. Only stocks (instrument type 0) have alerts.
 */
public class AlertsFragments extends ChartChildFragment implements AlertsInfoAdapter.AlertAdapterListener {

    private static final String ALERTS_INSTRUMENT_BEAN = "alerts_instrument_bean";
    private InstrumentBean mInstrumentBean;
    private FragmentChatAlertsBinding binding;
    private AlertsInfoAdapter mAdapter;
    /**
     * Shared with the adapter, so it is only changed in place.
     */
    private final List<PriceAlertsBean> mAlerts = new ArrayList<>();
    /**
     * Kept only in memory; a recreated fragment starts again at AlertFilterAll.
     */
    private Constants.AlertFilterType mFilterType = Constants.AlertFilterType.AlertFilterAll;

    /**
     * AlertsFilterActivity returns the chosen filter under "itemData"; the reload follows in
     * onResume.
     */
    private final ActivityResultLauncher<Intent> mFilterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled result, or one without data, keeps the current filter.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    setFilterType((Constants.AlertFilterType) result.getData().getSerializableExtra("itemData"));
                }
            });

    public static AlertsFragments newInstance(InstrumentBean instrumentBean) {
        AlertsFragments fragment = new AlertsFragments();
        fragment.mInstrumentBean = instrumentBean;
        // The Bundle is taken from an Intent's extras so putExtra can choose the overload for the
        // bean's type, which means InstrumentBean must be Parcelable or Serializable.
        fragment.setArguments(new Intent().putExtra(ALERTS_INSTRUMENT_BEAN, instrumentBean).getExtras());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChatAlertsBinding.inflate(inflater, container, false);
        // The field is null after the system recreates the fragment through its empty constructor,
        // so the instrument is read back from the arguments.
        if (mInstrumentBean == null && getArguments() != null) {
            mInstrumentBean = (InstrumentBean) getArguments().get(ALERTS_INSTRUMENT_BEAN);
        }
        // A missing instrument counts as unsupported, so the not-supported view is shown instead
        // of the alerts panel.
        boolean supported = mInstrumentBean != null && mInstrumentBean.getInstrumentType() == 0;
        binding.padShowAlert.setVisibility(supported ? View.VISIBLE : View.GONE);
        binding.padAlertNotSupport.setVisibility(supported ? View.GONE : View.VISIBLE);

        mAdapter = new AlertsInfoAdapter(getActivity(), mAlerts);
        mAdapter.setClickListener(this);
        binding.alertsRecycleView.setAdapter(mAdapter);
        // Applies the current filter's label to the button; setFilterType dereferences binding, so
        // it needs the view to exist.
        setFilterType(mFilterType);
        binding.setFilterType.setOnClickListener(this::showFilter);
        binding.setAddAlert.setOnClickListener(v -> openAddAlert(Constants.AddAlertType.ChartAddAlert, null));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree, while the fragment object itself may stay alive in the back
        // stack.
        binding = null;
    }

    private void setFilterType(Constants.AlertFilterType filterType) {
        mFilterType = filterType;
        // Any filter other than active or triggered, AlertFilterAll included, gets the all label.
        switch (filterType) {
            case AlertFilterActive:
                binding.setFilterType.setText(R.string.alerts_activity);
                break;
            case AlertFilterTriggered:
                binding.setFilterType.setText(R.string.alerts_triggered_filter);
                break;
            default:
                binding.setFilterType.setText(R.string.alerts_all);
                break;
        }
    }

    private void showFilter(View v) {
        if (SystemUtil.isTabletDevice(getActivity())) {
            View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pad_filter_pop_window_layout, null);
            CustomFilterPopWindow popWindow = new CustomFilterPopWindow(getActivity(), popView, mFilterType);
            // Passes half the anchor's width in pixels, for example 60 for a 120px-wide button.
            popWindow.setArrowCenter(v.getWidth() / 2);
            popWindow.setmListener(filterType -> {
                setFilterType(filterType);
                // Reloads at once, because a popup starts no activity and so onResume is not
                // called afterwards.
                loadData();
            });
            popWindow.showAsDropDown(v);
        } else {
            Intent intent = new Intent(getActivity(), AlertsFilterActivity.class);
            intent.putExtra("itemData", mFilterType);
            // The current filter goes along under itemData; the chosen one comes back to
            // mFilterLauncher.
            mFilterLauncher.launch(intent);
        }
    }

    /**
     * ChartAddAlert fixes the symbol to this instrument; ChartItemAlert also passes the alert being
     * edited.
     */
    private void openAddAlert(Constants.AddAlertType type, PriceAlertsBean alertBean) {
        Class<?> target = SystemUtil.isTabletDevice(getActivity()) ? PadAddAlertActivity.class : AddAlertActivity.class;
        Intent intent = new Intent(getActivity(), target);
        intent.putExtra("itemData", type);
        intent.putExtra("itemSymbol", mInstrumentBean.getSymbol());
        if (alertBean != null) {
            intent.putExtra("itemPriceData", alertBean);
        }
        startActivity(intent);
    }

    /**
     * The route's alert type follows the filter order: 0 all, 1 active, 2 triggered.
     */
    private void loadData() {
        // For a missing or non-stock instrument it returns without touching the list, so the list
        // stays as it was.
        if (mInstrumentBean == null || mInstrumentBean.getInstrumentType() != 0) {
            return;
        }
        // ordinal ties the request to the declaration order of AlertFilterType, so reordering the
        // enum changes what the server is asked for; for example, AlertFilterTriggered sends 2.
        UserService.INSTANCE.getMSPriceAlertData(mFilterType.ordinal(), mInstrumentBean.getSymbol())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<MSPriceAlertData>() {
                    @Override
                    public void _onNext(MSPriceAlertData msPriceAlertData) {
                        // A successful load replaces the whole list, so alerts from an earlier
                        // filter do not remain.
                        mAlerts.clear();
                        mAlerts.addAll(msPriceAlertData.getPriceAlerts());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void _onError(String msg) {
                        // A failed load empties the list rather than keep alerts that may belong
                        // to another filter.
                        mAlerts.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * The adapter notifies the removal itself right after this returns, so the alert leaves the
     * list here before the server is asked to delete it.
     */
    @Override
    public void onDelete(int subId) {
        // Removes only the first alert with a matching sub id; if none matches, the list is
        // unchanged and the delete request is still sent.
        for (int i = 0; i < mAlerts.size(); i++) {
            if (mAlerts.get(i).getAlertSubId() == subId) {
                mAlerts.remove(i);
                break;
            }
        }
        UserService.INSTANCE.deleteNewAlert(subId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ResponseBean>() {
                    @Override
                    public void _onNext(ResponseBean responseBean) {
                        // Lets the chart redraw its alert lines.
                        NotificationCenter.INSTANCE.pushNotification("UPDATE_ALERT_CHANGED_NOTIFICATION");
                    }

                    @Override
                    public void _onError(String msg) {
                        // The alert was already removed locally, so a reload brings the list back
                        // in line with the server and shows it again if it still exists there.
                        loadData();
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void onReloadData() {
        // Goes through the same instrument check as every other load.
        loadData();
    }

    @Override
    public void onReEditItemAlert(PriceAlertsBean alertBean) {
        openAddAlert(Constants.AddAlertType.ChartItemAlert, alertBean);
    }

    @Override
    public void trackState() {
        final String symbol = mInstrumentBean.getSymbol();
        // Page context sent with the tracked state: the channel, two site sections, the content
        // type and this instrument's symbol.
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("channel", "msapp - Charts");
            put("siteSection1", "Charts");
            put("siteSection2", "Alerts");
            put("contentType", "Utility");
            put("stockSymbol", symbol);
        }};
        ADBManager.INSTANCE.trackState("msapp - Charts - Alerts", params);
    }
}
