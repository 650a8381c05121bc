/*
 * Stores the app's per-user state in one enum instance. Primitive settings go to a private
 * SharedPreferences file, and serializable objects go to an ACache: instruments, histories, sort
 * maps and menu stacks. Login and entitlement calls set the MSTL/MSPR/MSGO, IBD and web-subscriber
 * flags, which other methods read back; for example, getRSSFeedSelection masks a bit and
 * setLastUserId decides whether to upload the push channel token. A BehaviorSubject fed by a
 * preference-change listener turns preference writes into emissions, which publish the alert
 * count. Some setters also push NotificationCenter events, switch the realtime feed or call the
 * user service, and resetApp and clearPadHistory return stored state to signed-out defaults.
 */
package com.lanvodex.marketsurge.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.analytics.AppsFlyerManager;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListColumnDefinitionsBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentResultsBean;
import com.lanvodex.marketsurge.data.model.LoginResponseBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.UserInitResponseBean;
import com.lanvodex.marketsurge.data.model.UserProfile;
import com.lanvodex.marketsurge.data.realtime.RealtimeDataManager;
import com.lanvodex.marketsurge.ui.list.InstrumentSortInfo;
import com.lanvodex.marketsurge.ui.tablet.model.ListMenuStack;
import com.lanvodex.marketsurge.utils.ACache;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;
import com.urbanairship.UAirship;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

/**
 * This class has access to the shared preferences.
 */
public enum AppSettings {
    /**
     * The instance is built on first access to INSTANCE, so MSApplication.getInstance() must
     * already return the application context by then; both the mCache field initializer and the
     * constructor use it.
     */
    INSTANCE;

    private static final String TAG = AppSettings.class.getName();
    private static final String PREF_IS_WEB_SUBSCRIBER = "PREF_IS_WEB_SUBSCRIBER";
    private static final String PREF_HAS_SUBSCRIPTION = "PREF_HAS_SUBSCRIPTION";
    private static final String PREF_HAS_MSTL = "PREF_HAS_MSTL";
    private static final String PREF_HAS_MSPR = "PREF_HAS_MSPR";
    private static final String PREF_HAS_MSGO = "PREF_HAS_MSGO";
    private static final String PREF_IBD_ENTITLED = "PREF_IBD_ENTITLED";
    private static final String PREF_RSS_FEED_SETTING = "PREF_RSS_FEED_SETTING";
    private static final String PREF_LAST_USER_INITIALIZATION_DATA = "PREF_LAST_USER_INITIALIZATION_DATA";
    private static final String PREF_LAST_USER_PROFILE = "PREF_LAST_USER_PROFILE";
    private static final String PREF_LAST_INSTRUMENT_BASIC_DATA = "PREF_LAST_INSTRUMENT_BASIC_DATA";
    private static final String PREF_LIST_SYMBOL_SEARCH_RESULTS_DATA_LIST = "PREF_LIST_SYMBOL_SEARCH_RESULTS_DATA_LIST";
    private static final String PREF_LAST_RECENT_SEARCH_RESULTS = "PREF_LAST_RECENT_SEARCH_RESULTS";

    private static final String PREF_CHECKLIST_LAST_GURU = "PREF_CHECKLIST_LAST_GURU";
    private static final String PREF_CHECKLIST_USER_OR_GURU = "PREF_CHECKLIST_USER_OR_GURU";
    private static final String PREF_IS_TRIAL = "PREF_IS_TRIAL";
    private static final String PREF_REMAIN_DAYS = "PREF_REMAIN_DAYS";
    private static final String PREF_LAST_PERIODICITY = "PREF_LAST_PERIODICITY";
    private static final String PREF_LIST_SORT_INFO = "PREF_LIST_SORT_INFO";
    private static final String PREF_SYSTEM_LIST_SORT_INFO = "PREF_SYSTEM_LIST_SORT_INFO";
    private static final String PREF_SNAPSHOT_SCREENER_ID = "PREF_SNAPSHOT_SCREENER_ID";
    private static final String PREF_LAST_TYPE = "PREF_LAST_TYPE";
    private static final String LIST_EXPLORER_LAST_IS_OWNER_LIST = "LIST_EXPLORER_LAST_IS_OWNER_LIST";

    private static final String PREF_LAST_DRAW_STATUS = "PREF_LAST_DRAW_STATUS";
    private static final String PREF_LAST_SEARCH_INDEX = "PREF_LAST_SEARCH_INDEX";

    //ListExplorer remembered states  Pad
    private static final String LIST_EXPLORER_DISPLAY_INDEX = "LIST_EXPLORER_DISPLAY_INDEX";
    private static final String LIST_EXPLORER_LAST_SCREEN_LISTID = "LIST_EXPLORER_LAST_SCREEN_LISTID";
    private static final String LIST_EXPLORER_LAST_LIST_LISTID = "LIST_EXPLORER_LAST_LIST_LISTID";
    private static final String LIST_EXPLORER_LAST_LIST_LISTID1 = "LIST_EXPLORER_LAST_LIST_LISTID1";
    private static final String LIST_EXPLORER_LIST_HISTORY = "LIST_EXPLORER_LIST_HISTORY";
    private static final String LIST_EXPLORER_LIST_HISTORY1 = "LIST_EXPLORER_LIST_HISTORY1";
    private static final String LIST_EXPLORER_SCREEN_HISTORY = "LIST_EXPLORER_SCREEN_HISTORY";
    private static final String LAST_LIST_ID_STACK = "LAST_LIST_ID_STACK";
    private static final String LAST_SCREEN_ID_STACK = "LAST_SCREEN_ID_STACK";
    private static final String LAST_LIST_SELECTED_INDEX = "LAST_LIST_SELECTED_INDEX";


    //Video remembered for pads
    private static final String PREF_LAST_TABLET_VIDEO_IS_GRID_LAYOUT = "PREF_LAST_TABLET_VIDEO_IS_GRID_LAYOUT";
    private static final String PREF_LAST_TABLET_LAYOUT_VIEW_NAME = "PREF_LAST_TABLET_LAYOUT_VIEW_NAME";
    private static final String PREF_LAST_TABLET_LIST_PERIODICITY = "PREF_LAST_TABLET_LIST_PERIODICITY";
    private static final String PREF_LAST_TABLET_GRID_D_PERIODICITY = "PREF_LAST_TABLET_GRID_D_PERIODICITY";
    private static final String PREF_LAST_TABLET_GRID_W_PERIODICITY = "PREF_LAST_TABLET_GRID_W_PERIODICITY";
    private static final String PREF_LAST_TABLET_GRID_M_PERIODICITY = "PREF_LAST_TABLET_GRID_M_PERIODICITY";
    private static final String LIST_SNAPSHOT_FRAGMENT_HISTORY = "LIST_SNAPSHOT_FRAGMENT_HISTORY";

    private static final String PREF_LAST_MINI_CHART_STATUS = "PREF_LAST_MINI_CHART_STATUS";
    private static final String PREF_LASTUSERID_SETTING = "PREF_LASTUSERID_SETTING";
    private static final String PREF_CURRENT_DATE = "PREF_CURRENT_DATE";
    private static final String IS_TESTER = "IS_TESTER";

    private static final String WAM_USER_ID = "WAM_USER_ID";

    private static final String PREF_ALERTS_COUNT = "PREF_ALERTS_COUNT";

    /**
     * One private preferences file, pref_app_settings, holds all primitive settings here; keys
     * come from the constants above or from string resources.
     */
    private final SharedPreferences mSharedPreferences;
    /**
     * Holds Serializable objects under the LIST_/PREF_ constants, under per-user sort keys and, in
     * setFlagCache, under raw symbols, so all of these share one key space.
     */
    private final ACache mCache = ACache.get(MSApplication.getInstance());
    /**
     * Column definitions keyed by item id, kept only in memory and filled through the setter;
     * getTemplateForInstrumentType looks up each common item id here and skips ids with no entry.
     */
    private Map<Integer, ListColumnDefinitionsBean> globalColumnDefinitionLookup = new HashMap<>();
    /**
     * Item ids of the common columns that getTemplateForInstrumentType adds to or strips from
     * templates; their order here is the order they take at the front of a template.
     */
    private List<Integer> commonDataItemList = new ArrayList<>();
    private final Context mContext;
    /**
     * Seeded with the preferences object, so a new subscriber gets a value at once; each later
     * change re-emits that same object.
     */
    private final BehaviorSubject<SharedPreferences> prefSubject;
    // Held here: SharedPreferences keeps its listeners only weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener prefListener;

    AppSettings() {
        mContext = MSApplication.getInstance();
        mSharedPreferences = mContext.getSharedPreferences("pref_app_settings", Context.MODE_PRIVATE);
        prefSubject = BehaviorSubject.createDefault(mSharedPreferences);
        // The listener fires for every key, so anything mapped from prefSubject re-evaluates even
        // when an unrelated setting changes; SharedPreferences runs these callbacks on the main
        // thread.
        prefListener = (sharedPreferences, s) -> prefSubject.onNext(sharedPreferences);
        mSharedPreferences.registerOnSharedPreferenceChangeListener(prefListener);
        // Read through getRSSFeedSelection, so for a user without the IBD entitlement bit 8 is
        // already cleared in any value written back below.
        int feedSlection = getRSSFeedSelection();

        // Clears bit 1 of the stored feed mask at startup: an odd value loses that bit through the
        // decrement, and a mask that becomes empty falls back to the default 120. Example: stored
        // 121 becomes 120; stored 1 becomes 0 and then 120; stored 8 has bit 1 clear and is left
        // as is.
        if ((feedSlection & 1) > 0) {
            feedSlection--;
            feedSlection = feedSlection == 0 ? 120 : feedSlection;
            setRSSFeedSelection(feedSlection);
        }
    }

    /*** Save or retrieve user cookie ***/
    public void setCookie(String value) {
        // Passing null counts as removing the key in SharedPreferences, so getCookie then returns
        // its null default.
        mSharedPreferences.edit().putString(mContext.getString(R.string.ms_cookie_pref_key), value).apply();
    }

    public String getCookie() {
        return mSharedPreferences.getString(mContext.getString(R.string.ms_cookie_pref_key), null);
    }

    public void setIBDCookie(String value) {
        mSharedPreferences.edit().putString(mContext.getString(R.string.ibd_cookie_pref_key), value).apply();
    }

    public String getIBDCookie() {
        return mSharedPreferences.getString(mContext.getString(R.string.ibd_cookie_pref_key), null);
    }

    public void setLogin(boolean value) {
        mSharedPreferences.edit().putBoolean(mContext.getString(R.string.has_login_pref_key), value).apply();
    }

    public boolean hasLogin() {
        return mSharedPreferences.getBoolean(mContext.getString(R.string.has_login_pref_key), false);
    }

    /**
     * Returns entitlement, subscription and user state to signed-out defaults. Trial is written as
     * true, although isTrial reads false for a key never written. setLastUserId("") runs after
     * MSTL is cleared and with an empty id, so it sends no device token. The analytics customer id
     * is cleared last.
     */
    public void resetApp() {
        setLogin(false);
        setCookie(null);
        setIBDCookie(null);
        setMSTL(false);
        setMSGO(false);
        setMSPR(false);
        setWebSubscriber(false);
        setIBDEntitlement(false);
        setIsTrial(true);
        setLastUserProfile(null);
        setRemainDays(0);
        clearPadHistory();
        setLastUserId("");
        AppsFlyerManager.INSTANCE.setCustomerId("");
    }

    public String getDeviceId() {
        // The result is the fixed prefix, a dash and the ANDROID_ID from Settings.Secure; if that
        // lookup gives null, string concatenation appends the text null.
        return "MarketSurgeAndroid" + "-" + Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive. With manufacturer acme and model acme X1, only the
        // capitalized model is returned. With model X1, the result is the capitalized
        // manufacturer, a space and X1. Model Acme X1 against manufacturer acme also takes the
        // second branch.
        if (model.startsWith(manufacturer)) {
            return StringUtils.capitalize(model);
        } else {
            return StringUtils.capitalize(manufacturer) + " " + model;
        }
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Rebuilds the MSTL/MSPR/MSGO flags from a login entitlement list; those three are cleared
     * first, and a null list leaves them cleared. The IBD and web-subscriber flags are only raised
     * here, so a value set by an earlier call stays true until resetApp or a direct setter clears
     * it. Each entry's Name goes to isMS, which calls equals on it, so Name must not be null.
     */
    public void setEntitlements(final List<LoginResponseBean.EntitlementBean> entitlementList) {

        removeEntitlements();
        if (null != entitlementList) {
            LoginResponseBean.EntitlementBean entitlementBean = null;

            for (int i = 0, len = entitlementList.size(); i < len; i++) {

                entitlementBean = entitlementList.get(i);
                updateEntitleByGroup(entitlementBean.Name);

                if ("IBD".equals(entitlementBean.Name))
                    setIBDEntitlement(true);

                // Web-subscriber status needs both an MS group name and the source string website
                // on the same entry; an IBD entry never sets it.
                if (true == isMS(entitlementBean.Name)
                        && "website".equals(entitlementBean.Source)) {
                    setWebSubscriber(true);
                }
            }
        }
    }

    /**
     * Calls equals on name, so a null name throws NullPointerException; matching is exact and
     * case-sensitive.
     */
    public boolean isMS(String name) {
        return name.equals("MSPM") || name.equals("MSTL") || name.equals("MSPR") || name.equals("MSGO");
    }

    /**
     * Only raises the IBD flag, and only when the list contains IBD; it never clears it, and a
     * null or IBD-free list changes nothing.
     */
    public void setUserEntitlementList(List<String> userEntitlementList) {
        if (userEntitlementList != null) {
            for (String entitlement : userEntitlementList) {
                if ("IBD".equals(entitlement)) {
                    setIBDEntitlement(true);
                    break;
                }
            }
        }
    }

    /**
     * Runs the same reset-then-set pass as setEntitlements, without the IBD or web-subscriber
     * handling. The return value reads MSTL straight back, and apply has already updated the
     * in-memory preferences, so it reflects this call. Example: [MSPR] returns false and [MSPM]
     * returns true.
     */
    public boolean updateEntitlements(final List<String> entitlementList) {

        removeEntitlements();

        if (null != entitlementList) {
            String entitleGroup;
            for (int i = 0, len = entitlementList.size(); i < len; i++) {

                entitleGroup = entitlementList.get(i);
                updateEntitleByGroup(entitleGroup);
            }
        }
        return hasMSTL();
    }

    private void removeEntitlements() {
        setMSTL(false);
        setMSPR(false);
        setMSGO(false);
    }

    /**
     * MSPM turns on all three flags; MSTL is tested only when the group is not MSPM, while MSPR
     * and MSGO are tested on their own. A call can only set flags to true, so clearing is left to
     * removeEntitlements. Because equals is called on the literal, a null group does nothing.
     */
    private void updateEntitleByGroup(final String entitleGroup) {

        if ("MSPM".equals(entitleGroup)) {
            setMSTL(true);
            setMSPR(true);
            setMSGO(true);
        } else if ("MSTL".equals(entitleGroup))
            setMSTL(true);

        if ("MSPR".equals(entitleGroup))
            setMSPR(true);

        if ("MSGO".equals(entitleGroup))
            setMSGO(true);
    }

    /**
     * Like the other setters here it uses apply, which updates the in-memory values at once and
     * writes to disk in the background, so a getter called right after sees the new value.
     */
    public void setMSTL(boolean value) {
        mSharedPreferences.edit().putBoolean(PREF_HAS_MSTL, value).apply();
    }

    public boolean hasMSTL() {
        return mSharedPreferences.getBoolean(PREF_HAS_MSTL, false);
    }

    public void setMSPR(boolean value) {
        mSharedPreferences.edit().putBoolean(PREF_HAS_MSPR, value).apply();
    }

    public boolean hasMSPR() {
        return mSharedPreferences.getBoolean(PREF_HAS_MSPR, false);
    }

    public void setMSGO(boolean value) {
        mSharedPreferences.edit().putBoolean(PREF_HAS_MSGO, value).apply();
    }

    /**
     * Besides hasIBDEntitlement, this flag decides whether getRSSFeedSelection keeps bit 8 of the
     * feed mask.
     */
    public void setIBDEntitlement(boolean value) {
        mSharedPreferences.edit().putBoolean(PREF_IBD_ENTITLED, value).apply();
    }

    public boolean hasIBDEntitlement() {
        return mSharedPreferences.getBoolean(PREF_IBD_ENTITLED, false);
    }

    public void setHasSubscription(boolean value) {
        mSharedPreferences.edit().putBoolean(PREF_HAS_SUBSCRIPTION, value).apply();
    }

    public void setWebSubscriber(boolean value) {
        mSharedPreferences.edit().putBoolean(PREF_IS_WEB_SUBSCRIBER, value).apply();
    }

    public boolean isWebSubscriber() {
        return mSharedPreferences.getBoolean(PREF_IS_WEB_SUBSCRIBER, false);
    }

    public boolean hasSubscription() {
        return mSharedPreferences.getBoolean(PREF_HAS_SUBSCRIPTION, false);
    }

    public Map<Integer, ListColumnDefinitionsBean> getGlobalColumnDefinitionLookup() {
        // Replaces a null left by the setter with a new map. The map is returned by reference, so
        // changes callers make land in the shared lookup.
        if (globalColumnDefinitionLookup == null) {
            globalColumnDefinitionLookup = new HashMap<>();
        }
        return globalColumnDefinitionLookup;
    }

    public void setGlobalColumnDefinitionLookup(Map<Integer, ListColumnDefinitionsBean> globalColumnDefinitionLookup) {
        this.globalColumnDefinitionLookup = globalColumnDefinitionLookup;
    }

    /**
     * Returned by reference; a caller that edits it changes what getTemplateForInstrumentType
     * reads next.
     */
    public List<Integer> getCommonDataItemList() {
        return commonDataItemList;
    }

    public void setCommonDataItemList(List<Integer> commonDataItemList) {
        this.commonDataItemList = commonDataItemList;
    }

    public void setLastUserInitializationData(UserInitResponseBean data) {
        // Kept in ACache rather than preferences because it is a whole object; the getter casts
        // whatever is stored under the key back to UserInitResponseBean.
        mCache.put(PREF_LAST_USER_INITIALIZATION_DATA, data);
    }

    public UserInitResponseBean getLastUserInitializationData() {
        return (UserInitResponseBean) mCache.getAsObject(PREF_LAST_USER_INITIALIZATION_DATA);
    }

    /**
     * Sort info is kept per user and per list. The cache key is the list-kind prefix, an
     * underscore and getLastUserId(), and it holds a map from the list id as a string to that
     * list's sort entries. Example: user 42, list 7, non-system gives key PREF_LIST_SORT_INFO_42
     * and map entry 7. The whole map is read, changed and written back, so entries for other lists
     * survive. With no user id stored, the key ends in a bare underscore.
     */
    public void setSortInfo(List<InstrumentSortInfo> instrumentSortInfo, int listId, boolean isSystemList) {
        String preferenceId = isSystemList ? PREF_SYSTEM_LIST_SORT_INFO : PREF_LIST_SORT_INFO;
        preferenceId = preferenceId + "_" + getLastUserId();
        HashMap<String, List<InstrumentSortInfo>> sortInfoMap = (HashMap<String, List<InstrumentSortInfo>>) mCache.getAsObject(preferenceId);
        if (sortInfoMap == null) {
            sortInfoMap = new HashMap<>();
        }
        sortInfoMap.put(String.valueOf(listId), instrumentSortInfo);
        mCache.put(preferenceId, sortInfoMap);
    }

    /**
     * Falls back to a new empty list both when the user has no map and when the map has no entry
     * for this list id, so callers never get null.
     */
    public List<InstrumentSortInfo> getSortInfoForListId(int listId, boolean isSystemList) {
        String preferenceId = isSystemList ? PREF_SYSTEM_LIST_SORT_INFO : PREF_LIST_SORT_INFO;
        preferenceId = preferenceId + "_" + getLastUserId();
        HashMap<String, List<InstrumentSortInfo>> sortInfoMap = (HashMap<String, List<InstrumentSortInfo>>) mCache.getAsObject(preferenceId);
        List<InstrumentSortInfo> infoList = new ArrayList<>();
        if (sortInfoMap != null) {
            infoList = sortInfoMap.get(String.valueOf(listId));
        }
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        return infoList;
    }

    /**
     * Stores an empty map for the current user instead of removing the key; either way,
     * getSortInfoForListId then returns empty lists. The flag picks which of the two maps is
     * emptied.
     */
    public void resetSystemListSortInfo(boolean isSystemList) {
        String preferenceId = isSystemList ? PREF_SYSTEM_LIST_SORT_INFO : PREF_LIST_SORT_INFO;
        preferenceId = preferenceId + "_" + getLastUserId();
        ACache.get(MSApplication.getInstance()).put(preferenceId, new HashMap());
    }

    /**
     * Stores the id first, then reads the push channel id from UAirship. The device token goes to
     * UserService only when both ids are non-empty and the user has MSTL. The request is composed
     * with RxSchedulersHelper.io_main; a success is only logged and the error callback does
     * nothing.
     */
    public void setLastUserId(String lastUserId) {
        mSharedPreferences.edit().putString(PREF_LASTUSERID_SETTING, lastUserId).apply();
        String deviceToken = UAirship.shared().getChannel().getId();
        if (lastUserId != null && !lastUserId.isEmpty() && deviceToken != null && !deviceToken.isEmpty() && AppSettings.INSTANCE.hasMSTL()) {
            UserService.INSTANCE.putDeviceToken(deviceToken)
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new RxOberverver<ResponseBean>() {
                        @Override
                        public void _onNext(ResponseBean responseBean) {
                            Log.i(TAG, "------------- send device token finished.");
                        }

                        @Override
                        public void _onError(String message) {

                        }

                        @Override
                        public void _onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    public String getLastUserId() {
        // Empty string when no user is stored; the sort-info keys are then built with that empty
        // suffix.
        return mSharedPreferences.getString(PREF_LASTUSERID_SETTING, "");
    }

    public String getWamUserId() {
        return mSharedPreferences.getString(WAM_USER_ID, "");
    }

    /**
     * Null removes the key rather than storing the JSON text null; any other profile is serialized
     * with Gson.
     */
    public void setLastUserProfile(UserProfile profile) {
        if (profile == null) {
            mSharedPreferences.edit().remove(PREF_LAST_USER_PROFILE).apply();
            return;
        }
        String userProfileJsonString = new Gson().toJson(profile);
        mSharedPreferences.edit().putString(PREF_LAST_USER_PROFILE, userProfileJsonString).apply();
    }

    /**
     * Never returns null: a missing profile and a missing email both give an empty string.
     */
    public String getLastUserName() {
        UserProfile profile = getLastUserProfile();
        if (profile == null) {
            return "";
        }
        String email = profile.getEmail();
        if (email == null) {
            email = "";
        }
        return email;
    }

    /**
     * With no stored profile, the empty default goes to Gson, which returns null for empty input.
     * Malformed JSON is caught and also yields null, so callers must null-check.
     */
    public UserProfile getLastUserProfile() {
        try {
            String userProfileJsonString = mSharedPreferences.getString(PREF_LAST_USER_PROFILE, "");
            UserProfile profile = new Gson().fromJson(userProfileJsonString, UserProfile.class);
            return profile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setRSSFeedSelection(int feedSelection) {
        mSharedPreferences.edit().putInt(PREF_RSS_FEED_SETTING, feedSelection).apply();
    }

    public int getRSSFeedSelection() {
        // The default 120 sets bits 8, 16, 32 and 64. Example: without the IBD entitlement, 120 &
        // ~8 gives 112; with it, 120 is returned unchanged. Only the returned value is masked; the
        // stored value keeps bit 8.
        int filter = mSharedPreferences.getInt(PREF_RSS_FEED_SETTING, 120);
        // the IBD feed bit is only kept for IBD-entitled users
        if (!hasIBDEntitlement()) filter = filter & (~8);
        return filter;
    }

    /**
     * Maps each set bit of the feed mask to a source index, joined by commas in this fixed order:
     * 8 gives 0, 2 gives 1, 1 gives 2, 4 gives 3, 0x10 gives 4, 0x20 gives 5, 0x40 gives 6.
     * Example: 120 for an entitled user gives 0,4,5,6, and the masked 112 gives 4,5,6. An empty
     * mask gives an empty string.
     */
    public String getNewsSourceType() {
        int filter = AppSettings.INSTANCE.getRSSFeedSelection();
        String source = "";
        if ((filter & 8) > 0)
            source += "0,";

        if ((filter & 2) > 0)
            source += "1,";
        if ((filter & 1) > 0)
            source += "2,";
        if ((filter & 4) > 0)
            source += "3,";
        if ((filter & 0x10) > 0)
            source += "4,";
        if ((filter & 0x20) > 0)
            source += "5,";
        if ((filter & 0x40) > 0)
            source += "6,";
        // Drops the trailing comma that each appended index carries; skipped on an empty string so
        // substring never gets a negative end index.
        if (source.length() > 0)
            source = source.substring(0, source.length() - 1);
        return source;
    }

    /**
     * Builds comma-separated feed labels for bits 2, 4, 1, 0x10 and 8, in that order. Bits 0x20
     * and 0x40 have no label here, so a mask of 0x60 gives an empty string. Example: 120 for an
     * entitled user gives the 0x10 label followed by the 8 label.
     */
    public String getRSSFeedList() {
        int filter = AppSettings.INSTANCE.getRSSFeedSelection();
        String feedListStr = "";

        if ((filter & 2) != 0)
            feedListStr += "Nasdaq,";

        if ((filter & 4) != 0)
            feedListStr += "Benzinga,";

        if ((filter & 1) != 0)
            feedListStr += "SeekingAlpha,";

        if ((filter & 0x10) != 0)
            feedListStr += "MarketWatch,";

        if ((filter & 8) != 0)
            feedListStr += "IBD,";

        // isNotBlank guards the trailing-comma trim, as the length check does in
        // getNewsSourceType.
        if (StringUtils.isNotBlank(feedListStr))
            feedListStr = feedListStr.substring(0, feedListStr.length() - 1);

        return feedListStr;
    }

    /**
     * Returns the matching template's own column list, not a copy, after
     * getTemplateForInstrumentType has edited it in place, so the edits stay in the template beans
     * the caller passed in.
     */
    public List<ListColumnDefinitionsBean> getColumnListForInstrumentType(int instrumentType, List<ListInstrumentResultsBean.ListTemplatesBean> listTemplatesBeans, boolean isSimpleTemplate, boolean isListColumns) {
        ListInstrumentResultsBean.ListTemplatesBean templateBean = getTemplateForInstrumentType(instrumentType, listTemplatesBeans, isSimpleTemplate, isListColumns);
        return templateBean.getColumns();
    }

    /**
     * Finds the first template whose instrument type matches and edits its columns in place.
     * Common items are walked from last to first and each is inserted at index 0, so they end up
     * in list order: with common ids [A, B], B goes in first and A before it, giving A, B and then
     * the template's own columns. With isSimpleTemplate false, those items are removed instead.
     * Membership uses contains, that is the bean's equals, which stops repeated calls from adding
     * duplicates. With no match, a new empty template is returned.
     */
    private ListInstrumentResultsBean.ListTemplatesBean getTemplateForInstrumentType(int instrumentType, List<ListInstrumentResultsBean.ListTemplatesBean> listTemplatesBeans, boolean isSimpleTemplate, boolean isListColumns) {
        for (ListInstrumentResultsBean.ListTemplatesBean listTemplatesBean : listTemplatesBeans) {
            if (instrumentType == listTemplatesBean.getInstrumentType()) {
                for (int commonItem = getCommonDataItemList().size() - 1; commonItem >= 0; commonItem--) {
                    int commonItemId = getCommonDataItemList().get(commonItem);
                    ListColumnDefinitionsBean listColumnDefinitionsBean = getGlobalColumnDefinitionLookup().get(commonItemId);
                    if (listColumnDefinitionsBean != null) {
                        //add
                        if (isSimpleTemplate && !listTemplatesBean.getColumns().contains(listColumnDefinitionsBean)) {
                            listTemplatesBean.getColumns().add(0, listColumnDefinitionsBean);
                        }
                        //remove
                        else if (!isSimpleTemplate && listTemplatesBean.getColumns().contains(listColumnDefinitionsBean)) {
                            listTemplatesBean.getColumns().remove(listColumnDefinitionsBean);
                        }
                    }
                }
                // A None column with item id Integer.MIN_VALUE goes first when isListColumns is
                // set, ahead of the common items, and is removed otherwise. Whether this freshly
                // built bean matches one already in the list depends on
                // ListColumnDefinitionsBean.equals.
                ListColumnDefinitionsBean listColumnDefinitionsBean = new ListColumnDefinitionsBean();
                listColumnDefinitionsBean.setMsItemId(Integer.MIN_VALUE);
                listColumnDefinitionsBean.setName("None");
                if (isListColumns && !listTemplatesBean.getColumns().contains(listColumnDefinitionsBean)) {
                    listTemplatesBean.getColumns().add(0, listColumnDefinitionsBean);
                } else if (!isListColumns && listTemplatesBean.getColumns().contains(listColumnDefinitionsBean)) {
                    Logger.i("remove Data");
                    listTemplatesBean.getColumns().remove(listColumnDefinitionsBean);
                }
                return listTemplatesBean;
            }
        }
        return new ListInstrumentResultsBean.ListTemplatesBean();
    }

    public void setLastInstrument(InstrumentBean instrumentBasicData) {
        mCache.put(PREF_LAST_INSTRUMENT_BASIC_DATA, instrumentBasicData);
    }

    /**
     * Never returns null: with nothing cached, each call builds the fixed default instrument below
     * without caching it.
     */
    public InstrumentBean getLastInstrument() {
        InstrumentBean preferableInstrument = (InstrumentBean) mCache.getAsObject(PREF_LAST_INSTRUMENT_BASIC_DATA);
        if (preferableInstrument != null) {
            return preferableInstrument;
        } else {
            InstrumentBean instrumentBean = new InstrumentBean();
            instrumentBean.setInstrumentId(13717);
            instrumentBean.setMsid(597);
            instrumentBean.setInstrumentType(0);
            instrumentBean.setSymbol("AAPL");
            instrumentBean.setName("Apple Inc");
            return instrumentBean;
        }
    }

    public void setLastChartPanelSearchSelectedIndex(int index) {
        mSharedPreferences.edit().putInt(PREF_LAST_SEARCH_INDEX, index).apply();
    }

    public int getLastChartPanelSearchSelectedIndex() {
        return mSharedPreferences.getInt(PREF_LAST_SEARCH_INDEX, 0);
    }

    public void setLastDrawStatus(boolean isDrawerOpen) {
        mSharedPreferences.edit().putBoolean(PREF_LAST_DRAW_STATUS, isDrawerOpen).apply();
    }

    public boolean getLastDrawStatus() {
        return mSharedPreferences.getBoolean(PREF_LAST_DRAW_STATUS, false);
    }


    public boolean getAlertSounds() {
        return mSharedPreferences.getBoolean(mContext.getString(R.string.has_alert_sounds_pref_key), false);
    }

    public void setAlertSounds(boolean enable) {
        mSharedPreferences.edit().putBoolean(mContext.getString(R.string.has_alert_sounds_pref_key), enable).apply();
    }

    /**
     * Defaults to true, so the realtime client counts as on until it is switched off.
     */
    public boolean getNASDAQClientTurnOn() {
        return mSharedPreferences.getBoolean(mContext.getString(R.string.has_NASDAQ_real_time_pref_key), true);
    }

    /**
     * Turning this on connects RealtimeDataManager and pushes REALTIME_ENABLED_NOTIFICATION;
     * turning it off disconnects and also switches off extended-hours pricing. The preference
     * itself is written last, after the chart settings update and these side effects.
     */
    public void setNASDAQClientTurnOn(boolean enable) {
        ChartSettingsWrapper.getInstance().setBATSClientEnabled(enable);
        if (enable) {
            RealtimeDataManager.INSTANCE.connect();//setup connect
            NotificationCenter.INSTANCE.pushNotification("REALTIME_ENABLED_NOTIFICATION");
        } else {
            RealtimeDataManager.INSTANCE.disconnect();//setup disconnect
            setExtendedHourPricingEnabled(enable);
        }
        mSharedPreferences.edit().putBoolean(mContext.getString(R.string.has_NASDAQ_real_time_pref_key), enable).apply();
    }

    public boolean getExtendedHourPricingEnabled() {
        return mSharedPreferences.getBoolean(mContext.getString(R.string.is_extended_hour_pricing_enabled_pref_key), true);
    }

    /**
     * Turning this on first turns on the realtime client, so extended hours is not enabled without
     * it. The two setters do not loop: this one calls setNASDAQClientTurnOn only on true, and that
     * one calls back only on false. The change notification is pushed after the write, even when
     * the value did not change.
     */
    public void setExtendedHourPricingEnabled(boolean enable) {
        if (enable)
            setNASDAQClientTurnOn(enable);
        mSharedPreferences.edit().putBoolean(mContext.getString(R.string.is_extended_hour_pricing_enabled_pref_key), enable).apply();
        NotificationCenter.INSTANCE.pushNotification("EXTENDED_HOURS_PRICING_CHANGED_NOTIFICATION");
    }

    public boolean getPeriodSpecificPriceScale() {
        return mSharedPreferences.getBoolean(mContext.getString(R.string.has_period_price_pref_key), true);
    }

    public void setPeriodSpecificPriceScale(boolean enable) {
        mSharedPreferences.edit().putBoolean(mContext.getString(R.string.has_period_price_pref_key), enable).apply();
    }

    /**
     * Takes arbitrary caller keys in the same preferences file, so a key equal to one of the
     * constants above would read or overwrite that setting; unset keys read false.
     */
    public boolean getADBAnalyticsResult(String key){
        return mSharedPreferences.getBoolean(key, false);
    }
    public void setADBAnalyticsResult(String key, boolean enable){
        mSharedPreferences.edit().putBoolean(key, enable).apply();
    }


    /**
     * Set last instrument data and clear the cached sort info
     **/
    public void resetSetting() {
        // Overwrites the cached last instrument with a fixed default and removes both sort-info
        // maps for the current user. The String.format keys equal the prefix_userId keys that
        // setSortInfo builds.
        InstrumentBean instrumentBean = new InstrumentBean();
        instrumentBean.setInstrumentId(13717);
        instrumentBean.setSymbol("AAPL");
        instrumentBean.setName("Apple Inc");
        instrumentBean.setInstrumentType(0);
        setLastInstrument(instrumentBean);

        String sPreferenceId = String.format(Locale.ENGLISH, "%s_%s", PREF_LIST_SORT_INFO, getLastUserId());
        mCache.remove(sPreferenceId);

        sPreferenceId = String.format(Locale.ENGLISH, "%s_%s", PREF_SYSTEM_LIST_SORT_INFO, getLastUserId());
        mCache.remove(sPreferenceId);

    }

    //privacy policy update date
    public void setPrivacyPolicyUpdateDate(String updatedDate) {
        // Stored under a literal key rather than a constant; the getter returns null until a date
        // is saved.
        mSharedPreferences.edit().putString("KEY_PP_UPDATED_DATE", updatedDate).apply();
    }

    public String getPrivacyPolicyUpdateDate() {
        return mSharedPreferences.getString("KEY_PP_UPDATED_DATE", null);
    }

    /**
     * Recent search result stuff
     **/
    public void addRecentSearchResult(InstrumentBean instrumentBean) {
        // Keeps a most-recent-first list of at most ten instruments, matched by instrument id.
        // When the list is full, the entry to remove starts as the last one, but an existing entry
        // with the same id replaces it, so a repeat search moves that entry to the front instead
        // of dropping the oldest. Example: a full list without the id loses index 9 and gains the
        // new instrument at 0; with the id at index 3, index 3 is removed and the size stays ten.
        List<InstrumentBean> searchResultsList = getLastSearchResultsDataList();
        if (searchResultsList == null || searchResultsList.size() == 0)
            searchResultsList = new ArrayList<>();
        int instrumentIndexForAdding = -1;
        if (searchResultsList.size() >= 10) {
            instrumentIndexForAdding = searchResultsList.size() - 1;
        }
        for (InstrumentBean searchInstrumentBean : searchResultsList) {
            if (searchInstrumentBean.getInstrumentId() == instrumentBean.getInstrumentId()) {
                instrumentIndexForAdding = searchResultsList.indexOf(searchInstrumentBean);
                break;
            }
        }
        if (instrumentIndexForAdding >= 0) {
            searchResultsList.remove(instrumentIndexForAdding);
        }
        searchResultsList.add(0, instrumentBean);
        mCache.put(PREF_LIST_SYMBOL_SEARCH_RESULTS_DATA_LIST, (Serializable) searchResultsList);
    }

    public List<InstrumentBean> getLastSearchResultsDataList() {
        List<InstrumentBean> resultsList = new ArrayList<>();
        // Entries under PREF_LAST_RECENT_SEARCH_RESULTS are copied into a new list, written under
        // PREF_LIST_SYMBOL_SEARCH_RESULTS_DATA_LIST, and the first key is then removed. The move
        // therefore runs once, and later calls read the second key directly. If neither key holds
        // a value, an empty list is returned.
        final List<InstrumentBean> tmpList = (List<InstrumentBean>) mCache.getAsObject(PREF_LAST_RECENT_SEARCH_RESULTS);
        if (tmpList != null) {
            int size = tmpList.size();
            for (int i = 0; i < size; i++) {
                resultsList.add(i, tmpList.get(i));
            }
            mCache.put(PREF_LIST_SYMBOL_SEARCH_RESULTS_DATA_LIST, (Serializable) resultsList);
            mCache.remove(PREF_LAST_RECENT_SEARCH_RESULTS);
        } else
            resultsList = (List<InstrumentBean>) mCache.getAsObject(PREF_LIST_SYMBOL_SEARCH_RESULTS_DATA_LIST);
        if (resultsList == null)
            resultsList = new ArrayList<>();
        return resultsList;
    }

    /**
     * Copies into a new ArrayList, so adding or removing items on the result does not change the
     * list returned by getLastSearchResultsDataList.
     */
    public List<InstrumentBean> getRecentSearchResultsList() {
        List<InstrumentBean> listData = new ArrayList<>();
        List<InstrumentBean> tmpList = getLastSearchResultsDataList();
        int size = tmpList.size();
        for (int i = 0; i < size; i++) {
            listData.add(i, tmpList.get(i));
        }
        return listData;
    }

    public void setIsTrial(boolean isTrial) {
        mSharedPreferences.edit().putBoolean(PREF_IS_TRIAL, isTrial).apply();
    }

    public boolean isTrial() {
        return mSharedPreferences.getBoolean(PREF_IS_TRIAL, false);
    }

    public void setRemainDays(int remainDays) {
        mSharedPreferences.edit().putInt(PREF_REMAIN_DAYS, remainDays).apply();
    }

    public int getRemainDays() {
        return mSharedPreferences.getInt(PREF_REMAIN_DAYS, 0);
    }

    /**
     * Returns early when the value is unchanged, so PERIODICITY_CHANGED_NOTIFICATION fires only on
     * a real change and carries the new value. The write comes before the push, so listeners
     * calling getLastPeriodicity read the new value.
     */
    public void setLastPeriodicity(int periodicity) {
        if (periodicity == getLastPeriodicity()) return;
        mSharedPreferences.edit().putInt(PREF_LAST_PERIODICITY, periodicity).apply();
        NotificationCenter.INSTANCE.pushNotification("PERIODICITY_CHANGED_NOTIFICATION", periodicity);
    }

    public int getLastPeriodicity() {
        return mSharedPreferences.getInt(PREF_LAST_PERIODICITY, 0);
    }

    public void setTabletListsMenuStack(Stack<ListMenuStack> listIds) {
        mCache.put(LAST_LIST_ID_STACK, listIds);
    }

    /**
     * An absent stack becomes a new empty Stack, so callers never get null; the screens getter
     * below works the same way.
     */
    public Stack<ListMenuStack> getTabletListsMenuStack() {
        Stack<ListMenuStack> listIds = (Stack<ListMenuStack>) mCache.getAsObject(LAST_LIST_ID_STACK);
        if (listIds == null)
            listIds = new Stack<>();
        return listIds;
    }

    public void setTabletScreensMenuStack(Stack<ListMenuStack> screenIds) {
        mCache.put(LAST_SCREEN_ID_STACK, screenIds);
    }

    public Stack<ListMenuStack> getTabletScreensMenuStack() {
        Stack<ListMenuStack> screenIds = (Stack<ListMenuStack>) mCache.getAsObject(LAST_SCREEN_ID_STACK);
        if (screenIds == null)
            screenIds = new Stack<>();
        return screenIds;
    }

    public void setLastListExplorerDisplayIndex(int index) {
        mSharedPreferences.edit().putInt(LIST_EXPLORER_DISPLAY_INDEX, index).apply();
    }

    public int getLastListExplorerDisplayIndex() {
        // Defaults to 1, the same value clearPadHistory writes back.
        return mSharedPreferences.getInt(LIST_EXPLORER_DISPLAY_INDEX, 1);
    }

    /**
     * The notification is pushed before the preference write. The two-argument overload below
     * writes without notifying and can target a second key.
     */
    public void setLastListId(int listId) {
        NotificationCenter.INSTANCE.pushNotification("LAST_LIST_LISTID_CHANGE", listId);
        mSharedPreferences.edit().putInt(LIST_EXPLORER_LAST_LIST_LISTID, listId).apply();
    }

    /**
     * Only ListHistoryTypeDefault writes the key that getLastListId reads; every other type goes
     * to the LISTID1 key.
     */
    public void setLastListId(int listId, Constants.ListHistoryType type) {
        if (type == Constants.ListHistoryType.ListHistoryTypeDefault)
            mSharedPreferences.edit().putInt(LIST_EXPLORER_LAST_LIST_LISTID, listId).apply();
        else
            mSharedPreferences.edit().putInt(LIST_EXPLORER_LAST_LIST_LISTID1, listId).apply();

    }

    public int getLastListId() {
        return mSharedPreferences.getInt(LIST_EXPLORER_LAST_LIST_LISTID, 0);
    }

    public void setLastScreenId(int listId) {
        mSharedPreferences.edit().putInt(LIST_EXPLORER_LAST_SCREEN_LISTID, listId).apply();
    }

    public int getLastScreenId() {
        return mSharedPreferences.getInt(LIST_EXPLORER_LAST_SCREEN_LISTID, 0);
    }

    public void setScreenerId(int screnerId) {
        mSharedPreferences.edit().putInt(PREF_SNAPSHOT_SCREENER_ID, screnerId).apply();
    }

    public int getScreenerId() {
        // Defaults to 1, while the last list and screen ids default to 0.
        return mSharedPreferences.getInt(PREF_SNAPSHOT_SCREENER_ID, 1);
    }

    public void setLastListsOrScreens(int lastType) {
        mSharedPreferences.edit().putInt(PREF_LAST_TYPE, lastType).apply();
    }

    public void setIsOwnerList(boolean isOwnerList) {
        mSharedPreferences.edit().putBoolean(LIST_EXPLORER_LAST_IS_OWNER_LIST, isOwnerList).apply();
    }

    public boolean isOwnerList() {
        return mSharedPreferences.getBoolean(LIST_EXPLORER_LAST_IS_OWNER_LIST, false);
    }

    public void setLastMiniChartStatus(boolean miniChartShown) {
        mSharedPreferences.edit().putBoolean(PREF_LAST_MINI_CHART_STATUS, miniChartShown).apply();
    }

    public boolean getLastMiniChartStatus() {
        return mSharedPreferences.getBoolean(PREF_LAST_MINI_CHART_STATUS, true);
    }

    public void setCheckListLastGuru(int lastGuru) {
        mSharedPreferences.edit().putInt(PREF_CHECKLIST_LAST_GURU, lastGuru).apply();
    }

    public int getCheckListLastGuru() {
        return mSharedPreferences.getInt(PREF_CHECKLIST_LAST_GURU, 0);
    }

    public void setUserOrGuruList(boolean isUser) {
        mSharedPreferences.edit().putBoolean(PREF_CHECKLIST_USER_OR_GURU, isUser).apply();
    }

    public boolean getUserOrGuruList() {
        return mSharedPreferences.getBoolean(PREF_CHECKLIST_USER_OR_GURU, false);
    }

    public void setTesterUser(boolean isTester) {
        mSharedPreferences.edit().putBoolean(IS_TESTER, isTester).apply();
    }

    public boolean isTesterUser() {
        return mSharedPreferences.getBoolean(IS_TESTER, false);
    }

    /**
     * The single-argument form always writes the default history key; the overload sends every
     * non-default type to the second key, matching setLastListId.
     */
    public void setListHistory(List<ListExplorerBean.ListExplorerNodeBean> history) {
        mCache.put(LIST_EXPLORER_LIST_HISTORY, (Serializable) history);
    }

    public void setListHistory(List<ListExplorerBean.ListExplorerNodeBean> history, Constants.ListHistoryType listHistoryType) {
        if (listHistoryType == Constants.ListHistoryType.ListHistoryTypeDefault)
            mCache.put(LIST_EXPLORER_LIST_HISTORY, (Serializable) history);
        else
            mCache.put(LIST_EXPLORER_LIST_HISTORY1, (Serializable) history);


    }

    public List<ListExplorerBean.ListExplorerNodeBean> getListHistory() {
        List<ListExplorerBean.ListExplorerNodeBean> history = (List<ListExplorerBean.ListExplorerNodeBean>) mCache.getAsObject(LIST_EXPLORER_LIST_HISTORY);
        if (history == null)
            history = new ArrayList<>();
        return history;
    }

    /**
     * Each branch substitutes an empty list for a missing history, so callers never get null.
     */
    public List<ListExplorerBean.ListExplorerNodeBean> getListHistory(Constants.ListHistoryType listHistoryType) {
        if (listHistoryType == Constants.ListHistoryType.ListHistoryTypeDefault) {
            List<ListExplorerBean.ListExplorerNodeBean> history = (List<ListExplorerBean.ListExplorerNodeBean>) mCache.getAsObject(LIST_EXPLORER_LIST_HISTORY);
            if (history == null)
                history = new ArrayList<>();
            return history;
        } else {
            List<ListExplorerBean.ListExplorerNodeBean> history = (List<ListExplorerBean.ListExplorerNodeBean>) mCache.getAsObject(LIST_EXPLORER_LIST_HISTORY1);
            if (history == null)
                history = new ArrayList<>();
            return history;

        }

    }

    public void setScreenHistory(List<ListExplorerBean.ListExplorerNodeBean> history) {
        mCache.put(LIST_EXPLORER_SCREEN_HISTORY, (Serializable) history);
    }

    public List<ListExplorerBean.ListExplorerNodeBean> getScreenHistory() {
        List<ListExplorerBean.ListExplorerNodeBean> history = (List<ListExplorerBean.ListExplorerNodeBean>) mCache.getAsObject(LIST_EXPLORER_SCREEN_HISTORY);
        if (history == null)
            history = new ArrayList<>();
        return history;
    }

    public void setLastListSelectedIndex(int index) {
        mSharedPreferences.edit().putInt(LAST_LIST_SELECTED_INDEX, index).apply();
    }

    //Video stuff
    public void setLastCheckedTabletVideoLayout(Boolean isGrid) {
        // isGrid is unboxed for putBoolean, so a null Boolean throws NullPointerException.
        mSharedPreferences.edit().putBoolean(PREF_LAST_TABLET_VIDEO_IS_GRID_LAYOUT, isGrid).apply();
    }

    public boolean getLastCheckedTabletVideoLayout() {
        return mSharedPreferences.getBoolean(PREF_LAST_TABLET_VIDEO_IS_GRID_LAYOUT, true);
    }

    public void setLastCheckedTableLayoutViewName(String vName) {
        mSharedPreferences.edit().putString(PREF_LAST_TABLET_LAYOUT_VIEW_NAME, vName).apply();
    }

    public String getLastCheckedTableLayoutViewName() {
        // Defaults to the view name List when nothing has been saved.
        return mSharedPreferences.getString(PREF_LAST_TABLET_LAYOUT_VIEW_NAME, "List");
    }

    public void setTabletLastListPeriodicity(int videoPeriodicity) {
        mSharedPreferences.edit().putInt(PREF_LAST_TABLET_LIST_PERIODICITY, videoPeriodicity).apply();
    }

    public int getTabletLastListPeriodicity() {
        return mSharedPreferences.getInt(PREF_LAST_TABLET_LIST_PERIODICITY, 0);
    }

    public void setTabletLastGridDPeriodicity(int videoGridDPeriodicity) {
        mSharedPreferences.edit().putInt(PREF_LAST_TABLET_GRID_D_PERIODICITY, videoGridDPeriodicity).apply();
    }

    public int getTabletLastGridDPeriodicity() {
        return mSharedPreferences.getInt(PREF_LAST_TABLET_GRID_D_PERIODICITY, 0);
    }

    public void setTabletLastGridWPeriodicity(int videoGridWPeriodicity) {
        mSharedPreferences.edit().putInt(PREF_LAST_TABLET_GRID_W_PERIODICITY, videoGridWPeriodicity).apply();
    }

    public int getTabletLastGridWPeriodicity() {
        // The grid defaults differ: D reads 0, W reads 1 and M reads 2.
        return mSharedPreferences.getInt(PREF_LAST_TABLET_GRID_W_PERIODICITY, 1);

    }

    public void setTabletLastGridMPeriodicity(int videoGridDPeriodicity) {
        mSharedPreferences.edit().putInt(PREF_LAST_TABLET_GRID_M_PERIODICITY, videoGridDPeriodicity).apply();
    }

    public int getTabletLastGridMPeriodicity() {
        return mSharedPreferences.getInt(PREF_LAST_TABLET_GRID_M_PERIODICITY, 2);
    }


    /**
     * Returns tablet navigation state to defaults: histories and menu stacks are cleared, ids and
     * indexes set to 0, and the display index set to 1 to match its getter default.
     * setLastListId(0) also pushes LAST_LIST_LISTID_CHANGE with 0. Called from resetApp.
     */
    public void clearPadHistory() {
        setScreenHistory(null);
        setListHistory(null);
        AppSettings.INSTANCE.setLastInstrument(null);
        AppSettings.INSTANCE.setLastScreenId(0);
        AppSettings.INSTANCE.setLastListId(0);
        AppSettings.INSTANCE.setCheckListLastGuru(0);
        AppSettings.INSTANCE.setListHistory(null, Constants.ListHistoryType.ListHistoryTypeHistoryType1);
        AppSettings.INSTANCE.setListHistory(null, Constants.ListHistoryType.ListHistoryTypeDefault);
        AppSettings.INSTANCE.setLastListSelectedIndex(0);
        AppSettings.INSTANCE.setLastListExplorerDisplayIndex(1);
        AppSettings.INSTANCE.setTabletListsMenuStack(null);
        AppSettings.INSTANCE.setTabletScreensMenuStack(null);
        AppSettings.INSTANCE.setLastChartPanelSearchSelectedIndex(0);
    }

    // flag per symbol, cached for 60 seconds
    public void setFlagCache(String symbol, boolean flag) {
        // False removes the entry at once rather than waiting for it to lapse. The symbol itself
        // is the cache key, in the same store as the other ACache entries here.
        if (flag) {
            mCache.put(symbol, "true", 60);
        } else {
            mCache.remove(symbol);
        }
    }

    public boolean getSymbolIsFlag(String symbol) {
        // Only presence counts: any string stored under the symbol means flagged, and after
        // removal it reads false.
        return mCache.getAsString(symbol) != null;
    }

    public void setSnapshotFragmentHistory(String value) {
        mCache.put(LIST_SNAPSHOT_FRAGMENT_HISTORY, value);
    }

    public String getSnapshotFragmentHistory() {
        String value = mCache.getAsString(LIST_SNAPSHOT_FRAGMENT_HISTORY);
        // Null and empty values both come back as an empty string.
        if (TextUtils.isEmpty(value)) {
            value = "";
        }

        return value;
    }

    public void setAlertsCount(int count) {
        mSharedPreferences.edit().putInt(PREF_ALERTS_COUNT, count).apply();
    }

    /**
     * Reads, increments and writes in one call. The write fires the preference listener, so
     * getAlertsCount subscribers receive the new value. Example: a stored 3 becomes 4, and 4 is
     * emitted.
     */
    public void addAlertCount() {
        int count = mSharedPreferences.getInt(PREF_ALERTS_COUNT, 0);
        count++;
        mSharedPreferences.edit().putInt(PREF_ALERTS_COUNT, count).apply();
    }

    public void setCurrentDate(long currentDate) {
        mSharedPreferences.edit().putLong(PREF_CURRENT_DATE, currentDate).apply();
    }

    public long getCurrentDate() {
        return mSharedPreferences.getLong(PREF_CURRENT_DATE, 0L);
    }


    /**
     * Each subscriber first receives the current count from the seeded subject, then a fresh value
     * on every preference change. Changes to other keys re-emit an unchanged count, so subscribers
     * can see repeats.
     */
    public Observable<Integer> getAlertsCount() {
        return prefSubject.map(sharedPreferences -> sharedPreferences.getInt(PREF_ALERTS_COUNT, 0));
    }
}
