/*
 * Robolectric tests of symbol search on phone and tablet layouts. On the phone, SearchActivity
 * sends a query, picks the first result and returns it as the "itemData" extra. A fresh
 * SearchActivity then lists that pick as a recent. On the tablet, MainActivity's Markets fragment
 * shows a popup when its keyboard callback fires. Typing there and picking a row stores a recent,
 * which the popup lists again after a return to Markets. The text and find helpers return null
 * instead of throwing, so that polling conditions simply stay false.
 */
package com.lanvodex.marketsurge;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.chart.activities.SearchActivity;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Symbol search against the replacement server, with recents (phone ACache, tablet Room ms.db). */
@RunWith(AppTestRunner.class)
public class SearchTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-port")
    public void phoneSearchPickShowsRecent() {
        // Opened from the chart screen with a plain intent (ChartsFragment.startSearchActivity).
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        ((SearchView) search.findViewById(R.id.search_stock)).setQuery("aapl", false);
        RecyclerView list = search.findViewById(R.id.search_recycle);
        // Results arrive asynchronously, so the condition polls the first row until it reads AAPL.
        MainLooper.waitFor(() -> "AAPL".equals(text(list, 0, R.id.search_symbol)));
        list.getChildAt(0).performClick();
        // Picking a row sets the activity result, and its "itemData" extra carries the chosen
        // InstrumentBean.
        InstrumentBean picked = (InstrumentBean) shadowOf(search).getResultIntent().getSerializableExtra("itemData");
        assertEquals("Apple Inc", picked.getName());

        // With no query typed, the new SearchActivity lists recents, and AAPL at the top shows
        // that the earlier pick was stored.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView recents = again.findViewById(R.id.search_recycle);
        MainLooper.waitFor(() -> recents.getChildCount() > 0);
        assertEquals("AAPL", text(recents, 0, R.id.search_symbol));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-large-land")
    public void tabletSearchPickStoresRecent() {
        // LaunchActivity opens MainActivity on a tablet; its Markets tab holds the search box.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // find searches child fragment managers too, because MarketsFragment need not sit directly
        // in the activity's manager.
        MarketsFragment markets = find(main.getSupportFragmentManager());
        markets.onKeyboardHeightChanged(300, true, true); // the keyboard opens: the popup shows
        // The latest popup window is the one the keyboard callback just showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.search_rv);
        ((EditText) markets.requireView().findViewById(R.id.search)).setText("MSF");
        // The list is polled until the server's results fill row 0.
        MainLooper.waitFor(() -> "MSFT".equals(text(list, 0, R.id.symbol)));
        list.getChildAt(0).performClick();

        // The pick opened the chart tab and went to ms.db; back on Markets the popup lists it below the title row.
        main.findViewById(R.id.tab_markets).performClick();
        MainLooper.waitFor(markets::isResumed);
        // Reporting the keyboard again reopens the popup so that the stored recent can be read.
        markets.onKeyboardHeightChanged(300, true, true);
        // Row 0 is the title row, so the recent is at row 1. A count of 2 means the title plus
        // exactly one recent.
        MainLooper.waitFor(() -> "MSFT".equals(text(list, 1, R.id.symbol)));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static String text(RecyclerView list, int row, int id) {
        // A row that is not laid out yet, or a view that is not a TextView, gives null instead of
        // an exception.
        View item = list.getChildCount() > row ? list.getChildAt(row).findViewById(id) : null;
        return item instanceof TextView ? ((TextView) item).getText().toString() : null;
    }

    private static MarketsFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            // The search is depth-first through the fragments and returns the first match. It
            // returns null when no fragment in the tree is a MarketsFragment.
            MarketsFragment found = fragment instanceof MarketsFragment ? (MarketsFragment) fragment : find(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
