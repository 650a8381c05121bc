/*
 * Lets the user pick an instrument and hands it back to the calling screen as the activity result.
 * Typing sends an upper-cased keyword to InstrumentService, and replies refill the shared
 * mSearchBeans list shown through SearchAdapter inside EmptyWrapper. When the box is empty, the
 * list holds the recent searches from AppSettings instead. Choosing a row, submitting an exact
 * symbol match or tapping a popular-index bar puts the bean under "itemData", records it as a
 * recent search and finishes. A root layout listener compares bottom edges against a third of the
 * display height to show or hide the popular bars.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.data.model.UserInitResponseBean;
import com.lanvodex.marketsurge.databinding.ActivityChartSearchBinding;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.list.adapter.SearchAdapter;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.MultiItemTypeAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.wrapperUtils.EmptyWrapper;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Chart search page
 */
public class SearchActivity extends BaseActivity implements View.OnLayoutChangeListener {

    private ActivityChartSearchBinding binding;
    /**
     * Both heights are set once in setInputOnChange, before the layout listener is registered in
     * onResume.
     */
    private int screenHeight = 0;
    private int keyHeight = 0;
    private SearchAdapter mSearchAdapter;
    private EmptyWrapper mEmptyWrapper;
    /**
     * Holds either recent searches or search results. The same list object goes to SearchAdapter
     * and is cleared and refilled in place, never replaced.
     */
    private final List<InstrumentBean> mSearchBeans = new ArrayList<>();
    /**
     * The four bar views, gathered in addPopularIndicesBar and toggled as a group by
     * onLayoutChange.
     */
    private final List<TextView> popularIndicesBars = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChartSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        enableActionBar("");
        // Order matters: keyHeight must exist before layout events arrive, and initView must build
        // the adapter and wrapper before showRecentSearchResults uses them.
        setInputOnChange();
        addPopularIndicesBar();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is attached while the activity is visible and removed in onDestroy.
        binding.rootLayout.addOnLayoutChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.rootLayout.removeOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms, as on a first layout pass, are ignored. With keyHeight 360, a bottom
        // moving from 1800 to 1000 shrinks by 800 and shows the bars; growing back by 800 hides
        // them.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            for (TextView view : popularIndicesBars) view.setVisibility(View.VISIBLE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            for (TextView view : popularIndicesBars) view.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Bottom text returns to the caller flagged as a search result list
        binding.textBottom.setOnClickListener(view -> {
            Intent intent = new Intent();
            // This exit carries a "searchResultList" flag rather than an instrument under
            // "itemData".
            intent.putExtra("searchResultList", "YES");
            setResult(RESULT_OK, intent);
            finish();
        });

        // Search components setting
        binding.searchStock.setIconifiedByDefault(false);
        binding.searchStock.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String keyword) {
                // On submit, if the first result matches the keyword, return it directly
                if (!mSearchBeans.isEmpty() && mSearchBeans.get(0).getSymbol().equalsIgnoreCase(keyword.trim())) {
                    Intent intent = new Intent();
                    // The cast selects the Serializable overload of putExtra.
                    intent.putExtra("itemData", (Serializable) mSearchBeans.get(0));
                    setResult(RESULT_OK, intent);
                    finish();

                    // finish() does not end this method, so the notification and the recent-search
                    // update still run.
                    if (AppSettings.INSTANCE.getNASDAQClientTurnOn()) {
                        NotificationCenter.INSTANCE.pushNotification("REALTIME_ENABLED_NOTIFICATION");
                    }

                    // Remember the symbol in the recent searches
                    AppSettings.INSTANCE.addRecentSearchResult(mSearchBeans.get(0));
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Runs first so that clearing the box restores the recent list at once, even when
                // no request is sent.
                showRecentSearchResults();
                String keyword = text.trim();
                if (!keyword.equals("")) {
                    // Upper-casing with Locale.ROOT yields the same form that onResponse rebuilds
                    // from the box for its staleness check.
                    getSearchData(keyword.toUpperCase(Locale.ROOT));// Search with the upper-cased keyword
                }
                return false;
            }
        });

        mSearchAdapter = new SearchAdapter(this, R.layout.recycleview_item_search, mSearchBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.searchRecycle.setItemAnimator(new DefaultItemAnimator());
        binding.searchRecycle.setHasFixedSize(true);
        binding.searchRecycle.setLayoutManager(manager);
        // The wrapper shows the configured empty layout when mSearchBeans has no items.
        mEmptyWrapper = new EmptyWrapper(mSearchAdapter);
        mEmptyWrapper.setEmptyView(R.layout.empty_view);
        binding.searchRecycle.setAdapter(mEmptyWrapper);// Data list set up
        mSearchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) { // Back to the last page
                // The position indexes mSearchBeans directly, because the wrapper shows the same
                // list.
                InstrumentBean bean = mSearchBeans.get(position);
                Intent intent = new Intent();
                intent.putExtra("itemData", bean);
                setResult(RESULT_OK, intent);
                finish();

                // Remember the symbol in the recent searches
                AppSettings.INSTANCE.addRecentSearchResult(bean);

                FirebaseCrashlytics.getInstance().log("Search click on " + bean.getSymbol()); // Crashlytics log
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The box starts empty, so the first screen shows either the recent searches or the
        // empty_view_2 layout.
        showRecentSearchResults();
    }

    /**
     * Compute the layout change threshold used to detect the soft keyboard
     */
    private void setInputOnChange() {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // keyHeight is a third of the display's y size, so a size of 1080 px gives a threshold of
        // 360 px.
        screenHeight = point.y;
        keyHeight = screenHeight / 3;
    }

    /**
     * Network query according to keywords
     *
     * @param keyword the search text
     */
    private void getSearchData(String keyword) {
        InstrumentService.INSTANCE.getSearchData(keyword, new Callback<SearchBean>() {
            @Override
            public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
                showRecentSearchResults();
                // The query is read again when the reply arrives. If the box was cleared or changed
                // meanwhile, a late reply is dropped and the current list stays on screen.
                if (StringUtils.isNotBlank(binding.searchStock.getQuery().toString())
                        && keyword.equals(binding.searchStock.getQuery().toString().trim().toUpperCase(Locale.ROOT))) {
                    // Restores the plain empty layout in case an empty box had switched the
                    // wrapper to empty_view_2.
                    mEmptyWrapper.setEmptyView(R.layout.empty_view);
                    binding.searchRecycle.setAdapter(mEmptyWrapper);
                    // A reply without a body or results leaves the list as it was.
                    if (response.body() == null || response.body().getResults() == null) {
                        return;
                    }
                    mSearchBeans.clear();
                    mSearchBeans.addAll(response.body().getResults());
                    mEmptyWrapper.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SearchBean> call, Throwable t) {
                // Failures are only logged; the list on screen does not change.
                Logger.i(t.getMessage());
            }
        });
    }

    /**
     * Search history
     */
    private void showRecentSearchResults() {
        String keyword = binding.searchStock.getQuery().toString();// Get the data in the search box
        mSearchAdapter.setSearchText(keyword);
        // Empty search box: show the recent searches
        if (!StringUtils.isNotBlank(keyword)) {
            mSearchBeans.clear();
            // The empty layout depends on whether history exists. With no history the list stays
            // empty and empty_view_2 is shown.
            if (AppSettings.INSTANCE.getRecentSearchResultsList().size() > 0) {
                mEmptyWrapper.setEmptyView(R.layout.empty_view);
                binding.searchRecycle.setAdapter(mEmptyWrapper);
                mSearchBeans.addAll(AppSettings.INSTANCE.getRecentSearchResultsList());
            } else {
                mEmptyWrapper.setEmptyView(R.layout.empty_view_2);
                binding.searchRecycle.setAdapter(mEmptyWrapper);
            }
            // A single refresh covers both branches, since the list was cleared in either case.
            mEmptyWrapper.notifyDataSetChanged();
        }
    }

    private void addPopularIndicesBar() {
        popularIndicesBars.clear();
        popularIndicesBars.add(binding.popularIndicesBar1);
        popularIndicesBars.add(binding.popularIndicesBar2);
        popularIndicesBars.add(binding.popularIndicesBar3);
        popularIndicesBars.add(binding.popularIndicesBar4);
        UserInitResponseBean data = AppSettings.INSTANCE.getLastUserInitializationData();
        // Without stored init data, the bars keep their layout text and get no click handler.
        if (data == null)
            return;
        final List<InstrumentBean> list = data.getPopularIndices();
        if (null != list && list.size() >= 1) {
            // Both bounds apply: six indices fill only the four bars, while two indices fill the
            // first two bars and leave the others unset.
            for (int i = 0; i < popularIndicesBars.size() && i < list.size(); i++) {
                // Each iteration captures its own final bean, so every bar returns its own
                // instrument when tapped.
                final InstrumentBean data1 = list.get(i);
                popularIndicesBars.get(i).setText(data1.getName());

                popularIndicesBars.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("itemData", data1);
                        setResult(RESULT_OK, intent);
                        finish();

                        AppSettings.INSTANCE.addRecentSearchResult(data1);
                        FirebaseCrashlytics.getInstance().log("Last Search click on " + data1.getSymbol()); // Crashlytics log
                    }
                });
            }
        }
    }
}
