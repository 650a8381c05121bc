/*
 * Shows a fund's holdings as a stack of titled sections, fetched for the current instrument's msid
 * and rebuilt from scratch on each response. newInstance stores the instrument, onCreateView binds
 * the views and starts the first fetch, and onInstrumentChanged swaps the instrument and fetches
 * again. setData keeps a single live request in mHoldingsDisposable, cancelling the previous one,
 * and onDestroyView cancels the last one. Names in the fourth section open the chart for that
 * symbol through a search call, and the link in the last section opens the full holdings list.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.FundReturnsBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.data.model.Sections;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.ui.chart.activities.HoldingsListActivity;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.extensions.ModelExtKt;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HoldingsFragment extends ChartChildFragment implements InstrumentHandler, View.OnClickListener {

    public static final String HOLDINGS_INSTRUMENT_BEAN = "holdings_instrument_bean";
    private InstrumentBean mInstrumentBean;
    @BindView(R.id.pb)
    ContentLoadingProgressBar progressBar;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Subscription of the holdings request in flight; set in _onSubscribe and disposed by setData
     * before a new request and by onDestroyView, so a late response is dropped instead of binding
     * into views that are gone.
     */
    private Disposable mHoldingsDisposable;

    /**
     * The instrument is kept in a field and also in the fragment arguments, so it can be restored
     * when the system recreates the fragment. setData dereferences it, so it must be non-null
     * before the view is created.
     */
    public static HoldingsFragment newInstance(InstrumentBean instrument) {
        HoldingsFragment fragment = new HoldingsFragment();
        fragment.mInstrumentBean = instrument;
        fragment.setArguments(new Intent().putExtra(HOLDINGS_INSTRUMENT_BEAN, instrument).getExtras());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_holdings, container, false);
        // Views are bound before initView and setData, which touch progressBar and container.
        ButterKnife.bind(this, view);
        // Fields are lost when the system recreates the fragment but arguments survive, so the
        // instrument is read back from them only when the field is empty. This must happen before
        // setData, which reads its msid.
        if (mInstrumentBean == null && getArguments() != null) {
            mInstrumentBean = (InstrumentBean) getArguments().get(HOLDINGS_INSTRUMENT_BEAN);
        }
        initView();
        setData();
        return view;
    }

    private void initView() {
        progressBar.hide();
    }

    private void setData() {
        // Cancelling the previous request keeps an older, slower response from overwriting the
        // views after an instrument change.
        if (mHoldingsDisposable != null) {
            mHoldingsDisposable.dispose();
        }
        InstrumentService.INSTANCE.getFundHoldingsData(mInstrumentBean.getMsid()).
                compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<FundReturnsBean>() {
                    @Override
                    public void _onNext(FundReturnsBean fundReturnsBean) {
                        // A null body or null content leaves the sections from the previous
                        // response in place.
                        if (fundReturnsBean == null) {
                            return;
                        }
                        if (fundReturnsBean.getContent() == null) {
                            return;
                        }
                        //格式化数据
                        List<Sections> sectionsList = ModelExtKt.parseData(fundReturnsBean.getContent().getSections());

                        bindData(sectionsList);
                    }

                    @Override
                    public void _onError(String e) {

                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        mHoldingsDisposable = d;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (mHoldingsDisposable != null) {
            mHoldingsDisposable.dispose();
            mHoldingsDisposable = null;
        }
        super.onDestroyView();
    }


    /****
     * Builds one section view per entry, each with its own row layout depending on the section index.
     *
     * @param formatSections
     */
    @SuppressLint({"InflateParams", "ResourceType"})
    private void bindData(List<Sections> formatSections) {
        // Clearing first makes each response replace the sections rather than append to them.
        container.removeAllViews();
        for (int i = 0; i < formatSections.size(); i++) {
            Sections data = formatSections.get(i);
            // Inflating with a null parent means the section root's layout_* attributes are not
            // applied.
            View fatherView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_holdings_section, null);
            TextView title = fatherView.findViewById(R.id.title);
            LinearLayout content = fatherView.findViewById(R.id.content);
            ConstraintLayout header = fatherView.findViewById(R.id.header);
            TextView column1 = fatherView.findViewById(R.id.column_1);
            TextView column2 = fatherView.findViewById(R.id.column_2);
            TextView column3 = fatherView.findViewById(R.id.column_3);
            TextView showAllHoldings = fatherView.findViewById(R.id.show_all_holdings);
            title.setText(data.getSectionTitle());
            column1.setText(data.getSectionHeader().getFirst());
            column2.setText(data.getSectionHeader().getSecond());
            column3.setText(data.getSectionHeader().getThird());
            // Only the last section shows the column header and the show-all link; with three
            // sections, index 2 shows them and 0 and 1 hide them. The listener is set on every
            // link, but hidden ones can't be tapped.
            header.setVisibility(i == formatSections.size() - 1 ? View.VISIBLE : View.GONE);
            showAllHoldings.setVisibility(i == formatSections.size() - 1 ? View.VISIBLE : View.GONE);
            showAllHoldings.setOnClickListener(this);
            List<Sections.Row> rowList = data.getRow();
            // Section 1 is laid out in two columns: lines is the row count divided by two, rounded
            // up. With 7 rows, lines is 3 + 1 = 4.
            int lines = rowList.size() / 2;
            if (rowList.size() % 2 == 1) {
                lines = lines + 1;
            }
            for (int index = 0; index < rowList.size(); index++) {
                Sections.Row row = rowList.get(index);
                View rowView = null;
                // The row layout is picked by section index: 0 and 2 use the two-value row, 1 the
                // four-value row, 3 the list row; any later section gets a title but no rows.
                switch (i) {
                    case 0:
                        rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_fund_holdings_two_value, null);
                        break;
                    case 1:
                        // Only the first lines rows get a view; each one also carries its partner
                        // row at index + lines.
                        if (index < lines) {
                            rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_fund_holdings_four_value, null);
                        }
                        break;
                    case 2:
                        rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_fund_holdings_two_value, null);
                        break;
                    case 3:
                        // Caps section 3 at its first 20 rows, indexes 0 to 19.
                        if (index <= 19) {
                            rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_fund_holdings, null);
                        }
                        break;
                    default:
                        break;
                }
                if (rowView != null) {
                    // tv_column_3 and tv_column_4 are looked up for every layout but written only
                    // for sections 1 and 3, so the two-value layout is not required to have them.
                    TextView columnRow1Value1 = rowView.findViewById(R.id.tv_column_1);
                    TextView columnRow1Value2 = rowView.findViewById(R.id.tv_column_2);
                    TextView columnRow2Value1 = rowView.findViewById(R.id.tv_column_3);
                    TextView columnRow2Value2 = rowView.findViewById(R.id.tv_column_4);
                    columnRow1Value1.setText(row.getName());
                    columnRow1Value2.setText(row.getValue1());
                    if (i == 1) {
                        if (rowList.size() > lines + index) {
                            columnRow2Value1.setText(rowList.get(index + lines).getName());
                            columnRow2Value2.setText(rowList.get(index + lines).getValue1());
                        }
                    }
                    // Section 3 rows show value2 in the third column, and their name cell becomes
                    // a tap target handled by onClick.
                    if (i == 3) {
                        columnRow2Value1.setText(row.getValue2());
                        columnRow1Value1.setOnClickListener(this);
                    }
                    content.addView(rowView);
                }
            }
            container.addView(fatherView);
        }
    }

    @Override
    public void onInstrumentChanged(InstrumentBean instrument, int periodicity) {
        // Replaces the instrument and refetches; setData cancels the request still running for the
        // old one.
        mInstrumentBean = instrument;
        setData();
    }

    @Override
    public void onClick(View view) {
        // tv_column_1 gets this listener only in section 3 rows, so the tapped text is a section 3
        // row name, which toChartPage searches as a symbol.
        switch (view.getId()) {
            case R.id.show_all_holdings:
                toHoldingsListPage();
                break;
            case R.id.tv_column_1:
                toChartPage(((TextView) view).getText().toString().trim());
                break;
        }
    }

    private void toHoldingsListPage() {
        Intent intent = new Intent(getActivity(), HoldingsListActivity.class);
        // Passes the instrument held now, which onInstrumentChanged may have replaced since
        // creation.
        intent.putExtra(HOLDINGS_INSTRUMENT_BEAN, mInstrumentBean);
        startActivity(intent);
    }

    /*****
     * 发起网络请求，解析数据，替换掉当前的数据
     */
    private void toChartPage(String symbol) {
        // A blank name cell starts no search and leaves the progress bar hidden.
        if (symbol == null || symbol.isEmpty()) {
            return;
        }
        //跳转到图表页面
        progressBar.show();
        InstrumentService.INSTANCE.getSearchData(symbol, new Callback<SearchBean>() {
            @Override
            public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
                // The bar is hidden on both the response and the failure path, so every started
                // search ends with it hidden.
                progressBar.hide();

                if (response.body() == null) {
                    return;
                }
                // Only a result whose symbol matches the tapped text exactly, case included,
                // becomes the last instrument, and then the instrument-changed notification is
                // posted; the first match wins, and with no match nothing changes.
                for (InstrumentBean bean : response.body().getResults()) {
                    if (bean.getSymbol().equals(symbol)) {
                        AppSettings.INSTANCE.setLastInstrument(bean);
                        NotificationCenter.INSTANCE.pushNotification("INSTRUMENT_CHAGED_NOTIFICATION");
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchBean> call, Throwable t) {
                progressBar.hide();
                Logger.i(t.getMessage());
            }
        });

    }

    @Override
    public void trackState() {

    }
}
