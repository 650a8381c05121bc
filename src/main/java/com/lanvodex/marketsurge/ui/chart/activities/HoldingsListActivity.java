/*
 * Lists holdings related to the instrument from the launching intent and lets the user jump to one
 * of them. The instrument under "holdings_instrument_bean" titles the toolbar and seeds the
 * HoldingsRichListFragment, which calls onInstrumentSelected when a row is tapped. That callback
 * closes the screen and saves the tapped instrument as the last instrument in AppSettings. It then
 * posts "INSTRUMENT_CHAGED_NOTIFICATION" so other screens can follow the change. Back and home pop
 * nested fragments before closing the activity.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.HoldingsRichListFragment;
import com.lanvodex.marketsurge.ui.list.BaseRichListFragment;
import com.lanvodex.marketsurge.utils.NotificationCenter;

import java.util.List;

public class HoldingsListActivity extends BaseActivity implements BaseRichListFragment.ChartListClickHandler {
    InstrumentBean mInstrumentBean;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holdings_list);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The extra must be present, because the title line below reads its symbol.
        mInstrumentBean = (InstrumentBean) getIntent().getSerializableExtra("holdings_instrument_bean");
        enableActionBar("");
        // The title is the holdings label and the symbol joined by a space; for symbol XYZ it
        // reads as the label followed by " XYZ".
        mTitle.setText(String.format("%s %s", getString(R.string.holdings_list_tille), mInstrumentBean.getSymbol()));
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                if (canGoBack()) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void initView() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.holdings_list_fragment, HoldingsRichListFragment.newInstance(mInstrumentBean));
        // The root fragment on the back stack makes the count 1, so canGoBack stays false until
        // something is pushed above it.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        configOnBackPress(() -> {
            if (canGoBack()) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
        });
    }

    /**
     * Above 1 only when a fragment sits over the root; otherwise back and home finish rather than
     * leave an empty container.
     */
    private boolean canGoBack() {
        return getSupportFragmentManager().getBackStackEntryCount() > 1;
    }

    @Override
    public void onInstrumentSelected(List<ListInstrumentBean> listInstrumentResultsBean, int currentPosition) {
        // finish only schedules the activity to close, so the rest of this method still runs.
        finish();
        // currentPosition indexes the list the fragment passed in and must lie within it.
        ListInstrumentBean instrumentBean = listInstrumentResultsBean.get(currentPosition);
        AppSettings.INSTANCE.setLastInstrument(instrumentBean.getInstrumentBasic());
        NotificationCenter.INSTANCE.pushNotification("INSTRUMENT_CHAGED_NOTIFICATION");
    }
}
