package com.lanvodex.marketsurge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.tablet.alerts.AlertsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stubserver.Store;

import static org.junit.Assert.assertFalse;

/** Jobs 30-32 on the tablet: the Alerts tab's price, event and smart alerts. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
public class TabletAlertsTest {

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            if (t != null && t.getText().toString().equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    /** Opens the Alerts tab signed in. */
    static View alertsTab(MainActivity main) {
        main.findViewById(R.id.tab_alerts).performClick();
        MainLooper.waitFor(() -> find(main.getSupportFragmentManager(), AlertsFragment.class) != null
                && find(main.getSupportFragmentManager(), AlertsFragment.class).getView() != null);
        return find(main.getSupportFragmentManager(), AlertsFragment.class).getView();
    }

    @Test
    public void eventAndSmartAlertsSubscribeEmailTurnOffAndBackOn() {
        Store.Account account = AlertsTest.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View alerts = alertsTab(main);

        alerts.findViewById(R.id.event_alerts).performClick();
        MainLooper.waitFor(() -> main.findViewById(R.id.event_alerts_recycleView) != null);
        RecyclerView events = main.findViewById(R.id.event_alerts_recycleView);
        MainLooper.waitFor(() -> {
            events.scrollToPosition(events.getAdapter().getItemCount() - 1); // the reports come last
            return row(events, "Weekly Review") != null;
        });
        row(events, "Weekly Review").findViewById(R.id.checkbox).performClick();
        MainLooper.waitFor(() -> account.alertSubs.containsKey(402) && account.alertSubs.get(402).notification == 2);
        // Unchecking turns it off.
        MainLooper.waitFor(() -> ((CheckBox) row(events, "Weekly Review").findViewById(R.id.checkbox)).isChecked());
        row(events, "Weekly Review").findViewById(R.id.checkbox).performClick();
        MainLooper.waitFor(() -> !account.alertSubs.containsKey(402));

        alerts.findViewById(R.id.smart_alerts).performClick();
        MainLooper.waitFor(() -> main.findViewById(R.id.smart_alerts_recycleView) != null);
        RecyclerView smart = main.findViewById(R.id.smart_alerts_recycleView);
        MainLooper.waitFor(() -> row(smart, "Market Outlook Change") != null);
        row(smart, "Market Outlook Change").findViewById(R.id.checkbox).performClick();
        MainLooper.waitFor(() -> account.alertSubs.containsKey(501));
        MainLooper.waitFor(() -> row(smart, "Market Outlook Change").findViewById(R.id.switch_email).isEnabled());
        row(smart, "Market Outlook Change").findViewById(R.id.switch_email).performClick();
        MainLooper.waitFor(() -> account.alertSubs.get(501).notification == 2);
        MainLooper.waitFor(() -> ((CheckBox) row(smart, "Market Outlook Change").findViewById(R.id.checkbox)).isChecked());
        row(smart, "Market Outlook Change").findViewById(R.id.checkbox).performClick();
        MainLooper.waitFor(() -> !account.alertSubs.containsKey(501));
        assertFalse(account.alertSubs.containsKey(402));
    }
}
