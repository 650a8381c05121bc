/*
 * Shows a fund's returns as one table: a title, two column headers and a list of rows. setData
 * requests the returns by msid and keeps the subscription in mReturnsDisposable. An older request
 * is disposed when a new one starts or when the view is destroyed. parseData copies the table into
 * the header views and currentRows, and an error clears the title and rows. The request starts in
 * onCreateView, but the adapter it uses is created later, in onViewCreated.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.FundReturnsBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.ui.chart.adapter.ReturnsAdapter;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReturnsFragment extends ChartChildFragment implements InstrumentHandler {

    private static final String RETURNS_INSTRUMENT_BEAN = "returns_instrument_bean";
    private InstrumentBean mInstrumentBean;
    @BindView(R.id.current_title)
    TextView currentTitle;
    @BindView(R.id.current_column_2)
    TextView currentSymbol;
    @BindView(R.id.current_column_3)
    TextView currentColumn3;
    @BindView(R.id.current_rv)
    RecyclerView currentRV;
    private ReturnsAdapter currentAdapter;
    private Disposable mReturnsDisposable;

    /**
     * These are positions in a section's column list. parseData reads the headers at positions 1
     * and 2, so each section needs at least three columns.
     */
    public static final int COLUMN_1_INDEX = 0;
    public static final int COLUMN_2_INDEX = 1;
    public static final int COLUMN_3_INDEX = 2;
    /**
     * Given to ReturnsAdapter in initView, then refilled in place by parseData or cleared on
     * error.
     */
    private final List<List<FundReturnsBean.Content.Sections.Row>> currentRows =  new ArrayList<>();
    /**
     * The instrument goes both in a field and in the arguments; onCreateView falls back to the
     * arguments when the field is null after re-creation.
     */
    public static ReturnsFragment newInstance(InstrumentBean instrumentBean) {
        ReturnsFragment fragment = new ReturnsFragment();
        fragment.mInstrumentBean = instrumentBean;
        fragment.setArguments(new Intent().putExtra(RETURNS_INSTRUMENT_BEAN, instrumentBean).getExtras());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_returns, container, false);
        ButterKnife.bind(this, view);
        if (mInstrumentBean == null && getArguments() != null) {
            mInstrumentBean = (InstrumentBean) getArguments().get(RETURNS_INSTRUMENT_BEAN);
        }
        setData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        // Disposing first keeps a pending response from reaching the views of the destroyed
        // layout.
        if (mReturnsDisposable != null) {
            mReturnsDisposable.dispose();
            mReturnsDisposable = null;
        }
        super.onDestroyView();
    }

    private void initView() {
        currentAdapter = new ReturnsAdapter(getContext(), R.layout.item_list_fund_returns, currentRows);
        currentRV.setAdapter(currentAdapter);
    }

    private void setData() {
        if (mInstrumentBean == null) {
            return;
        }
        // Dropping the previous request keeps a slow response for the last instrument from
        // overwriting the new instrument's data.
        if (mReturnsDisposable != null) {
            mReturnsDisposable.dispose();
        }
        InstrumentService.INSTANCE
                .getFundReturnsData(mInstrumentBean.getMsid())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<FundReturnsBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Saved so that the next setData or onDestroyView can cancel this request.
                        mReturnsDisposable = d;
                    }
                    @Override
                    public void _onNext(FundReturnsBean data) {
                        if (data == null){
                            return;
                        }
                        if (data.getContent() == null){
                            return;
                        }
                        parseData(data.getContent().getSections());
                    }
                    // On failure, the table is emptied rather than left showing the previous
                    // instrument's returns.
                    @Override
                    public void _onError(String msg) {
                        currentTitle.setText(null);
                        currentRows.clear();
                        currentAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Each table in each section overwrites the title, headers and rows, so only the last table
     * found stays on screen. With two sections of one table each, the second section's table is
     * shown.
     */
    private void parseData(List<FundReturnsBean.Content.Sections> sections){
        for (FundReturnsBean.Content.Sections section : sections) {
            List<FundReturnsBean.Content.Sections.Columns> columns = section.getColumns();
            List<FundReturnsBean.Content.Sections> tableList = section.getSections();
            for (FundReturnsBean.Content.Sections table : tableList) {
                currentTitle.setText(table.getTitle());
                currentSymbol.setText(columns.get(COLUMN_2_INDEX).getHeaderText().getValue());
                currentColumn3.setText(columns.get(COLUMN_3_INDEX).getHeaderText().getValue());

                currentRows.clear();
                currentRows.addAll(table.getRow());
                currentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts a new request for the instrument; setData disposes the previous one first.
     */
    @Override
    public void onInstrumentChanged(InstrumentBean instrument, int periodicity) {
        mInstrumentBean = instrument;
        setData();
    }

    @Override
    public void trackState() {
    }
}
