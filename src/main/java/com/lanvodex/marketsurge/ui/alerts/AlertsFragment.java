/*
 * Hosts the list of triggered alerts. It loads price alerts and list alerts from UserService,
 * merges them into one list with the newest trigger first, and gives that same list to
 * AlertsAdapter. The toolbar title shows the alert count and is updated on resume, after each
 * load, and when the adapter reports a trash removal. A row tap informs the host activity, which
 * must implement TriggeredListListener, and then dismisses that alert through the adapter. A menu
 * action clears all alerts after confirmation and reloads. setAlertsListener must be called before
 * any dismissal or clear, since both paths call mListener directly.
 */
package com.lanvodex.marketsurge.ui.alerts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.swipe.util.Attributes;
import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.MSPriceAlertData;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChartChildFragment;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class AlertsFragment extends ChartChildFragment implements AlertsAdapter.ItemClickListener, IAlertsView {
    @BindView(R.id.rvAlerts)
    RecyclerView alertsRecyclerView;

    /**
     * Owned here and shared with the adapter: loads and adapter removals both change this one
     * list.
     */
    private List<AlertBean> listOfTitles = new ArrayList<>();

    private AlertsAdapter alertsAdapter;

    /**
     * Holds only the latest subscription; each load or clear overwrites it, and onDestroyView
     * disposes whichever is current.
     */
    private Disposable mDisposable;
    private AlertsFragmentHandler mListener;
    private TriggeredListListener mTriggeredListListener;
    private Unbinder unbinder;

    public void setAlertsListener(AlertsFragmentHandler alertsListener) {
        mListener = alertsListener;
    }

    public AlertsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_alerts_fragment, container, false);

        // The inflated view has no parent yet, so getRootView returns the view itself.
        unbinder = ButterKnife.bind(this, view.getRootView());
        // initializeUi starts the load whose handler uses alertsAdapter; initializeAdapter creates
        // that adapter on the next line.
        initializeUi();
        initializeAdapter();
        initializeData();

        configMenu();

        return view;
    }

    private void configMenu() {
        setMenuProvider(new androidx.core.view.MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.alerts_menu, menu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Only the clear-all item is handled here; returning false leaves other menu items
                // to other handlers.
                if (menuItem.getItemId() == R.id.action_clear_all) {
                    askClearAllAlerts();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is the label followed by the count in parentheses, for example " (3)" for
        // three alerts.
        mToolbar.setTitle(getResources().getString(R.string.alerts_triggered) + " (" + String.valueOf(listOfTitles.size()) + ")");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposes the latest subscription so its handler no longer runs after the view is gone,
        // then releases the ButterKnife bindings.
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
        if (unbinder != null)
            unbinder.unbind();
    }

    private void initializeData() {

    }

    private void initializeUi() {

        loadAllAlerts();
    }

    private void initializeAdapter() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        alertsRecyclerView.setLayoutManager(linearLayoutManager);
        alertsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        alertsAdapter = new AlertsAdapter(getActivity(), this, listOfTitles);
        alertsAdapter.setMode(Attributes.Mode.Single);
        alertsAdapter.setClickListener(this);
        alertsRecyclerView.setAdapter(alertsAdapter);
    }

    private void loadAllAlerts() {
        UserService.INSTANCE.getMSPriceAlertData(2, "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<MSPriceAlertData>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void _onNext(MSPriceAlertData msPriceAlertData) {
                        // Clearing first makes each load replace the list instead of adding to it.
                        listOfTitles.clear();

                        // Both kinds of alert are gathered as Object so that one AlertBean
                        // constructor wraps each of them.
                        List<Object> lists = new ArrayList<>();

                        lists.addAll(msPriceAlertData.getPriceAlerts());
                        lists.addAll(msPriceAlertData.getListAlerts());
                        for (Object alert : lists) {
                            AlertBean bean = new AlertBean(alert);
                            listOfTitles.add(bean);
                        }
                        // newest triggered first
                        Collections.sort(listOfTitles, new Comparator<AlertBean>() {
                            @Override
                            public int compare(AlertBean o1, AlertBean o2) {
                                // The arguments are compared in reverse order (o2 against o1),
                                // which sorts by trigger date from newest to oldest.
                                return o2.getDateTriggered().compareTo(o1.getDateTriggered());
                            }
                        });

                        alertsAdapter.notifyDataSetChanged();
                        mToolbar.setTitle(MSApplication.getInstance().getResources().getString(R.string.alerts_triggered) + " (" + String.valueOf(listOfTitles.size()) + ")");
                    }

                    @Override
                    public void _onError(String message) {
                        // On failure the list keeps its earlier contents, and the title shows
                        // their count.
                        mToolbar.setTitle(MSApplication.getInstance().getResources().getString(R.string.alerts_triggered) + " (" + String.valueOf(listOfTitles.size()) + ")");
                        Toast.makeText(MSApplication.getInstance(), "Please connect to internet for market updates", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Deletes every alert on the server, then reloads, so the list shows what the server returns
     * rather than being emptied locally.
     */
    private void clearAllAlerts() {
        UserService.INSTANCE.deleteAllAlert()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<Object>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void _onNext(Object o) {
                        loadAllAlerts();
                        mListener.MAlertsViewAlertDismissed();
                    }

                    @Override
                    public void _onError(String message) {
                        Toast.makeText(MSApplication.getInstance(), "Clear All Alerts Failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void askClearAllAlerts() {
        // No dialog is shown when there is nothing to clear.
        if (listOfTitles.isEmpty()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle("Clear All");
        builder.setMessage("Are you sure you want to clear all alerts? This action can't be undone.");
        builder.setPositiveButton("Clear", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                clearAllAlerts();
            }
        });
        // A null listener means Cancel only closes the dialog.
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    @Override
    public void onClick(int position) {
        // The activity gets the bean while it is still in the list; editItem then removes it, so
        // this order matters.
        mTriggeredListListener.onTriggeredAlertSelected(listOfTitles.get(position));
        alertsAdapter.editItem(position);
    }

    @Override
    public void onTrashClicked(int size) {
        // Uses the size passed in by the adapter, which is already the count after the removal.
        mToolbar.setTitle(getResources().getString(R.string.alerts_triggered) + " (" + String.valueOf(size) + ")");
        mListener.MAlertsViewAlertDismissed();
    }

    @OnClick(R.id.addAlertButton)
    public void onClick() {
        Intent intent = new Intent(getActivity(), AddAlertActivity.class);
        // Tells AddAlertActivity to open in add mode.
        intent.putExtra("itemData", Constants.AddAlertType.AddAlert);
        startActivity(intent);
    }

    public interface AlertsFragmentHandler {
        void MAlertsViewAlertDismissed();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement TriggeredListListener; attaching to any other context throws
        // here.
        if (context instanceof TriggeredListListener) {
            mTriggeredListListener = (TriggeredListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the activity.
        mTriggeredListListener = null;
    }

    public interface TriggeredListListener {
        void onTriggeredAlertSelected(AlertBean alertBean);
    }

    @Override
    public void trackState() {
        // Page data sent to analytics together with the state name.
        HashMap<String, String> data = new HashMap<String, String>() {{
            put("channel", "msapp - Alerts");
            put("siteSection1", "Alerts");
            put("contentType", "Utility");
        }};
        ADBManager.INSTANCE.trackState("msapp - Alerts", data);
    }
}
