/*
 * Shows one node of a list-explorer tree as a fragment page. It fetches the node's children
 * through ListService into mListExplorerNodeBeans, which the browse adapter and the edit adapter
 * both read, and into a second list holding only the non-folder children for ListRichListFragment.
 * Tapping a folder pushes another ListFragmentPage into R.id.detailsFragment, and tapping a list
 * pushes a ListRichListFragment and records it as the last used list. For editable nodes, an
 * options menu switches between browse and edit mode, deletes selected children, adds a node or
 * renames a folder, and each change re-fetches the children. The node must be set through
 * newInstance before the page is shown, because onResume and the menu read it without a null
 * check.
 */
package com.lanvodex.marketsurge.ui.list;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.list.adapter.EditMyListsAdapter;
import com.lanvodex.marketsurge.ui.list.adapter.ListExplorerNodesAdapter;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListFragmentPage extends BaseFragment implements ListExplorerNodesAdapter.ListExplorerNodesCallback,
        EditMyListsAdapter.EditMyListsCallback {

    /**
     * When true, the next load opens the first child named "Smart Lists", "Activity Lists" or
     * "Recent Symbols" and then clears the flag. Folder pages opened from this page inherit its
     * current value.
     */
    public boolean _needShowAllRecentSymbols = false;

    /**
     * Carried unchanged into child pages and into ListRichListFragment.
     */
    public enum ListInstanceType {
        SCREENS, LISTS
    }

    /**
     * Kept across view recreation, so a page that comes back from the back stack reuses its
     * inflated and bound views.
     */
    public View mRootView;
    /**
     * Holds only the subscription of the most recent getListExplorerData call. Each load
     * overwrites it, and onDestroy disposes that one.
     */
    Disposable mDisposable;

    @BindView(R.id.lists_swipe_sub) SwipeRefreshLayout mLists_swipe_sub;
    @BindView(R.id.lists_recycle_sub) RecyclerView mRecycleView;

    private ListExplorerNodesAdapter mAdapter;
    private EditMyListsAdapter mEditAdapter;
    private ListExplorerBean.ListExplorerNodeBean mListExplorerNodeBean;

    private MenuItem mAction_add;
    private MenuItem mAction_delete;
    private MenuItem mAction_done;
    private MenuItem mAction_edit;

    private boolean isEditMode = false;
    private ListInstanceType listInstanceType;
    /**
     * Children of the current node, in display order. Both adapters share this list by reference,
     * so it is cleared and refilled in place. Click positions and delete indexes point into it.
     */
    private List<ListExplorerBean.ListExplorerNodeBean> mListExplorerNodeBeans = new ArrayList<ListExplorerBean.ListExplorerNodeBean>();
    /**
     * Only the non-folder children, in the same order as mListExplorerNodeBeans, passed to
     * ListRichListFragment.
     */
    private List<ListExplorerBean.ListExplorerNodeBean> mListRichNodesBeans = new ArrayList<ListExplorerBean.ListExplorerNodeBean>();

    /**
     * Sets the node and the instance type directly on the new page; the auto-open flag stays
     * false.
     */
    public static ListFragmentPage newInstance(ListExplorerBean.ListExplorerNodeBean mListExplorerNodeBean, ListInstanceType listInstanceType) {
        ListFragmentPage listFragmentPage = new ListFragmentPage();
        listFragmentPage.mListExplorerNodeBean = mListExplorerNodeBean;
        listFragmentPage.listInstanceType = listInstanceType;
        return listFragmentPage;
    }

    /**
     * Used when a folder child is opened, so the auto-open flag passes down one more level.
     */
    public static ListFragmentPage newInstance(ListExplorerBean.ListExplorerNodeBean mListExplorerNodeBean,
                                               boolean needShowAllRecentSymbols, ListInstanceType listInstanceType) {
        ListFragmentPage listFragmentPage = new ListFragmentPage();
        listFragmentPage.mListExplorerNodeBean = mListExplorerNodeBean;
        listFragmentPage._needShowAllRecentSymbols = needShowAllRecentSymbols;
        listFragmentPage.listInstanceType = listInstanceType;
        return listFragmentPage;
    }

    /**
     * Reloads on every resume, so changes made in activities started from this page show on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        mToolbar.setTitle(mListExplorerNodeBean.getName());
        getListExplorerData();
    }

    /**
     * Matches the observer registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) mDisposable.dispose();
        NotificationCenter.INSTANCE.removeObserver(lastListObserver);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationCenter.INSTANCE.addObserver("LAST_LIST_LISTID_CHANGE", lastListObserver);
    }

    /**
     * The first call inflates and binds the layout. Later calls detach the cached view from its
     * old parent, because a View can have only one parent and adding it to the new container would
     * throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_lists_page, container, false);
            ButterKnife.bind(this, mRootView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLists_swipe_sub.setColorSchemeColors(
                ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // The spinner runs until a load finishes; it is cleared after a sorted reload or a failed load.
        mLists_swipe_sub.setRefreshing(true);
        // Pull-to-refresh reloads the same node.
        mLists_swipe_sub.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListExplorerData();
            }
        });

        // initView attaches the browse adapter before configMenu installs the items that can swap
        // in the edit adapter.
        initView();
        trackState();
        configMenu();
    }

    private void configMenu(){
        setMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Clearing first means a rebuilt menu never keeps items from an earlier inflation.
                menu.clear();
                // The four MenuItem fields are assigned only here. For non-editable nodes they
                // stay null, which is why getListExplorerData checks mAction_delete for null.
                if (shouldHaveOptionMenu()) {
                    menuInflater.inflate(R.menu.lists_edit_menu, menu);
                    mAction_add = menu.findItem(R.id.action_add);
                    mAction_delete = menu.findItem(R.id.action_delete);
                    mAction_done = menu.findItem(R.id.action_done);
                    mAction_edit = menu.findItem(R.id.action_edit);
                    setVisibilityItems();
                }
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_delete:
                        // Builds three parallel lists, one entry per selected row. For selected
                        // positions [2, 5] where row 5 is a folder, the ids are [id2, id5] and
                        // isFolder is [0, 1]. Only the first row's parent id is sent.
                        List<Integer> nodeListId = new ArrayList<Integer>();
                        List<Integer> nodeParentListId = new ArrayList<Integer>();
                        List<Integer> isFolder = new ArrayList<Integer>();
                        // mEditAdapter exists here, because delete is visible only in edit mode
                        // and entering edit mode creates that adapter.
                        for (int i = 0; i < mEditAdapter.getDeleteList().size(); i++) {
                            nodeListId.add(mListExplorerNodeBeans.get(mEditAdapter.getDeleteList().get(i)).getListId());
                            nodeParentListId.add(mListExplorerNodeBeans.get(mEditAdapter.getDeleteList().get(i)).getParentListId());
                            if (mListExplorerNodeBeans.get(mEditAdapter.getDeleteList().get(i)).isFolder() == false) {
                                isFolder.add(0);
                            } else {
                                isFolder.add(1);
                            }
                        }
                        // With nothing selected, no request is made.
                        if (nodeListId.size() > 0) {
                            deleteListExplorerDataList(nodeParentListId.get(0), nodeListId, isFolder);
                        }
                        return true;
                    // Leaves edit mode by putting a new browse adapter over the same shared list.
                    // The existing items are toggled rather than the menu being rebuilt.
                    case R.id.action_done:
                        isEditMode = false;
                        setVisibilityItems();
                        mAdapter = new ListExplorerNodesAdapter(getActivity(), R.layout.recycleview_item_lists, mListExplorerNodeBeans, null);
                        mAdapter.setCallback(ListFragmentPage.this);
                        mRecycleView.setAdapter(mAdapter);
                        return true;
                    // A new edit adapter is created on each entry, so any earlier selection is
                    // gone.
                    case R.id.action_edit:
                        isEditMode = true;
                        setVisibilityItems();
                        mEditAdapter = new EditMyListsAdapter(getActivity(), R.layout.recycleview_item_mylists, mListExplorerNodeBeans);
                        mEditAdapter.setCallback(ListFragmentPage.this);
                        mRecycleView.setAdapter(mEditAdapter);
                        return true;
                    // Passes this page's list id as the int extra "itemData". The new node appears
                    // through the reload in onResume.
                    case R.id.action_add:
                        Intent intent = new Intent(getActivity(), CreateNewNodeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("itemData", mListExplorerNodeBean.getListId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        return true;
                    default:
                        return false;
                }
            }
            // Edit mode shows add, delete and done and hides edit; browse mode does the reverse.
            // This is called only after the items have been found in the inflated menu.
            private void setVisibilityItems(){
                mAction_add.setVisible(isEditMode);
                mAction_delete.setVisible(isEditMode);
                mAction_done.setVisible(isEditMode);
                mAction_edit.setVisible(!isEditMode);
            }
        });
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setLayoutManager(linearLayoutManager);

        // Bound to the shared list, which stays empty until the first load arrives.
        mAdapter = new ListExplorerNodesAdapter(getActivity(), R.layout.recycleview_item_lists, mListExplorerNodeBeans, null);
        mAdapter.setCallback(this);
        mRecycleView.setAdapter(mAdapter);
    }

    /**
     * The menu appears for a node named "My Lists" or for a non-system node the user owns, and in
     * both cases only when the list type is not 0. An owned, non-system node with list type 0 gets
     * no menu.
     */
    private boolean shouldHaveOptionMenu() {
        return (mListExplorerNodeBean.getName().equals("My Lists") ||
                (!mListExplorerNodeBean.isSystemNode() && mListExplorerNodeBean.isOwner())) &&
                mListExplorerNodeBean.getListType() != 0;
    }

    /**
     * Rebinds the current rows without fetching again, and only while the fragment is attached.
     */
    NotificationCenter.Observer lastListObserver = data -> {
        if(isAdded()) {
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Retrofit calls onResponse for any HTTP reply, including error statuses, so every reply
     * triggers a reload. On a network failure the list and the selection stay as they were.
     */
    private void deleteListExplorerDataList(int parentListId, List<Integer> nodeListId,
                                            List<Integer> isFolder) {
        ListService.INSTANCE.deleteListExplorerDataList(parentListId, nodeListId, isFolder, new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                getListExplorerData();
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {

            }
        });
    }

    private void getListExplorerData() {
        // Requests the children by the node's list type and id with the device string "tablet".
        // The stream is composed with RxSchedulersHelper.io_main() before the callbacks touch
        // views.
        ListService.INSTANCE.getListExplorerDataByDevice(
                mListExplorerNodeBean.getListType(),
                mListExplorerNodeBean.getListId(),
                "tablet")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListExplorerBean>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void _onNext(ListExplorerBean listExplorerBean) {
                        // A null body or null node list returns without changing either list or
                        // the spinner.
                        if (listExplorerBean == null || listExplorerBean.getListExplorerNodes() == null)
                            return;
                        if (_needShowAllRecentSymbols == true) {
                            List<ListExplorerBean.ListExplorerNodeBean> recentNodesBeansList = listExplorerBean.getListExplorerNodes();
                            mListExplorerNodeBeans.clear();
                            mListRichNodesBeans.clear();
                            mListExplorerNodeBeans.addAll(recentNodesBeansList);
                            // The list is filled before the loop because
                            // onListExplorerNodesItemClick looks nodes up by index in
                            // mListExplorerNodeBeans. This branch keeps the server's order and
                            // does not sort.
                            mAdapter.notifyDataSetChanged();
                            for (int i = 0; i < recentNodesBeansList.size(); i++) {
                                ListExplorerBean.ListExplorerNodeBean nodeBean = recentNodesBeansList.get(i);
                                String listName = nodeBean.getName();
                                // For "Smart Lists" and "Activity Lists" the flag is cleared after
                                // the click, so a folder opened there inherits true and keeps
                                // drilling down. For "Recent Symbols" it is cleared first, so the
                                // opened page gets false.
                                if (_needShowAllRecentSymbols && listName.equals("Smart Lists")) {
                                    onListExplorerNodesItemClick(i);
                                    _needShowAllRecentSymbols = false;
                                } else if (_needShowAllRecentSymbols && listName.equals("Activity Lists")) {
                                    onListExplorerNodesItemClick(i);
                                    _needShowAllRecentSymbols = false;
                                } else if (_needShowAllRecentSymbols && listName.equals("Recent Symbols")) {
                                    _needShowAllRecentSymbols = false;
                                    onListExplorerNodesItemClick(i);
                                }
                                // Non-folder children are still collected after a match, so the
                                // whole list is scanned.
                                if (!nodeBean.isFolder()) {
                                    mListRichNodesBeans.add(nodeBean);
                                }
                            }
                        } else {
                            /*Clear adapters data set and notify adapter that the data set changed
                             * to get sure adapter is updating*/
                            mListExplorerNodeBeans.clear();
                            mListRichNodesBeans.clear();
                            // Sorts the response's own list by the node bean's natural ordering
                            // before copying it.
                            Collections.sort(listExplorerBean.getListExplorerNodes());
                            mListExplorerNodeBeans.addAll(listExplorerBean.getListExplorerNodes());
                            // Built from the sorted list, so the rich list follows the same order
                            // as the rows.
                            for (ListExplorerBean.ListExplorerNodeBean nodeBean : mListExplorerNodeBeans) {
                                if (!nodeBean.isFolder()) {
                                    mListRichNodesBeans.add(nodeBean);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            mLists_swipe_sub.setRefreshing(false);

                            //clear selected items
                            if (mAction_delete != null && mAction_delete.isVisible()) {
                                // Delete indexes refer to positions in the old list, so they are
                                // dropped after the refill.
                                mEditAdapter.getDeleteList().clear();
                                mEditAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // The lists keep their previous contents; the error is only logged and the
                        // spinner stopped.
                        Logger.i(msg);
                        mLists_swipe_sub.setRefreshing(false);
                    }
                });
    }

    private boolean isEnableForAdding() {
        // True for any folder, or for a non-folder node that is not a system node and is owned by
        // the user.
        return (mListExplorerNodeBean.isFolder()
                || (!mListExplorerNodeBean.isFolder()
                && !mListExplorerNodeBean.isSystemNode()
                && mListExplorerNodeBean.isOwner()));
    }

    public boolean isInScreens() {
        return listInstanceType == ListInstanceType.SCREENS;
    }

    @Override
    public void onListExplorerNodesItemClick(int position) {
        // The folder and list cases both go on the back stack. commitAllowingStateLoss does not
        // throw if the activity state is already saved, which matters because this also runs from
        // the load callback.
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mListExplorerNodeBeans.get(position).isFolder()) {
            ListFragmentPage lFrag = ListFragmentPage.newInstance(mListExplorerNodeBeans.get(position),
                    _needShowAllRecentSymbols, listInstanceType);
            ft.replace(R.id.detailsFragment, lFrag);
        } else {
            String listName;
            // System nodes are tracked by their own name; user lists are all reported as "User
            // Defined". List type 1 sends a list event, type 0 a screen event, and any other type
            // sends nothing.
            if (mListExplorerNodeBeans.get(position).isSystemNode())
                listName = mListExplorerNodeBeans.get(position).getName();
            else
                listName = "User Defined";
            Map<String, String> stringStringMap = new HashMap<>();
            if (mListExplorerNodeBeans.get(position).getListType() == 1) {
                stringStringMap.put("listName", listName);
                ADBManager.INSTANCE.trackAction("selectListName", stringStringMap);
            } else if (mListExplorerNodeBeans.get(position).getListType() == 0) {
                stringStringMap.put("screenName", listName);
                ADBManager.INSTANCE.trackAction("selectScreenName", stringStringMap);
            }

            ListExplorerBean.ListExplorerNodeBean node = mListExplorerNodeBeans.get(position);
            ListRichListFragment listRichListFragment = ListRichListFragment.newInstance(
                    node,
                    this.mListRichNodesBeans,
                    isMyList(position),
                    this.listInstanceType
            );

            ft.replace(R.id.detailsFragment, listRichListFragment);

            //Cache last used list when switch fragment view
            AppSettings.INSTANCE.setLastListId(node.getListId());
            // Rows are rebound after the last-list id changes.
            mAdapter.notifyDataSetChanged();
        }
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Decides the isMyList flag passed to ListRichListFragment: true when this page is "My Lists",
     * whatever the child.
     */
    private boolean isMyList(int position) {
        String listName = mListExplorerNodeBean.getName();
        // Smart Alerts nodes are treated like entries of My Lists
        if (listName.equals("My Lists") || mListExplorerNodeBeans.get(position).getName().contains("Smart Alerts"))
            return true;
        return false;
    }

    @Override
    public void onEditItemClicked(ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
        // Sends the whole node, serialized, as "itemData". Any edits show through the reload in
        // onResume.
        Intent intent = new Intent(getActivity(), EditListsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemData", listExplorerNodeBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onEditFolderClicked(final ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
        MaterialDialog dialog = null;
        // The dialog is prefilled with the folder's current name. Passing false for
        // allowEmptyInput keeps SAVE disabled while the field is empty.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .inputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS |
                        InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .widgetColorRes(R.color.colorPrimary)
                .positiveColorRes(R.color.colorPrimary)
                .positiveText("SAVE")
                .negativeText("CANCEL")
                .negativeColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .input("", listExplorerNodeBean.getName(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The check uses the trimmed text, but the name sent is the text as typed,
                        // so "  Tech " is sent with its spaces.
                        if (StringUtils.isNotTrimBlank(dialog.getInputEditText().getText().toString().trim())) {
                            updateListExplorerData(dialog.getInputEditText().getText().toString(), listExplorerNodeBean);
                        }
                    }
                });

        dialog = builder.show();
        initMaterialDialogView(dialog);
    }

    /**
     * Makes the dialog full screen width and 120 dp tall, anchors it to the top just below the
     * action bar, and turns off dimming. Needs the host to be an AppCompatActivity with a support
     * action bar.
     */
    private void initMaterialDialogView(MaterialDialog dialog) {
        WindowManager wm = getActivity().getWindowManager();
        Window window = dialog.getWindow();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();

        params.height = SystemUtil.dp2px(getActivity(), 120.0f);
        Point size = new Point();
        display.getSize(size);
        params.width = size.x;
        params.y = ((AppCompatActivity) getActivity()).getSupportActionBar().getHeight();
        window.setGravity(Gravity.TOP);
        window.setAttributes(params);
        window.setDimAmount(0.0f);
    }

    private void updateListExplorerData(String displayName, ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
        // Sends the parent id as a string and the folder flag as "1" or "0". A successful update
        // reloads the children; an error is only logged, and the subscription is not kept.
        ListService.INSTANCE.updateListExplorerData(
                1,
                listExplorerNodeBean.getListId(),
                displayName,
                listExplorerNodeBean.getParentListId() + "",
                !listExplorerNodeBean.isFolder() ? "0" : "1")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListExplorerBean>() {


                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(ListExplorerBean listExplorerBean) {
                        getListExplorerData();
                    }

                    @Override
                    public void _onError(String msg) {
                        Logger.i(msg);
                    }
                });
    }

    /**
     * Starts with two common keys, then adds the channel and section for list type 1 or 0 and
     * sends the state. A null node, or any other type, sends nothing.
     */
    private void trackState() {

        Map<String, String> dataMap = new HashMap<String, String>()
        {{
            put("siteSection1", "List");
            put("contentType", "Utility");
        }};


        if (mListExplorerNodeBean == null) {
            return;
        }
        if (mListExplorerNodeBean.getListType() == 1) {
            dataMap.put("channel", "msapp - Lists");
            dataMap.put("siteSection2", "List");
            ADBManager.INSTANCE.trackState("msapp - Lists - Lists", dataMap);
        }
        else if (mListExplorerNodeBean.getListType() == 0) {
            dataMap.put("channel", "msapp - Lists - Screens");
            dataMap.put("siteSection2", "Screens");
            ADBManager.INSTANCE.trackState("msapp - Lists - Screens", dataMap);
        }
    }
}
