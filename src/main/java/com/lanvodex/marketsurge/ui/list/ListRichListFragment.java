/*
 * Shows one list's instruments and lets the user switch lists and edit a sort order of up to three
 * columns. getListInstruments fetches the rows together with the sort the response carries, saves
 * that sort to AppSettings, rebuilds the sort sheet and adapter, then posts loadListContent.
 * loadListContent requests column values for the cached result set using the id lists held by the
 * base class. Every sort edit (direction change, delete, replace or add) writes the edited list
 * back to AppSettings and calls getListInstruments again, so each response redraws the sheet.
 * mIDisposable tracks the instrument request and mDisposable the column request, and switching
 * lists disposes both before refetching.
 */
package com.lanvodex.marketsurge.ui.list;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ListColumnDefinitionsBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentResultsBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.data.model.RichListBean;
import com.lanvodex.marketsurge.ui.list.adapter.RichListTitlePopAdapter;
import com.lanvodex.marketsurge.ui.list.adapter.SortViewListAdapter;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.base.ViewHolder;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.wrapperUtils.HeaderAndFooterWrapper;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListRichListFragment extends BaseRichListFragment implements RichListTitlePopAdapter.RichListTitleCallback {
    /**
     * Last instrument payload. Its getListId keys the sort saved in onItemSortClick, so that
     * callback needs one completed fetch first.
     */
    ListInstrumentResultsBean listInstrumentResultsBean;
    /**
     * Set by newInstance; isInScreens is true only when it equals SCREENS.
     */
    ListFragmentPage.ListInstanceType listInstanceType;

    public boolean isInScreens() {
        return listInstanceType == ListFragmentPage.ListInstanceType.SCREENS;
    }

    /**
     * mListRichNodesBeans feeds the title drop-down switcher. An empty list, as ListsFragment
     * passes, leaves the title with no click listener (see OnClickListener).
     */
    public static ListRichListFragment newInstance(ListExplorerBean.ListExplorerNodeBean mListExplorerNodeBean, List<ListExplorerBean.ListExplorerNodeBean> mListRichNodesBeans, boolean mIsMyList, ListFragmentPage.ListInstanceType listInstanceType) {
        ListRichListFragment fragment = new ListRichListFragment();
        fragment.mListExplorerNodeBean = mListExplorerNodeBean;
        fragment.listInstanceType = listInstanceType;
        fragment.mListRichNodesBeans = mListRichNodesBeans;
        fragment.mIsMyList = mIsMyList;
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Pull-to-refresh is disabled, though _onNext still calls setRefreshing(false) after each
        // load.
        mSrRichPullDown.setEnabled(false);
        initSortDisplay();
        // Must run after newInstance has set mListRichNodesBeans, which it reads to decide whether
        // to attach the switcher.
        OnClickListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        mToolbar.setTitle("");
        mTitle.setText(mListExplorerNodeBean.getName());
        // Exact, case-sensitive name match. onTitleItemClick recomputes this flag for the newly
        // chosen list.
        mAdapter.isFlaggedSymbols = mListExplorerNodeBean.getName().equals("Flagged Symbols");

        mDropDown.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reverts the header views configured in onResume and OnClickListener when this view goes
        // away.
        mLinearLayout.setClickable(false);
        mTitle.setText("");
        mDropDown.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending instrument fetch so its callback cannot reach views of a destroyed
        // fragment.
        if (mIDisposable != null) {
            mIDisposable.dispose();
        }
    }

    @Override
    public void loadData() {
        getListInstruments();
    }

    /**
     * 重置排序
     */
    @OnClick(R.id.btn_default)
    public void sortDefault() {
        // Clears the stored sort for this kind of node (system or not), then refetches. _onNext
        // then stores whatever sort the response carries.
        AppSettings.INSTANCE.resetSystemListSortInfo(mListExplorerNodeBean.isSystemNode());
        getListInstruments();
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread. Each sort edit and
     * each list switch ends by calling this.
     */
    private void getListInstruments() {
        ListService.INSTANCE
                .getListInstrumentsData(mListExplorerNodeBean)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListInstrumentsBean>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Each call overwrites this with the newest subscription, so only the
                        // latest instrument request can be cancelled.
                        mIDisposable = d;
                    }

                    @Override
                    public void _onNext(ListInstrumentsBean listInstrumentsBean) {
                        // The later getRichListData call sends mCacheId, so loadListContent must
                        // run after this assignment.
                        mCacheId = listInstrumentsBean.getListInstrumentResults().getCacheId();
                        listInstrumentResultsBean = listInstrumentsBean.getListInstrumentResults();

                        List<InstrumentSortInfo> newSortItem = new ArrayList<>();
                        // The three sort lists are read at the same index and must be of equal
                        // length. For example, two item ids with one direction throws
                        // IndexOutOfBoundsException at i = 1.
                        for (int i = 0; i < listInstrumentResultsBean.getSortMSItemIds().size(); i++) {
                            InstrumentSortInfo sortInfo = new InstrumentSortInfo();
                            sortInfo.setSelectedInstrumentType(listInstrumentResultsBean.getSortInstrumentTypes().get(i));
                            sortInfo.setSelectedId(listInstrumentResultsBean.getSortMSItemIds().get(i));
                            sortInfo.setSortDirection(listInstrumentResultsBean.getSortIsDescList().get(i));
                            sortInfo.setCriteriaTypeFilter(31);
                            newSortItem.add(sortInfo);
                        }
                        //设置排序
                        AppSettings.INSTANCE.setSortInfo(newSortItem, listInstrumentResultsBean.getListId(), mListExplorerNodeBean.isSystemNode());//isSystemNode
                        setLocaleSortInfo(newSortItem);

                        // Cleared before the null check so a response without rows shows the empty
                        // layout instead of stale rows.
                        mListInstrumentResultsBean.clear();
                        if (listInstrumentsBean.getListInstrumentResults().getListInstrumentResults() != null) {
                            mListInstrumentResultsBean.addAll(listInstrumentsBean.getListInstrumentResults().getListInstrumentResults());
                        }
                        mListTemplatesBean.clear();
                        if (listInstrumentsBean.getListInstrumentResults().getListTemplates() != null) {
                            mListTemplatesBean.addAll(listInstrumentsBean.getListInstrumentResults().getListTemplates());
                        }
                        //获取数据列表之后，让显示关闭
                        if (mSortViewDialog != null && mSortViewDialog.isShowing()) {
                            mSortViewDialog.dismiss();
                        }
                        setEmptyLayoutVisibility(mListInstrumentResultsBean.isEmpty());
                        mAdapter.notifyDataSetChanged();
                        mAdapter.update(mListInstrumentResultsBean);

                        // Posted to the view's queue so the column request runs after the
                        // RecyclerView has taken in the new rows.
                        mRecycleView.post(() -> loadListContent());
                        mSrRichPullDown.setRefreshing(false);
                        AppSettings.INSTANCE.setLastListId(mListExplorerNodeBean.getListId());
                    }

                    // Failures are ignored, so the previous rows and sort sheet stay on screen.
                    @Override
                    public void _onError(String msg) {

                    }
                });
    }

    @Override
    public void loadListContent() {
        // The base implementation runs before the request reads mInstrumentTypeList,
        // mInstrumentIdList, mColumnIdList and mOptionId. StringUtils.combine joins each list into
        // a single parameter.
        super.loadListContent();
        ListService.INSTANCE
                .getRichListData(mListExplorerNodeBean.getListType(),
                        mListExplorerNodeBean.getListId(),
                        mCacheId,
                        StringUtils.combine(mInstrumentTypeList),
                        StringUtils.combine(mInstrumentIdList),
                        StringUtils.combine(mColumnIdList),
                        StringUtils.combine(mOptionId))
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<RichListBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Kept apart from mIDisposable so a list switch can cancel both requests
                        // independently.
                        mDisposable = d;
                    }

                    @Override
                    public void _onNext(RichListBean richListBean) {
                        setColumnContentForVisibleCells(richListBean);
                    }

                    @Override
                    public void _onError(String msg) {

                    }
                });
    }

    @Override
    public void trackState(int position) {
        // position indexes mListInstrumentResultsBean, so it must be within the current rows.
        String stockSymbol = mListInstrumentResultsBean.get(position).getInstrumentBasic().getSymbol();
        HashMap<String, String> mWeexParams = new HashMap<String, String>() {
            {
                put("stockSymbol", stockSymbol);
            }
        };
        ADBManager.INSTANCE.trackAction("selectChartTaps", mWeexParams);
    }

    //更换列表成功的回调
    @Override
    public void onTitleItemClick(int position) {
        // position indexes the same mListRichNodesBeans list that showDialog handed to
        // RichListTitlePopAdapter.
        mListExplorerNodeBean = mListRichNodesBeans.get(position);
        // Both in-flight requests are cancelled so a late response for the previous list cannot
        // overwrite the new one.
        if (mIDisposable != null && !mIDisposable.isDisposed()) {
            mIDisposable.dispose();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        clearData();
        //更换数据的时候，先清空之前“instrumentId”和“columnId”传入的参数
        mListInstrumentResultsBean.clear();
        // The title updates immediately below, before this response arrives.
        getListInstruments();
        mTitle.setText(mListRichNodesBeans.get(position).getName());
        mAdapter.isFlaggedSymbols = mListRichNodesBeans.get(position).getName().equals("Flagged Symbols");
        mAdapter.notifyDataSetChanged();
        // dialog is the switcher built in showDialog. This callback is only wired to that dialog's
        // adapter.
        dialog.dismiss();
    }

    private void clearData() {
        mAdapter.update(new ArrayList());
    }

    //设置排序的基础信息
    private void setSortInfoTitle(List<InstrumentSortInfo> newSortItem) {
        StringBuilder sortDisplay = new StringBuilder();
        ListColumnDefinitionsBean bean;
        String first;
        sortDisplay.append(getString(R.string.sort_by));
        for (int i = 0; i < newSortItem.size(); i++) {
            InstrumentSortInfo selectedSortInfo = newSortItem.get(i);
            bean = (ListColumnDefinitionsBean) AppSettings.INSTANCE.getGlobalColumnDefinitionLookup().get(selectedSortInfo.getSelectedId());
            if (bean != null) {
                first = bean.getName();
                sortDisplay.append("  ").append(first);
            }
        }
        mTvSortBottomSheetViewName.setText(sortDisplay.toString());
    }

    //设置排序的参数RecycleView
    private void setSortInfoItems(final List<InstrumentSortInfo> newSortItem) {
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        mRvSortViewSheet.setItemAnimator(new DefaultItemAnimator());
        mRvSortViewSheet.setHasFixedSize(true);
        mRvSortViewSheet.setLayoutManager(manager);
        SortViewListAdapter mAdapter = new SortViewListAdapter(MSApplication.getInstance(), R.layout.recycleview_item_sort_view, newSortItem);
        mAdapter.setCallback(new SortViewListAdapter.SortViewListCallback() {
            @Override
            public void onItemClick(int position) {
                // Opens the template picker to replace this row. Only row 0 is marked isFirst,
                // which flips the last argument passed to getColumnListForInstrumentType.
                showSortViewFirstDialog(position == 0, position, false);
            }

            @Override
            public void onItemSortClick(int position, int isCheck) {
                //改变了排序状态
                List<InstrumentSortInfo> quantitativeSortItem = AppSettings.INSTANCE.getSortInfoForListId(listInstrumentResultsBean.getListId(), mListExplorerNodeBean.isSystemNode());
                quantitativeSortItem.get(position).setSortDirection(isCheck);
                setLocaleSortInfo(quantitativeSortItem);
                AppSettings.INSTANCE.setSortInfo(quantitativeSortItem, listInstrumentResultsBean.getListId(), mListExplorerNodeBean.isSystemNode());
                getListInstruments();
            }

            @Override
            public void onItemDeleteClick(int position) {
                //改变了条数
                List<InstrumentSortInfo> sortInfoForListId = AppSettings.INSTANCE.getSortInfoForListId(mListExplorerNodeBean.getListId(), mListExplorerNodeBean.isSystemNode());
                // The last remaining sort column cannot be removed. With a single entry, a delete
                // tap does nothing.
                if (sortInfoForListId.size() > 1) {
                    sortInfoForListId.remove(position);
                    AppSettings.INSTANCE.setSortInfo(sortInfoForListId, mListExplorerNodeBean.getListId(), mListExplorerNodeBean.isSystemNode());
                    setLocaleSortInfo(sortInfoForListId);
                    getListInstruments();
                }
            }
        });

        // The wrapper lets the add row appear after the sort rows as a footer.
        HeaderAndFooterWrapper<SortViewListAdapter> headerAndFooterWrapper = new HeaderAndFooterWrapper<>(mAdapter);

        if (getActivity()!=null){
            View footView = View.inflate(getActivity(), R.layout.recycleview_item_sort_view_add, null);
            TextView tvNumber = footView.findViewById(R.id.tv_sort_view_number);
            footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.dp2px(getActivity(), 50)));
            footView.setOnClickListener(v -> {
                // Rechecks the stored count at click time, not the size captured when the sheet
                // was built.
                if (AppSettings.INSTANCE.getSortInfoForListId(mListExplorerNodeBean.getListId(), mListExplorerNodeBean.isSystemNode()).size() < 3) {
                    // Passing the current size as position with isAddFun true makes the new column
                    // append at the end.
                    showSortViewFirstDialog(false, newSortItem.size(), true);
                }
            });

            // Caps the sort at three columns. Two entries shows a footer numbered 3, and three
            // entries shows no footer.
            if (newSortItem.size() < 3) {
                tvNumber.setText(String.valueOf(newSortItem.size() + 1));
                headerAndFooterWrapper.addFootView(footView);
            }
        }
        mRvSortViewSheet.setAdapter(headerAndFooterWrapper);
    }

    private void showSortViewFirstDialog(boolean isFirst, int position, boolean isAddFun) {
        // Without templates there is no instrument type to pick, so no dialog opens.
        if (mListTemplatesBean == null || mListTemplatesBean.size() <= 0)
            return;
        new MaterialDialog.Builder(requireActivity())
                .items(mListTemplatesBean)
                .itemsCallback((dialog, itemView, which, text) -> showSortViewDialog(mListTemplatesBean.get(which).getInstrumentType(), isFirst, position, isAddFun))
                .show();
    }

    private void showSortViewDialog(final int instrumentType, boolean isFirst, final int position, final boolean isAddFun) {
        // A null column list means no dialog is shown.
        final List<ListColumnDefinitionsBean> mColumnDefs = AppSettings.INSTANCE.getColumnListForInstrumentType(instrumentType, mListTemplatesBean, true, !isFirst);
        if (mColumnDefs == null) {
            return;
        }
        CommonAdapter<ListColumnDefinitionsBean> mColumnListAdapter = new CommonAdapter<ListColumnDefinitionsBean>(requireActivity(), R.layout.recycleview_sort_view_item_popupwindow, mColumnDefs) {

            @Override
            protected void convert(ViewHolder holder, ListColumnDefinitionsBean ListExplorerNodeBean, int position) {
                holder.setText(R.id.tv_sort_view_pop_text, ListExplorerNodeBean.getName());
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int i) {
                super.onBindViewHolder(holder, i);
                final ToggleButton mDirectionIndicator = (ToggleButton) holder.getView(R.id.tb_sort_view_pop_directionIndicator);
                holder.itemView.setOnClickListener(v -> {
                    //就关闭这个弹出框而已---
                    if (mSortViewDialog != null && mSortViewDialog.isShowing()) {
                        mSortViewDialog.dismiss();
                    }
                    //保存拿到的新数据
                    List<InstrumentSortInfo> quantitativeSortItem = AppSettings.INSTANCE.getSortInfoForListId(mListExplorerNodeBean.getListId(), mListExplorerNodeBean.isSystemNode());
                    InstrumentSortInfo newInstrumentSortInfo = new InstrumentSortInfo();
                    newInstrumentSortInfo.setSelectedInstrumentType(instrumentType);
                    // The binding adapter position is read at click time, so it is the row's
                    // current index in mColumnDefs.
                    newInstrumentSortInfo.setSelectedId(mColumnDefs.get(holder.getBindingAdapterPosition()).getMsItemId());
                    newInstrumentSortInfo.setSelectedIdName(mColumnDefs.get(holder.getBindingAdapterPosition()).getName());
                    // A checked toggle gives direction 1, otherwise 0, the same encoding _onNext
                    // reads from getSortIsDescList.
                    newInstrumentSortInfo.setSortDirection(mDirectionIndicator.isChecked() ? 1 : 0);
                    if (isAddFun) {
                        //添加的时候
                        if (!quantitativeSortItem.contains(newInstrumentSortInfo)) {
                            quantitativeSortItem.add(newInstrumentSortInfo);
                            AppSettings.INSTANCE.setSortInfo(quantitativeSortItem, mListExplorerNodeBean.getListId(), mListExplorerNodeBean.isSystemNode());
                            getListInstruments();
                        }
                    } else {
                        //如果本来点击的就是个添加按钮，直接添加即可
                        if (position < quantitativeSortItem.size()) {
                            quantitativeSortItem.set(position, newInstrumentSortInfo);
                        } else {
                            quantitativeSortItem.add(newInstrumentSortInfo);
                        }
                        AppSettings.INSTANCE.setSortInfo(quantitativeSortItem, mListExplorerNodeBean.getListId(), mListExplorerNodeBean.isSystemNode());
                        getListInstruments();
                    }
                    // Redraws the sheet at once, before the refetch's _onNext redraws it again
                    // from the response.
                    setLocaleSortInfo(quantitativeSortItem);

                });
            }

        };
        // Stored in mSortViewDialog so a row click or the next _onNext can dismiss it.
        mSortViewDialog = new MaterialDialog.Builder(requireActivity())
                .adapter(mColumnListAdapter, null)
                .show();

        final Window window = mSortViewDialog.getWindow();
        final WindowManager.LayoutParams mWindowAttributes = window.getAttributes();
        // With more than three columns the height is fixed at 135dp; otherwise the dialog keeps
        // its default height.
        if (mColumnDefs.size() > 3) {
            mWindowAttributes.height = SystemUtil.dp2px(requireActivity(), 135);
        }
        // Pinned to the bottom and raised 58dp from that edge.
        mWindowAttributes.y = SystemUtil.dp2px(requireActivity(), 58);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(mWindowAttributes);

    }


    private void setLocaleSortInfo(List<InstrumentSortInfo> newSortItem) {
        // Responses can arrive after detachment, and setSortInfoTitle and setSortInfoItems need an
        // attached fragment (getString, requireActivity).
        if (!isAdded()) {
            return;
        }
        setSortInfoTitle(newSortItem);
        setSortInfoItems(newSortItem);
    }


    private void showDialog() {
        // The current list id is passed so the adapter can tell which entry is active.
        PopupAdapter = new RichListTitlePopAdapter(requireActivity(), R.layout.recycleview_item_popupwindow, mListRichNodesBeans, mListExplorerNodeBean.getListId());
        PopupAdapter.setCallback(this);
        dialog = new MaterialDialog.Builder(requireActivity())
                .adapter(PopupAdapter, null)
                .show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams mWindowAttributes = window.getAttributes();
        // A 254dp-wide panel near the top: height is capped at 135dp beyond three lists, it sits
        // 6dp down, and the background is not dimmed.
        mWindowAttributes.width = SystemUtil.dp2px(requireActivity(), 254);
        if (mListRichNodesBeans.size() > 3) {
            mWindowAttributes.height = SystemUtil.dp2px(requireActivity(), 135);
        }
        mWindowAttributes.y = SystemUtil.dp2px(requireActivity(), 6);
        window.setGravity(Gravity.TOP);
        window.setAttributes(mWindowAttributes);
        window.setDimAmount(0f);
    }

    //切换列表
    public void OnClickListener() {
        // With no alternative lists, the title never opens the switcher.
        if (!mListRichNodesBeans.isEmpty()) {
            mLinearLayout.setOnClickListener(v -> showDialog());
        }

    }

}
