/*
 * Process-wide gateway to the list endpoints: the single enum instance forwards list-explorer
 * browsing, creation, renaming and deletion, list contents, rich-list columns and holdings
 * requests to two Retrofit proxies. Methods returning an Observable leave subscription to the
 * caller, while Callback methods enqueue at once. Convenience overloads turn node beans, sort
 * settings from AppSettings and id lists into the flat parameters the proxies take, with lists
 * flattened by StringUtils.combine. getMyListsFolderData chains two requests: it loads the root
 * explorer, then fetches the contents of the node named "My Lists".
 */
package com.lanvodex.marketsurge.data;

import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.data.api.IListService;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.RichListBean;
import com.lanvodex.marketsurge.ui.list.InstrumentSortInfo;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;

public enum ListService {
    INSTANCE;
    
    /**
     * Both proxies are created once during enum initialisation; mToolService reads the web server
     * address at that moment and is used only for holdings.
     */
    private IListService mService = RetrofitHelper.INSTANCE.getApiService(IListService.class);
    private IListService mToolService = RetrofitHelper.INSTANCE.getApiService(IListService.class, ServerSettings.INSTANCE.getWebServerAddress());

    /**
     * Root requests use sentinel parent ids: category type 0 maps to -2 and any other type to -1.
     */
    public Observable<ListExplorerBean> getRootListExplorerData(int categoryType) {
        return getListExplorerData(categoryType, categoryType == 0 ? -2 : -1);
    }

    public Observable<ListExplorerBean> getListExplorerDataByDevice(int categoryId, int settingId, String deviceType) {
        return this.mService.getListExplorerDataByDevice(categoryId, settingId, deviceType);
    }

    public Observable<ListExplorerBean> getListExplorerData(int _categoryType, int _parentId) {
        return this.mService.getListExplorerData(_categoryType, _parentId);
    }

    /**
     * The service takes categoryId before name, so the argument order differs from this method's
     * signature; isFolder is sent as "1" or "0".
     */
    public void putListExplorerData(String name, int categoryId, int parentId, boolean isFolder, Callback<ResponseBean> callback) {
        this.mService.putListExplorerData(categoryId, name, parentId, isFolder ? "1" : "0").enqueue(callback);
    }

    public Observable<ListExplorerBean> updateListExplorerData(int _categoryType, int _id, String _newName, String _parentId, String _isFolder) {
        return this.mService.updateListExplorerData(_categoryType, _id, _newName, _parentId, _isFolder);
    }

    /**
     * Reads the type, id, parent id and folder flag from the node and delegates to the int
     * overload, which sends the flag as 1 or 0.
     */
    public Observable<ResponseBean> deleteListExplorerData(ListExplorerBean.ListExplorerNodeBean bean) {
        return deleteListExplorerData(bean.getListType(), bean.getListId(), bean.getParentListId(), bean.isFolder());
    }

    public Observable<ResponseBean> deleteListExplorerData(int _type, int _id, int _parentId, boolean _isFolder) {
        return this.mService.deleteListExplorerData(_type, _id, _parentId, _isFolder ? 1 : 0);
    }

    public void deleteListExplorerDataList(int _parentId, List<Integer> ids, List<Integer> isFolders, Callback<ResponseBean> callback) {
        this.mService.deleteListExplorerDataList(_parentId, StringUtils.combine(ids), StringUtils.combine(isFolders)).enqueue(callback);
    }

    /**
     * Builds three parallel lists from the saved sort settings for this list, one entry per
     * setting, then flattens each with StringUtils.combine. When AppSettings returns null, size is
     * 0 and all three lists stay empty.
     */
    public Observable<ListInstrumentsBean> getListInstrumentsData(final ListExplorerBean.ListExplorerNodeBean bean) {
        List<InstrumentSortInfo> infos = AppSettings.INSTANCE.getSortInfoForListId(bean.getListId(), bean.isSystemNode());
        List<Integer> instrumentTypes = new ArrayList();
        List<Integer> instrumentIds = new ArrayList();
        List<Integer> sortDirections = new ArrayList();
        int size = infos != null ? infos.size() : 0;
        for (int i = 0; i < size; i++) {
            InstrumentSortInfo info = infos.get(i);
            instrumentTypes.add(Integer.valueOf(info.getSelectedInstrumentType()));
            instrumentIds.add(Integer.valueOf(info.getSelectedId()));
            sortDirections.add(Integer.valueOf(info.getSortDirection()));
        }
        return getListInstrumentsData(bean.getListType(), bean.getListId(), StringUtils.combine(instrumentTypes), StringUtils.combine(instrumentIds), StringUtils.combine(sortDirections));
    }

    /**
     * Forwards the five values unchanged and adds a fixed final argument of 1.
     */
    public Observable<ListInstrumentsBean> getListInstrumentsData(int _userId, int _listId, String _instrumentType, String _sortId, String _sortDirection) {
        return this.mService.getListInstrumentsData(_userId, _listId, _instrumentType, _sortId, _sortDirection, 1);
    }

    public void getListInstrumentsDataCallback(int listType, int listId, Callback<ListInstrumentsBean> callback) {
        this.mService.getListInstrumentsData2(listType, listId).enqueue(callback);
    }

    public void addInstrumentToList(int listType, int listId, int instrumentId, int instrumentType, Callback<ResponseBean> callback) {
        this.mService.addInstrumentToList(listType, listId, instrumentId, instrumentType).enqueue(callback);
    }

    /**
     * Single ids are turned into strings so that this overload uses the same string-based endpoint
     * as the list overload below.
     */
    public void deleteInstrumentFromList(int listType, int listId, int instrumentId, int instrumentType, Callback<ResponseBean> callback) {
        this.mService.deleteInstrumentFromList(listType, listId, String.valueOf(instrumentId), String.valueOf(instrumentType)).enqueue(callback);
    }

    public void deleteInstrumentFromList(int listType, int listId, List<Integer> instrumentIds, List<Integer> instrumentTypes, Callback<ResponseBean> callback) {
        this.mService.deleteInstrumentFromList(listType, listId, StringUtils.combine(instrumentIds), StringUtils.combine(instrumentTypes)).enqueue(callback);
    }

    public Observable<RichListBean> getRichListData(int _userId, int _listId, String _source, String _instrumentType, String _instrumentId, String _field, String _columnId) {
        return this.mService.getRichListData(_userId, _listId, _source, _instrumentType, _instrumentId, _field, _columnId);
    }

    /**
     * Holdings go to mToolService with empty strings for the three middle parameters and 0 for the
     * last.
     */
    public Observable<ListInstrumentsBean> getHoldingsListData(int msId) {
        return this.mToolService.getHoldingsData(msId, "", "", "", 0);
    }

    public void getMyListExploreData(int userId, int listId, Callback<ListExplorerBean> callback) {
        this.mService.getMyListExploreData(userId, listId).enqueue(callback);
    }

    /**
     * Loads the root of category 1 on an io scheduler and observes on the main thread. For each
     * node whose name equals "My Lists", it enqueues a contents request with the caller's
     * callback. If no node matches, or the root request fails, the callback is never invoked; if
     * several nodes match, it is invoked once per match.
     */
    public void getMyListsFolderData(final Callback<ListExplorerBean> callback) {
        getRootListExplorerData(1).compose(RxSchedulersHelper.io_main()).subscribe(new RxOberverver<ListExplorerBean>() {
            // The disposable is discarded, so the caller has no handle to cancel this
            // subscription.
            @Override
            public void _onSubscribe(Disposable disposable) {
            }

            @Override
            public void _onNext(ListExplorerBean ChartData) {
                for (ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean : ChartData.getListExplorerNodes()) {
                    // Matching is an exact, case-sensitive comparison on the node name.
                    if (listExplorerNodeBean.getName().equals("My Lists")) {
                        ListService.this.mService.getMyListExploreData(listExplorerNodeBean.getListType(), listExplorerNodeBean.getListId()).enqueue(callback);
                    }
                }
            }

            @Override
            public void _onError(String error) {
                // Errors are only logged; they are not passed on to the callback.
                Logger.i(error);
            }
        });
    }
}
