/*
 * Lets the user search instruments by typed text and add chosen ones to the list whose id is held
 * in mListId. Each non-blank edit sends a search, and a matching reply replaces the shared
 * mSearchBeans list that the recycler adapter displays. Clearing the text reloads the recent
 * results from AppSettings. Tapping a row, or pressing send, done or Enter when the first result's
 * symbol equals the text, sends an add request. Ids sent from row taps go into mStockInList and
 * are removed again if the request fails. Each successful add puts its symbol at the front of a
 * comma-separated label.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.MultiItemTypeAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 添加symbol 搜索界面
 */

public class PadSearchSymbolNameFragment extends BaseFragment implements TextView.OnEditorActionListener {

    @BindView(R.id.pad_have_added_search_line)
    LinearLayout mHaveAddedLine;
    @BindView(R.id.pad_search_symbol_name_edit)
    EditText mSearchEdit;
    @BindView(R.id.pad_add_search_list_line)
    LinearLayout mAddedLayout;
    @BindView(R.id.pad_search_error_tv)
    TextView mErrorTv;
    @BindView(R.id.pad_have_add_tv)
    TextView mAddedStock;
    @BindView(R.id.pad_search_list_recycler)
    RecyclerView mSearchListRecycler;
    /**
     * Shared with the adapter, so it is always cleared and refilled in place rather than
     * reassigned.
     */
    private List<InstrumentBean> mSearchBeans = new ArrayList<>();
    private int mListId;
    /**
     * Instrument ids whose add was sent from a row tap; a failed or unsuccessful request removes
     * its id again.
     */
    private List<Integer> mStockInList = new ArrayList<>();
    private PadSearchListAdapter mSearchAdapter;

    private static final String ARG_LIST_ID = "list_id";

    /**
     * The list id is set on the field and kept in the arguments, and used by every add request.
     */
    public static PadSearchSymbolNameFragment newInstance(int listId) {
        PadSearchSymbolNameFragment fragment = new PadSearchSymbolNameFragment();
        // Set on the field as well as in the arguments so the id is usable at once; the bundle is
        // what restores it after the fragment is recreated.
        fragment.mListId = listId;
        Bundle args = new Bundle();
        args.putInt(ARG_LIST_ID, listId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After recreation the field is back to 0, so the argument value takes precedence when
        // present.
        if (getArguments() != null && getArguments().containsKey(ARG_LIST_ID)) {
            mListId = getArguments().getInt(ARG_LIST_ID);
        }
        View view = inflater.inflate(R.layout.pad_search_list_symbol_name_layout, container, false);
        ButterKnife.bind(this, view);
        // initView must run first because getLastSearchResult uses mSearchAdapter, which initView
        // creates.
        initView();
        getLastSearchResult();
        return view;
    }

    private void initView() {
        // Typed text is uppercased, so both the search query and the symbol comparison in
        // onEditorAction use uppercase input.
        mSearchEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit with non-blank text fires a request; the untrimmed text is sent, and
                // onResponse compares it with the field again.
                if (mSearchEdit.getEditableText().toString().trim().equals("") == false && mSearchEdit.getEditableText().toString().trim() != null) {
                    getSearchData(mSearchEdit.getEditableText().toString().toString());
                }
                // Blank or whitespace-only text shows recent results; the added area is hidden
                // only while no add has been shown yet.
                if (mSearchEdit.getEditableText().toString().trim().equals("")) {
                    getLastSearchResult();
                    if (mHaveAddedLine.getVisibility() != View.VISIBLE) {
                        mAddedLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSearchEdit.setOnEditorActionListener(this);
        mSearchAdapter = new PadSearchListAdapter(getContext(), R.layout.pad_search_list_item_layout, mSearchBeans);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mSearchListRecycler.setItemAnimator(new DefaultItemAnimator());
        mSearchListRecycler.setHasFixedSize(true);
        mSearchListRecycler.setLayoutManager(manager);
        mSearchListRecycler.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                mAddedLayout.setVisibility(View.VISIBLE);
                // An empty label means no add has succeeded yet, so the id is recorded without
                // scanning; otherwise a repeat id returns early, e.g. with [5, 9] recorded,
                // tapping id 9 sends nothing.
                if (mAddedStock.getText().toString().equals("") == false) {
                    for (int i = 0; i < mStockInList.size(); i++) {
                        if (mStockInList.get(i).intValue() == mSearchBeans.get(position).getInstrumentId()) {
                            return;
                        }
                    }
                    // Recorded before the request so a second tap on the same row while it is in
                    // flight is skipped.
                    mStockInList.add(mSearchBeans.get(position).getInstrumentId());
                    addInstrumentToList(position);
                } else {
                    mStockInList.add(mSearchBeans.get(position).getInstrumentId());
                    addInstrumentToList(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
    }

    private void getLastSearchResult() {
        List<InstrumentBean> recentSearchResultsList = AppSettings.INSTANCE.getRecentSearchResultsList();
        // Refilled in place because the adapter holds this same list; the empty search text resets
        // the adapter to its no-query state.
        mSearchBeans.clear();
        mSearchBeans.addAll(recentSearchResultsList);
        mSearchAdapter.setSearchText("");
        mSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onEditorAction(TextView textView, final int actionId, KeyEvent event) {
        // IME actions may arrive with a null event, hence the null check before reading the Enter
        // key.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (StringUtils.isNotTrimBlank(mSearchEdit.getEditableText().toString())) {
                // With no results there is nothing to add or compare.
                if (mSearchBeans.size() == 0) {
                    return false;
                }
                // Only the first result is checked, by exact case-sensitive match with the raw
                // text: typing "AAP" when the first symbol is "AAPL" shows the error, typing
                // "AAPL" adds it.
                if (mSearchBeans.size() > 0 && !mSearchBeans.get(0).getSymbol().equals(mSearchEdit.getEditableText().toString())) {
                    mAddedLayout.setVisibility(View.VISIBLE);
                    mHaveAddedLine.setVisibility(View.GONE);
                    mErrorTv.setVisibility(View.VISIBLE);
                } else if (mSearchBeans.size() > 0 && mSearchBeans.get(0).getSymbol().equals(mSearchEdit.getEditableText().toString())) {
                    // This path stores the match in recent results but does not record its id in
                    // mStockInList.
                    AppSettings.INSTANCE.addRecentSearchResult(mSearchBeans.get(0));
                    addInstrumentToList(0);
                }
            }
            // Every branch returns false, so the action is reported as not consumed.
            return false;
        }
        return false;
    }

        //获取搜索后的数据
        private void getSearchData(final String mName) {
            // A successful response for the current text replaces the whole result list. A failure
            // is only logged and leaves the current list shown.
            InstrumentService.INSTANCE.getSearchData(mName, new Callback<SearchBean>() {
                @Override
                public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
                    // Replies for outdated text are dropped: if "AB" is answered after the user
                    // has typed "ABC", that reply is ignored.
                    if (!mName.equals(mSearchEdit.getEditableText().toString())) {
                        return;
                    }
                    // An unsuccessful reply or empty body keeps the current list as it is.
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    mSearchBeans.clear();
                    mSearchBeans.addAll(response.body().getResults());
                    mSearchAdapter.setSearchText(mName);
                    mSearchAdapter.notifyDataSetChanged();

                }

                @Override
                public void onFailure(Call<SearchBean> call, Throwable t) {
                    Logger.i(t.getMessage());

                }
            });
        }

        //添加symbol
        private void addInstrumentToList(final int pos) {
            // The added area is shown and the error hidden before the request finishes.
            mAddedLayout.setVisibility(View.VISIBLE);
            mErrorTv.setVisibility(View.GONE);
            mHaveAddedLine.setVisibility(View.VISIBLE);
            // Id and symbol are captured now because a later search may replace mSearchBeans
            // before the reply arrives.
            final Integer instrumentId = mSearchBeans.get(pos).getInstrumentId();
            final String symbol = mSearchBeans.get(pos).getSymbol();
            ListService.INSTANCE.addInstrumentToList(1, mListId, mSearchBeans.get(pos).getInstrumentId(), mSearchBeans.get(pos).getInstrumentType(), new Callback<ResponseBean>() {
                @Override
                public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                    if (!response.isSuccessful()) {
                        // instrumentId is an Integer, so List.remove(Object) removes by value
                        // rather than by index.
                        mStockInList.remove(instrumentId);
                        return;
                    }
                    // The newest symbol goes first: label "AAPL" becomes "MSFT,AAPL" after adding
                    // MSFT.
                    if (mAddedStock.getText().toString().equals("") == false) {
                        mAddedStock.setText(symbol + "," + mAddedStock.getText().toString());
                    } else {
                        mAddedStock.setText(symbol);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBean> call, Throwable t) {
                    // Removing the id lets the same row be tapped again after a network failure.
                    mStockInList.remove(instrumentId);
                    ToastUtils.showShortToastSafe("Please connect to internet for market updates");
                }
            });
        }
    }
