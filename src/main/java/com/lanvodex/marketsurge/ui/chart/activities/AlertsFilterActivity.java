/*
 * Shows the three alert filters as a list, marks the one the caller passed in, and returns the one
 * the user taps. The current filter comes from the "itemData" extra and goes to
 * AlertsFilterAdapter, which maps it to a row index. A tap maps the row index back to a filter
 * type, puts it under the same "itemData" key with RESULT_OK and finishes. The row order in mDates
 * is what links both mappings.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlertsFilterActivity extends BaseActivity {
    private AlertsFilterAdapter mAdapter;
    private List<String> mDates = new ArrayList<>();
    /**
     * Used only when there is no launching intent; otherwise it is replaced by the intent's
     * "itemData" value.
     */
    private Constants.AlertFilterType currentFilterType = Constants.AlertFilterType.AlertFilterAll;

    @BindView(R.id.filter_recycleView)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alters_filter);
        ButterKnife.bind(this);

        Intent viewIntent = getIntent();
        if (viewIntent != null) {
            currentFilterType = (Constants.AlertFilterType) viewIntent.getSerializableExtra("itemData");
        }
        setSupportActionBar(toolbar);
        enableActionBar(getString(R.string.alerts_filter_name));
        initView();
    }

    public void initView() {
        // Order must stay All, Active, Triggered: the click switch below and AlertsFilterAdapter
        // both treat rows 0, 1 and 2 in that order.
        mDates.add(getString(R.string.alerts_all));
        mDates.add(getString(R.string.alerts_activity));
        mDates.add(getString(R.string.alerts_triggered_filter));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new AlertsFilterAdapter(this, R.layout.recycleview_item_filter, mDates, currentFilterType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // For example, tapping the third row (position 2) returns AlertFilterTriggered; a
                // position outside 0 to 2 sets no result, so the caller gets RESULT_CANCELED.
                switch (position) {
                    case 0:
                        intent.putExtra("itemData", Constants.AlertFilterType.AlertFilterAll);
                        setResult(RESULT_OK, intent);
                        break;
                    case 1:
                        intent.putExtra("itemData", Constants.AlertFilterType.AlertFilterActive);
                        setResult(RESULT_OK, intent);
                        break;
                    case 2:
                        intent.putExtra("itemData", Constants.AlertFilterType.AlertFilterTriggered);
                        setResult(RESULT_OK, intent);
                        break;
                }
                // Runs for every tap, so the screen closes as soon as any row is chosen.
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed; they select nothing.
                return false;
            }
        });
    }
}
