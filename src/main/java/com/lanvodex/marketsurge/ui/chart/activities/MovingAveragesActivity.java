/*
 * Shows the moving-average lines for one chart periodicity, read from the "periodicity" extra (0
 * daily, 1 weekly, 2 monthly). The value picks the action-bar title and is passed to
 * MovingAveragesFragment. It is also handed to ChartLineInfoDialog when the info menu item is
 * tapped.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.databinding.ActivityMovingAveragesBinding;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.chart.MovingAveragesFragment;

public class MovingAveragesActivity extends BaseActivity {
    private int periodicity = 0;
    ActivityMovingAveragesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMovingAveragesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needs extras on the intent; a missing "periodicity" key reads as 0, which means daily.
        periodicity = getIntent().getExtras().getInt("periodicity");
        setSupportActionBar(binding.lyToolBar.toolbar);
        enableActionBar(getTitleString());
        // Not added to the back stack, so no pop can remove this fragment from the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.moving_average_container, MovingAveragesFragment.newInstance(periodicity), null).commitAllowingStateLoss();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.daily_chart_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Only the info item is handled here; every other item, including home, goes to the base
        // class.
        if (itemId == R.id.action_info) {
            ChartLineInfoDialog report = new ChartLineInfoDialog();
            report.setPeriodicity(periodicity);
            report.show(getSupportFragmentManager(), "ChartLineInfoDialog");
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    /**
     * Unknown values give the generic chart_moving title, unlike ChartLineInfoDialog, which falls
     * back to the daily title.
     */
    String getTitleString() {
        // 0 = daily, 1 = weekly, 2 = monthly
        switch (periodicity) {
            case 0:
                return getString(R.string.chart_daily_lines);
            case 1:
                return getString(R.string.chart_weekly_lines);
            case 2:
                return getString(R.string.chart_monthly_lines);
        }
        return getString(R.string.chart_moving);
    }
}
