/*
 * Shows an instrument list in which each row's chart is filled in only after scrolling stops. On
 * each idle scroll, loadListContent gathers the ids of the rows on screen. If any of those rows is
 * new, it sends one chart request for all of them and hands each returned chart to the adapter for
 * the matching row. Subclasses supply loadData and trackState, and the root view is inflated once
 * and reused by later onCreateView calls. A bottom sheet resizes the pull-to-refresh area as it
 * opens and closes. On the user's own lists, a menu switches the adapter into delete mode, and
 * each delete calls the list service and then reloads through loadData.
 */
package com.lanvodex.marketsurge.ui.list;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ChartDataBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentResultsBean;
import com.lanvodex.marketsurge.data.model.MultiChartDataBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.RichListBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.list.adapter.RichListAdapter;
import com.lanvodex.marketsurge.ui.list.adapter.RichListTitlePopAdapter;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.MultiItemTypeAdapter;
import com.lanvodex.marketsurge.utils.ui.SnapEffectHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter callback so that delete actions from a row come back here, where the
 * backing list, the adapter and the server call are kept in step.
 */
public abstract class BaseRichListFragment extends BaseFragment implements RichListAdapter.RichListCallback {
    static final String RICH_LIST_ISMYLIST = "rich_list_ismylist";
    static final String RICH_LIST_DATA = "rich_list_data";

    /**
     * Created in initView. getVisibleRows and the scroll listener both read it, so neither may run
     * before initView.
     */
    LinearLayoutManager mLayoutManager;
    @BindView(R.id.chatlist_recycle)
    public RecyclerView mRecycleView;
    @BindView(R.id.sr_rich_pull_down)
    public SwipeRefreshLayout mSrRichPullDown;
    /**
     * Holds the position and count text written in onScrolled. It is faded in during drag or
     * settle and hidden again at idle.
     */
    @BindView(R.id.tv_page_number)
    TextView mTvPageNumber;

    /*--------- drop down ----------*/
    @BindView(R.id.bottomSheetLayout) ConstraintLayout bottomSheetLayout;
    @BindView(R.id.rv_sort_view_sheet) RecyclerView mRvSortViewSheet;
    @BindView(R.id.empty_layout)
    TextView emptyLayout;
    MaterialDialog mSortViewDialog;
    RichListTitlePopAdapter PopupAdapter;
    MaterialDialog dialog;
    /*--------- initial ----------*/
    TextView mTitle;
    ImageView mDropDown;
    @BindView(R.id.tv_sort_bottom_sheet_view_name)
    TextView mTvSortBottomSheetViewName;
    LinearLayout mLinearLayout;
    /**
     * Set only by initSortDisplay. The setting click handler dereferences it, so initSortDisplay
     * must run before that button can be pressed.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    public View mRootView;
    public RichListAdapter mAdapter;

    /**
     * Checked before each chart request, and disposed first if it is still active.
     */
    Disposable mDisposable, mIDisposable;
    List<ListExplorerBean.ListExplorerNodeBean> mListRichNodesBeans = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter in initView. Adding or removing entries here
     * changes what the adapter shows, so each change must be followed by an adapter notify call.
     */
    public List<ListInstrumentBean> mListInstrumentResultsBean = new ArrayList<>();
    List<ListInstrumentResultsBean.ListTemplatesBean> mListTemplatesBean = new ArrayList<>();
    ListExplorerBean.ListExplorerNodeBean mListExplorerNodeBean;
    /**
     * Maps an instrument id to its symbol. It is filled for each visible row in loadListContent,
     * and a repeated id replaces the earlier entry.
     */
    Map<Integer, String> mSymbolMap = new HashMap<>();
    /**
     * Caches the latest non-empty chart for an instrument whose symbol is already in mSymbolMap.
     */
    Map<Integer, ChartDataBean> mChartMap = new HashMap<>();
    /**
     * Read by initView, both to decide whether to install the edit menu and as an adapter
     * argument. It must therefore be set before onCreateView runs.
     */
    boolean mIsMyList = false;

    protected String mCacheId;

    /**
     * Set in onAttach and cleared in onDetach, so row clicks are forwarded only while the fragment
     * is attached.
     */
    private ChartListClickHandler mListener;
    private RecyclerView.OnScrollListener mScrollListener;
    private MenuItem mAction_done;
    private MenuItem mAction_edit;

    /**
     * The id and type lists run in parallel: index i in both describes the same visible row.
     * clearParameter resets all four lists before each loadListContent pass. They are public so
     * that code outside this class can read the last request.
     */
    public List<Integer> mInstrumentIdList = new ArrayList<>();
    public List<Integer> mInstrumentTypeList = new ArrayList<>();
    public List<Integer> mColumnIdList = new ArrayList<>();
    public List<Integer> mOptionId = new ArrayList<>();

    public BaseRichListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only once. On later calls the cached view is removed from
        // its old parent first, because a View that still has a parent throws when it is added to
        // another one.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_minichat, container, false);
            ButterKnife.bind(this, mRootView);
            mTitle = (TextView) getActivity().findViewById(R.id.title);
            mDropDown = (ImageView) getActivity().findViewById(R.id.title_drop_down);
            mLinearLayout = (LinearLayout) getActivity().findViewById(R.id.ll_title);
        } else {
            ViewGroup p = (ViewGroup) mRootView.getParent();
            if (p != null) {
                p.removeView(mRootView);
            }
        }
        // Both of these run on every onCreateView, including when the view is reused. The adapter
        // and scroll listener are therefore rebuilt each time, and data is requested again.
        initView();
        loadData();
        return mRootView;
    }

    /**
     * All three menu items start hidden. Picking edit or done swaps which of the two is visible
     * and turns the adapter's trash mode on or off to match.
     */
    private void configMenu() {
        setMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.lists_edit_menu, menu);

                mAction_done = menu.findItem(R.id.action_done);
                mAction_edit = menu.findItem(R.id.action_edit);

                MenuItem action_delete = menu.findItem(R.id.action_delete);
                action_delete.setVisible(false);
                mAction_done.setVisible(false);
                mAction_edit.setVisible(false);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Returning false for any other item lets other menu handlers process it.
                switch (menuItem.getItemId()) {
                    case R.id.action_edit:
                        mAction_done.setVisible(true);
                        mAction_edit.setVisible(false);
                        mAdapter.setmIsTrash(true);
                        return true;
                    case R.id.action_done:
                        mAction_done.setVisible(false);
                        mAction_edit.setVisible(true);
                        mAdapter.setmIsTrash(false);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }


    /**
     * Builds the layout manager and an adapter over the shared instrument list. It also wires row
     * taps to the host, adds snapping, and installs the scroll listener that drives lazy loading.
     */
    public void initView() {
        if(mIsMyList) {
            configMenu();
        }

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setLayoutManager(mLayoutManager);
        mAdapter = new RichListAdapter(getActivity(), R.layout.recycleview_item_richlist, mListInstrumentResultsBean, mIsMyList);
        mAdapter.setCallback(this);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The whole list and the tapped position go to the host, and trackState is then
                // called with the same position.
                if (mListener != null) {
                    mListener.onInstrumentSelected(mListInstrumentResultsBean, position);
                        trackState(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        SnapEffectHelper helper = new SnapEffectHelper();
        // SnapHelper.attachToRecyclerView throws if an onFlingListener is already set. Because
        // initView runs again on view reuse, the old helper's listener is cleared first.
        mRecycleView.setOnFlingListener(null);
        helper.attachToRecyclerView(mRecycleView);
        mRecycleView.setAdapter(mAdapter);
        setOnScrollListerner();

    }

    /**
     * Shows the sort bottom sheet and sizes the refresh area to the visible window height minus 48
     * dp and the action bar. For example, a 1920 px frame with 48 dp at 144 px and a 168 px action
     * bar gives 1608 px. When the sheet expands, 250 dp (750 px at the same scale) is reserved
     * instead, giving 1002 px.
     */
    public void initSortDisplay(){
        bottomSheetLayout.setVisibility(View.VISIBLE);
        mBottomSheetBehavior = BottomSheetBehavior.from(mRootView.findViewById(R.id.bottomSheetLayout));
        // The cast assumes the refresh layout sits directly inside a CoordinatorLayout. Any other
        // parent type throws ClassCastException here.
        CoordinatorLayout.LayoutParams linearParams = (CoordinatorLayout.LayoutParams) mSrRichPullDown.getLayoutParams();
        Rect outRect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            //通过TypedValue，取出ActionBar的大小
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        linearParams.height = outRect.height() - SystemUtil.dp2px(getActivity(), 48) - actionBarHeight;
        mSrRichPullDown.setLayoutParams(linearParams);

        // A separate final copy is needed because the anonymous callback can only capture
        // effectively final locals, and actionBarHeight is reassigned above.
        int finalActionBarHeight = actionBarHeight;
        mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // outRect and linearParams are the ones captured when initSortDisplay ran.
                        // The window frame is not measured again on later state changes.
                        linearParams.height = outRect.height() - SystemUtil.dp2px(getActivity(), 48) - finalActionBarHeight;
                        mSrRichPullDown.setLayoutParams(linearParams);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        linearParams.height = outRect.height() - SystemUtil.dp2px(getActivity(), 250) - finalActionBarHeight;
                        mSrRichPullDown.setLayoutParams(linearParams);
                        break;
                    // A hidden state is pushed straight back to collapsed, so the sheet stays
                    // reachable.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

    }
    @OnClick({R.id.btn_sort_view_setting})
    public void setting(){
        // Any state other than expanded leads to expand, including collapsed, dragging and
        // settling.
        if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else{
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }
    public abstract void trackState(int position);

    public abstract void loadData();

    /**
     * Rebuilds the request lists from the rows now on screen. It sends one chart request only if
     * at least one of those rows has not been queued before. If every visible holder is already
     * flagged, it returns after refilling the lists and makes no network call.
     */
    public void loadListContent() {
        if (mListInstrumentResultsBean == null || mListInstrumentResultsBean.size() <= 0) {
            return;
        }
        List<View> visibleRows = getVisibleRows();
        if (visibleRows.size() <= 0) {
            return;
        }
        // Cleared first so that the lists describe only the current visible rows and their indexes
        // stay aligned.
        clearParameter();
        boolean needsUpdate = false;
        for (View itemview : visibleRows) {
            RichListAdapter.ViewHolder viewHolder = (RichListAdapter.ViewHolder) itemview.getTag();
            // A holder whose position is outside the list ends the whole pass at once, before any
            // request is sent.
            if (viewHolder.position < 0 || viewHolder.position >= mListInstrumentResultsBean.size()) {
                return;
            }
            InstrumentBean item = mListInstrumentResultsBean.get(viewHolder.position).getInstrumentBasic();
            // The flag is set when the row is queued, not when chart data arrives.
            if (!viewHolder.hasLoaded) {
                needsUpdate = true;
                viewHolder.hasLoaded = true;
            }

            addInstrument(item.getInstrumentId(), item.getInstrumentType());

            // An option id of 0 is skipped, so mOptionId can be shorter than the instrument lists.
            if (mListInstrumentResultsBean.get(viewHolder.position).getOptionMSId() != 0) {
                addOptionId(mListInstrumentResultsBean.get(viewHolder.position).getOptionMSId());
            }
            // Column ids depend on the list type, so nothing is added while no explorer node is
            // set.
            if (mListExplorerNodeBean != null) {
                addColumnId(mListExplorerNodeBean.getListType(), item.getInstrumentType());
            }
            mSymbolMap.put(item.getInstrumentId(), item.getSymbol());
        }

        if (!needsUpdate) {

            return;
        }

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // The type and id lists are combined in the same order, so their positions still line up.
        // The whole visible page is requested even when only one row is new.
        InstrumentService.INSTANCE.getMultiChartDatas(StringUtils.combine(mInstrumentTypeList), StringUtils
                .combine(mInstrumentIdList), 0, new Callback<MultiChartDataBean>() {
            @Override
            public void onResponse(Call<MultiChartDataBean> call, Response<MultiChartDataBean> response) {
                MultiChartDataBean body = response.body();
                // A response is ignored without a message if it has no body, no header, an error
                // header, or no charts.
                if (body == null || body.getResponseHeader() == null || body.getResponseHeader().isError() || body.getCharts() == null || body.getCharts().size
                        () == 0) {
                    return;
                }
                setChartContentForVisibleCells(body);
            }

            @Override
            public void onFailure(Call<MultiChartDataBean> call, Throwable t) {
                Logger.i(t.toString());
            }
        });
    }

    /**
     * For each visible row, finds the first list result with the same instrument id and passes its
     * columns to the adapter. Rows past the end of the list are skipped, and so are all rows if
     * the results are null.
     */
    public void setColumnContentForVisibleCells(RichListBean richListBean) {
        List<View> visibleRows = getVisibleRows();
        for (View view : visibleRows) {
            RichListAdapter.ViewHolder holder = (RichListAdapter.ViewHolder) view.getTag();
            if (holder != null) {
                if (holder.position >= mListInstrumentResultsBean.size()) {
                    continue;
                }
                int instrumentId = mListInstrumentResultsBean.get(holder.position).getInstrumentBasic().getInstrumentId();
                List<RichListBean.ListResultsBean.ListColumnBean> listColumns;
                if (richListBean.getListResults() == null) {
                    continue;
                }
                for (RichListBean.ListResultsBean instrumentResultsBean : richListBean.getListResults()) {
                    if (instrumentResultsBean.getListInstrument().getInstrumentBasic().getInstrumentId() == instrumentId) {
                        listColumns = instrumentResultsBean.getListColumns();
                        mAdapter.setColumnDataForItem(view, holder.position, listColumns);
                        break;
                    }
                }
            }
        }
    }

    /**
     * For each visible row, uses the first chart whose instrument id matches. An empty or null
     * price list sends null to the adapter for that row. Otherwise the chart goes to the holder
     * and the adapter, and it is cached in mChartMap when the row's symbol is known.
     */
    private void setChartContentForVisibleCells(MultiChartDataBean chartDatas) {
        List<View> views = getVisibleRows();
        for (View view : views) {
            RichListAdapter.ViewHolder holder = (RichListAdapter.ViewHolder) view.getTag();

            if (holder != null && holder.position < mListInstrumentResultsBean.size()) {
                int instrumentId = mListInstrumentResultsBean.get(holder.position).getInstrumentBasic().getInstrumentId();
                for (ChartDataBean data : chartDatas.getCharts()) {
                    if (data.peripheralData.getInstrumentId() == instrumentId) {
                        if (data.prices == null || data.prices.size() == 0) {
                            mAdapter.setChartDataForItem(view, holder.position, null);
                            break;
                        }
                        String instrument = mSymbolMap.get(instrumentId);
                        if (instrument == null) {
                            mAdapter.setChartDataForItem(view, holder.position, data);
                        } else {
                            holder.setChartData(data);
                            mChartMap.put(instrumentId, data);
                        }
                        holder.setChartData(data);
                        mAdapter.setChartDataForItem(view, holder.position, data);
                        break;
                    }
                }
            }


        }

    }


    /**
     * Maps adapter positions to layout children by offset from the first visible position. For
     * example, if first is 10 and last is 14, children 0 to 4 are read. Partly visible rows count,
     * and null children are dropped.
     */
    private List<View> getVisibleRows() {
        List<View> views = new ArrayList<>();
        int first = mLayoutManager.findFirstVisibleItemPosition();
        int last = mLayoutManager.findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            View view = mLayoutManager.getChildAt(i - first);
            if (view != null) {
                views.add(view);
            }
        }
        return views;
    }

    /**
     * The previous listener is removed first, because initView can run more than once and would
     * otherwise stack listeners and trigger duplicate loads.
     */
    public void setOnScrollListerner() {
        if (mScrollListener != null) {
            mRecycleView.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Loading happens only when scrolling comes to rest, which keeps flings
                        // from firing a request on every frame.
                        mTvPageNumber.setAlpha(0f);
                        loadListContent();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mTvPageNumber.setAlpha(0.8f);
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The last visible position is used for the page value. For example, last index 19
                // with 120 items passes 20 and 120 into the format string. An empty adapter leaves
                // the label blank.
                int firstVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                int itemCount = mLayoutManager.getItemCount();
                int page = firstVisibleItemPosition + 1;
                String pageNumber = "";
                if (itemCount > 0) {
                    pageNumber = String.format(getString(R.string.rich_list_page_number), page, itemCount);
                }
                mTvPageNumber.setText(pageNumber);
            }
        };
        mRecycleView.addOnScrollListener(mScrollListener);
    }


    private void addInstrument(int instrumentId, int instrumentType) {

        mInstrumentIdList.add(instrumentId);
        mInstrumentTypeList.add(instrumentType);
    }

    /**
     * Appends six column ids for the row, chosen by list type, instrument type, parent list id and
     * list id. When listType is 0 and the type is neither 0, 1 nor 10, nothing is added. Ids are
     * not deduplicated across rows. Example: listType 2, type 0, listId 22 adds 61, 65, 63, 414,
     * 486, 68.
     */
    private void addColumnId(int listType, int instrumentType) {
        if (listType == 0) {
            if (instrumentType == 0) {
                mColumnIdList.add(61);
                mColumnIdList.add(65);
                mColumnIdList.add(486);
                mColumnIdList.add(63);
                mColumnIdList.add(68);
                mColumnIdList.add(53);
            } else if (instrumentType == 1 || instrumentType == 10) {
                mColumnIdList.add(214);
                mColumnIdList.add(215);
                mColumnIdList.add(130);
                mColumnIdList.add(136);
                mColumnIdList.add(125);
                mColumnIdList.add(124);
            }
        } else {
            // Type 1 under parent list 6 takes the same six ids as type 0 on a list of type 0,
            // ahead of the general type 1 and 10 branch.
            if (instrumentType == 1 && mListExplorerNodeBean != null && mListExplorerNodeBean.getParentListId() == 6) {
                mColumnIdList.add(61);
                mColumnIdList.add(65);
                mColumnIdList.add(486);
                mColumnIdList.add(63);
                mColumnIdList.add(68);
                mColumnIdList.add(53);
            } else if (instrumentType == 1 || instrumentType == 10) {
                mColumnIdList.add(214);
                mColumnIdList.add(215);
                mColumnIdList.add(130);
                mColumnIdList.add(136);
                mColumnIdList.add(125);
                mColumnIdList.add(124);
            } else {
                mColumnIdList.add(61);
                mColumnIdList.add(65);
                mColumnIdList.add(63);
                // The explorer node is dereferenced without a check here. This is reached only
                // from loadListContent, which calls this method after confirming the node is
                // non-null.
                if (mListExplorerNodeBean.getListId() == 23 || mListExplorerNodeBean.getListId() == 22) {
                    mColumnIdList.add(414);
                } else {
                    mColumnIdList.add(53);
                }
                // Example: listId -12 with a type outside 1 and 10 adds 61, 65, 63, 53, 773, 774.
                if (mListExplorerNodeBean.getListId() == -12 || mListExplorerNodeBean.getListId() == -13) {
                    if (mListExplorerNodeBean.getListId() == -12) {
                        mColumnIdList.add(773);
                        mColumnIdList.add(774);
                    } else {
                        mColumnIdList.add(777);
                        mColumnIdList.add(776);
                    }
                } else {
                    mColumnIdList.add(486);
                    mColumnIdList.add(68);
                }
            }
        }
    }

    private void addOptionId(int optionId) {
        mOptionId.add(optionId);
    }

    /**
     * Resets all four request lists together so the parallel id and type lists never mix rows from
     * two passes.
     */
    private void clearParameter() {
        mInstrumentIdList.clear();
        mInstrumentTypeList.clear();
        mColumnIdList.clear();
        mOptionId.clear();
    }

    /**
     * The removal animation starts once the server call is sent. deleteInstrumentFromList reads
     * the item at this position, so the backing list drops it only afterwards.
     */
    @Override
    public void onDeleteStock(int position) {
        // mListExplorerNodeBean must be non-null, and position must be inside the list, before a
        // delete can run.
        deleteInstrumentFromList(mListExplorerNodeBean.getListId(), position);
        mListInstrumentResultsBean.remove(position);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onDeleteFlaggedSymbols() {
        // Holders already flagged as loaded are skipped, so a request goes out only if a row not
        // queued before is now visible.
        loadListContent();
    }

    private void deleteInstrumentFromList(int listid, final int position) {
        // The id and type are read at once while the call is built. This is what allows
        // onDeleteStock to remove the row right after this method returns. The fixed leading
        // argument is passed as it stands.
        ListService.INSTANCE.deleteInstrumentFromList(1, listid, mListInstrumentResultsBean.get(position).getInstrumentBasic()
                .getInstrumentId(), mListInstrumentResultsBean.get(position).getInstrumentBasic().getInstrumentType(), new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                // Retrofit calls onResponse for any HTTP reply, including error status codes. The
                // list therefore reloads whenever the server answers.
                loadData();
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                ToastUtils.showShortToastSafe("Please connect to internet for market updates");
            }
        });
    }


    /**
     * The host activity implements this to receive the full list and the tapped index.
     */
    public interface ChartListClickHandler {
        public void onInstrumentSelected(List<ListInstrumentBean> item, int position);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the handler fails immediately with a
        // RuntimeException.
        if (context instanceof ChartListClickHandler) {
            mListener = (ChartListClickHandler) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * GONE rather than INVISIBLE, so the empty label takes no layout space while hidden.
     */
    public void setEmptyLayoutVisibility(boolean isVisible) {
        if (isVisible) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

}
