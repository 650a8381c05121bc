package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.model.CheckListBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.databinding.FragmentCheckListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Chart tab that checks the instrument against a screen. SummaryCheckListComponent picks the guru
 * or user screen and loads its checklist; the result's counts and criteria are shown here.
 */
public class ChecklistFragment extends ChartChildFragment implements SummaryCheckListComponent.SummaryCheckListListener {

    private static final String CHECKLIST_INSTRUMENT_BEAN = "checklist_instrument_bean";
    private InstrumentBean mInstrumentBean;
    private FragmentCheckListBinding binding;
    private ContentCheckListAdapter mAdapter;
    /**
     * The adapter holds this list; it is refilled in place for each checklist result.
     */
    private final List<CheckListBean.ChecklistResultsBean.ChecklistCriteriaResultsBean> mCriteria = new ArrayList<>();

    public static ChecklistFragment newInstance(InstrumentBean instrumentBean) {
        ChecklistFragment fragment = new ChecklistFragment();
        fragment.mInstrumentBean = instrumentBean;
        fragment.setArguments(new Intent().putExtra(CHECKLIST_INSTRUMENT_BEAN, instrumentBean).getExtras());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCheckListBinding.inflate(inflater, container, false);
        if (mInstrumentBean == null && getArguments() != null) {
            mInstrumentBean = (InstrumentBean) getArguments().get(CHECKLIST_INSTRUMENT_BEAN);
        }
        // The criteria list scrolls with the page, inside the NestedScrollView root.
        binding.rvCheckListContent.setNestedScrollingEnabled(false);
        mAdapter = new ContentCheckListAdapter(getActivity(), R.layout.recycleview_item_content_check_list, mCriteria);
        binding.rvCheckListContent.setAdapter(mAdapter);

        // The picker loads the checklist of the last chosen screen and of every later pick, and
        // reports each result to this fragment.
        SummaryCheckListComponent summaryList = SummaryCheckListComponent.newInstance(mInstrumentBean);
        summaryList.setListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_summary_list, summaryList).commit();
        return binding.getRoot();
    }

    @Override
    public void summaryCheckListScreenerSelected(CheckListBean.ChecklistResultsBean checklist, float rating) {
        if (binding == null) {
            return;
        }
        binding.tvCheckListListName.setText(checklist.getScreenName());
        // For example 7 of 10 shows "7 of 10" and "(70%)", as in the tablet snapshot.
        binding.tvCheckListNumCriteriaPassed.setText(checklist.getNumCriteriaPassed() + " of " + checklist.getNumCriteria());
        binding.tvCheckListNumCriteriaPercent.setText(String.format(Locale.US, "(%.0f%%)", rating * 100));
        mCriteria.clear();
        if (checklist.getChecklistCriteriaResults() != null) {
            mCriteria.addAll(checklist.getChecklistCriteriaResults());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void trackState() {
        final String symbol = mInstrumentBean.getSymbol();
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("channel", "msapp - Charts");
            put("siteSection1", "Charts");
            put("siteSection2", "Checklist");
            put("contentType", "Utility");
            put("stockSymbol", symbol);
        }};
        ADBManager.INSTANCE.trackState("msapp - Charts - Checklist", params);
    }
}
