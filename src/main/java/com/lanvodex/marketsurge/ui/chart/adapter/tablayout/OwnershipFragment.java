/*
 * Shows an instrument's ownership data in two lists and five text fields. When the view is
 * created, initView builds the view models and adapters, two observers are attached to
 * OwnershipViewModel's LiveData, and both requests start if an instrument is already set.
 * onInstrumentChanged starts both requests again for a new instrument. A successful ownership
 * state fills the summary fields and the fund-holding list, and a successful IBD state replaces
 * the rows of the IBD list. Clicking an IBD item hands its name to the activity-scoped
 * MarketsViewModel for a search. initView must run before the observe and request methods, since
 * they use the view model it creates.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.OwnerShipBean;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.ui.chart.adapter.IBDFundOwnerShipAdapter;
import com.lanvodex.marketsurge.ui.chart.adapter.OwnerShipAdapter;
import com.lanvodex.marketsurge.ui.chart.viewmodels.OwnershipViewModel;
import com.lanvodex.marketsurge.ui.model.IBDFoundOwnShipUI;
import com.lanvodex.marketsurge.ui.model.State;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

@AndroidEntryPoint
public class OwnershipFragment extends Hilt_OwnershipFragment implements InstrumentHandler {
    @BindView(R.id.Ownership_Summary_Ry)
    RecyclerView mOwnerShipRy;
    @BindView(R.id.ibd_ownership_ry)
    RecyclerView ibdOwnerShipRy;

    /**
     * Created in initView over mOwnershipDates, which is the list that onOwnShipSuccess clears and
     * refills.
     */
    private OwnerShipAdapter mAdapter;
    /**
     * Set by newInstance or onInstrumentChanged; if it is null at onViewCreated, no request is
     * made there.
     */
    private InstrumentBean mInstrumentBean;
    /**
     * Holds only holdings whose reported date is not empty, as returned by
     * getFilteredFundHoldingList.
     */
    private List<OwnerShipBean.OwnershipBean.FundHoldingsBean> mOwnershipDates = new ArrayList<>();

    @BindView(R.id.Ownership_Funds_value)
    TextView mFunds;
    @BindView(R.id.Ownership_Banks_value)
    TextView mBanks;
    @BindView(R.id.Ownership_Insurance_value)
    TextView mInsurance;
    @BindView(R.id.Ownership_Percent_value)
    TextView mPercent;
    @BindView(R.id.Ownership_Outstanding_value)
    TextView mOutstanding;

    /**
     * The adapter takes a Kotlin function, so the Java lambda has to return Unit.INSTANCE. The
     * click handler uses marketsViewModel, which initView sets before any rows are submitted.
     */
    private IBDFundOwnerShipAdapter ibdAdapter = new IBDFundOwnerShipAdapter(s -> {
        onIBDOwnShipItemClicked(s);
        return Unit.INSTANCE;
    });
    private OwnershipViewModel ownerShipViewModel;
    /**
     * Keeps the instrument in a field that onViewCreated checks before requesting data.
     */
    static public OwnershipFragment newInstance(InstrumentBean instrumentBean) {
        OwnershipFragment fragment = new OwnershipFragment();
        fragment.mInstrumentBean = instrumentBean;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ownership, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The observers use getViewLifecycleOwner, so they stop with this view and are attached again
     * for each new view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        observeOwnShipData();
        observeIBDFoundOwnShipData();
        // With no instrument, nothing is requested here; onInstrumentChanged makes the requests
        // later.
        if (mInstrumentBean != null) {
            getOwnerShip();
            getIBDFoundOwnShip();
        }
    }
    private MarketsViewModel marketsViewModel;
    private void initView() {
        // The ownership view model is scoped to this fragment. MarketsViewModel comes from the
        // activity, so the search state set by an item click lives in the activity's instance.
        ownerShipViewModel = new ViewModelProvider(this).get(OwnershipViewModel.class);
        marketsViewModel = new ViewModelProvider(requireActivity()).get(MarketsViewModel.class);
        mOwnerShipRy.setItemAnimator(new DefaultItemAnimator());
        mOwnerShipRy.setNestedScrollingEnabled(false);
        mOwnerShipRy.setHasFixedSize(true);
        mAdapter = new OwnerShipAdapter(getActivity(), R.layout.recycleview_item_industrysector, mOwnershipDates);
        mOwnerShipRy.setAdapter(mAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ownship_divider, requireActivity().getTheme());
        // If the divider resource does not resolve, DividerItemDecoration keeps its default
        // divider.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        ibdOwnerShipRy.addItemDecoration(itemDecoration);

        ibdOwnerShipRy.setAdapter(ibdAdapter);
    }

    private void observeOwnShipData() {
        ownerShipViewModel.getOwnShipLiveData().observe(getViewLifecycleOwner(), state -> {
            // Only Success states are handled; any other state leaves the shown data unchanged.
            if (state instanceof State.Success) {
                OwnerShipBean data = ((State.Success<OwnerShipBean>) state).getData();
                onOwnShipSuccess(data);
            }
        });
    }

    private void observeIBDFoundOwnShipData() {
        ownerShipViewModel.getIbdFoundOwnShipLivedata().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof State.Success) {
                // The unchecked cast relies on this LiveData carrying a list of IBDFoundOwnShipUI.
                List<IBDFoundOwnShipUI> data = ((State.Success<List<IBDFoundOwnShipUI>>) state).getData();
                onIBDFoundOwnShipSuccess(data);
            }
        });
    }


    /**
     * Needs mInstrumentBean to be set. The ownership request is keyed by instrument type and id,
     * while the IBD fund request below uses the msid.
     */
    private void getOwnerShip() {
        ownerShipViewModel.getOwnShipData(mInstrumentBean.getInstrumentType(), mInstrumentBean.getInstrumentId());
    }

    private void getIBDFoundOwnShip() {
        ownerShipViewModel.getIBDFoundOwnShipData(mInstrumentBean.getMsid());
    }


    private void onOwnShipSuccess(OwnerShipBean ownerShipBean) {
        // The percentages are cast to int, which drops the fraction, so 45.8 is shown as "45%".
        mFunds.setText((int)ownerShipBean.getOwnership().getInstitutionalOwnerhip().getFundsOwnershipPercent() +"%");
        mBanks.setText((int)ownerShipBean.getOwnership().getInstitutionalOwnerhip().getBanksOwnershipPercent() +"%");
        mInsurance.setText((int)ownerShipBean.getOwnership().getInstitutionalOwnerhip().getInsurancesOwnershipPercent() +"%");
        mPercent.setText((int)ownerShipBean.getOwnership().getManagementOwnership().getPercentHeld() + "%");
        mOutstanding.setText(ownerShipBean.getOwnership().getManagementOwnership().getOutstandingShares());
        // The list shared with mAdapter is cleared and refilled rather than replaced, and then the
        // whole adapter is redrawn.
        mOwnershipDates.clear();
        mOwnershipDates.addAll(getFilteredFundHoldingList(ownerShipBean));
        mAdapter.notifyDataSetChanged();
    }

    private void onIBDFoundOwnShipSuccess(List<IBDFoundOwnShipUI> ibdFoundOwnShipUI) {
        ibdAdapter.submitList(ibdFoundOwnShipUI);
    }

    /**
     * Returns a new list of the holdings whose reported date is not empty, in their original
     * order. For three holdings where only the second has an empty date, it returns the first and
     * third.
     */
    private List<OwnerShipBean.OwnershipBean.FundHoldingsBean> getFilteredFundHoldingList(OwnerShipBean ownerShipBean) {
        List<OwnerShipBean.OwnershipBean.FundHoldingsBean> beanList = ownerShipBean.getOwnership().getFundHoldings();
        List<OwnerShipBean.OwnershipBean.FundHoldingsBean> holdingsEmptyStringList = new ArrayList<>();
        for (int index = 0; index < beanList.size(); index++) {
            String str = beanList.get(index).getReportedDate();
            if (!str.isEmpty()) {
                holdingsEmptyStringList.add(beanList.get(index));
            }
        }
        return holdingsEmptyStringList;
    }

    /**
     * Replaces the instrument and starts both requests again; the observers attached in
     * onViewCreated deliver the results.
     */
    @Override
    public void onInstrumentChanged(InstrumentBean instrument, int periodicity) {
        mInstrumentBean = instrument;
        getOwnerShip();
        getIBDFoundOwnShip();
    }

    /**
     * Sends an analytics page state for the ownership chart tab, with the current symbol among its
     * parameters.
     */
    @Override
    public void trackState() {
        String symbol = mInstrumentBean.getSymbol();
        // The anonymous HashMap subclass fills the map in its initializer. symbol is read into an
        // effectively final local first so the initializer can use it.
        HashMap<String, String> params = new HashMap<String, String>(){{
            put("channel", "msapp - Charts");
            put("siteSection1", "Charts");
            put("siteSection2", "Ownership");
            put("contentType", "Utility");
            put("stockSymbol", symbol);
        }};
        ADBManager.INSTANCE.trackState("msapp - Charts - Ownership", params);
    }

    /**
     * Both flags are set on MarketsViewModel before getSearchData starts the search for the
     * clicked name.
     */
    private void onIBDOwnShipItemClicked(String name) {
        marketsViewModel.setSearchingFromOwnShip(name);
        marketsViewModel.setComesFromOwnShip(true);
        marketsViewModel.getSearchData(name);
    }
}
