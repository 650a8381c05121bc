/*
 * Process-wide gateway to the instrument endpoints: a single enum instance holds two Retrofit
 * service proxies and forwards chart, pattern, journal, fundamentals, search and snapshot requests
 * to them. Methods taking a retrofit Callback enqueue the call asynchronously, while methods
 * returning an Observable leave subscription and threading to the caller. Date-bounded requests
 * get a yyyyMMdd window from getStartDate and getEndDate, both read from the device clock at call
 * time. Search, profile, blue-dot and fund requests go to mToolService, everything else to
 * mService.
 */
package com.lanvodex.marketsurge.data;

import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.data.api.IInstrumentService;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.CheckListBean;
import com.lanvodex.marketsurge.data.model.EarningsDataBean;
import com.lanvodex.marketsurge.data.model.FundReturnsBean;
import com.lanvodex.marketsurge.data.model.IndustrySectorBean;
import com.lanvodex.marketsurge.data.model.MultiChartDataBean;
import com.lanvodex.marketsurge.data.model.OverViewBean;
import com.lanvodex.marketsurge.data.model.OwnerShipBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.data.model.StockSnapshotData;
import com.lanvodex.marketsurge.ui.chart.domain.BlueInfo;
import com.lanvodex.marketsurge.ui.chart.domain.BlueInfoBean;
import com.lanvodex.marketsurge.ui.chart.fundamentals.FundamentalsDataResposeBean;
import com.lanvodex.marketsurge.utils.SystemUtil;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

public enum InstrumentService {
    INSTANCE;
    
    /**
     * Proxy created without an explicit server address; it carries most requests in this class.
     */
    IInstrumentService mService;
    /**
     * Proxy bound to the web server address from ServerSettings, read once when the enum is
     * initialised, so a later change to that setting does not reach this field.
     */
    IInstrumentService mToolService;

    private InstrumentService() {
        this.mService = RetrofitHelper.INSTANCE.getApiService(IInstrumentService.class);
        this.mToolService = RetrofitHelper.INSTANCE.getApiService(IInstrumentService.class, ServerSettings.INSTANCE.getWebServerAddress());
    }

    public void getSearchData(String _input, Callback<SearchBean> callback) {
        this.mToolService.getSearchData(_input).enqueue(callback);
    }

    public Call<SearchBean> getSearchData(String _input) {
        return this.mToolService.getSearchData(_input);
    }

    /**
     * The window starts at getStartDate(periodicity), so periodicity also acts as the range
     * selector. The tablet check is sent in two separate parameters as 1 or 0, next to the NASDAQ
     * client setting as 1 or 0 and the fixed string "0s&p5".
     */
    public void getChartData(int type, int msId, int periodicity, Callback callback) {
        String startDate = getStartDate(periodicity);
        String endDate = getEndDate();
        int isTabletDevice = SystemUtil.isTabletDevice(MSApplication.getInstance()) ? 1 : 0;
        boolean isTabletDevice2 = SystemUtil.isTabletDevice(MSApplication.getInstance());
        boolean nASDAQClientTurnOn = AppSettings.INSTANCE.getNASDAQClientTurnOn();
        this.mService.getChartData(type, msId, periodicity, startDate, endDate, "0s&p5", isTabletDevice, isTabletDevice2 ? 1 : 0, nASDAQClientTurnOn ? 1 : 0).enqueue(callback);
    }

    /**
     * requestType picks both the server request type and the date window; for example, requestType
     * 2 asks for the span from twenty years back to today.
     */
    public void getPatternData(String instrument, int requestType, Callback callback) {
        String startDate = getStartDate(requestType);
        String endDate = getEndDate();
        this.mService.getPatternData(instrument, startDate, endDate, requestType).enqueue(callback);
    }

    public void getJournalData(int instrumentType, int instrumentId, int periodicity, Callback callback) {
        this.mService.getJournalData(instrumentType, instrumentId, periodicity).enqueue(callback);
    }

    public void getJournalData(int instrumentType, int instrumentId, int periodicity, String selectedSort, Callback callback) {
        this.mService.getJournalData(instrumentType, instrumentId, periodicity, selectedSort).enqueue(callback);
    }

    public void saveJournal(int msiId, RequestBody requestBody, Callback callback) {
        this.mService.saveJournal(msiId, requestBody).enqueue(callback);
    }

    public void saveJournal(int msiId, int journalId, RequestBody requestBody, Callback callback) {
        this.mService.saveJournal(msiId, journalId, requestBody).enqueue(callback);
    }

    public void deleteJournal(int msiId, int journalId, Callback callback) {
        this.mService.deleteJournal(msiId, journalId).enqueue(callback);
    }

    public void getMultiChartDatas(String instrumentTypes, String instrumentIds, int periodicity, Callback<MultiChartDataBean> callback) {
        String startDate = getStartDate(periodicity);
        String endDate = getEndDate();
        this.mService.getMultiChartDatas(instrumentTypes, instrumentIds, periodicity, startDate, endDate, "0s&p5").enqueue(callback);
    }

    public Observable<FundamentalsDataResposeBean> getFundamentalsData(int instrumentType, int instrumentId) {
        return this.mService.getFundamentalsData(instrumentType, instrumentId, 1);
    }

    /**
     * The window is chosen by passing instrumentType to getStartDate; a value outside that table
     * gives a start date equal to today.
     */
    public void getAnnotations(int instrumentType, int instrumentId, Callback callback) {
        String startDate = getStartDate(instrumentType);
        String endDate = getEndDate();
        this.mService.getAnnotations(instrumentType, instrumentId, startDate, endDate).enqueue(callback);
    }

    /**
     * Steps back from now by a fixed span per selector, using the Calendar field constants 5 (day
     * of month), 2 (month) and 1 (year): 0 is 600 days, 1 is 100 months, 2 is 20 years, and 4 to 9
     * are 1, 4, 7, 11, 22 and 45 days. Any other value, including 3, leaves the calendar at now,
     * so start and end dates match. Example: selector 6 run on the 10th of a month gives the 3rd.
     */
    public String getStartDate(int requestType) {
        Calendar calendar = Calendar.getInstance();
        switch (requestType) {
            case 0:
                calendar.add(5, -600);
                break;
            case 1:
                calendar.add(2, -100);
                break;
            case 2:
                calendar.add(1, -20);
                break;
            case 4:
                calendar.add(5, -1);
                break;
            case 5:
                calendar.add(5, -4);
                break;
            case 6:
                calendar.add(5, -7);
                break;
            case 7:
                calendar.add(5, -11);
                break;
            case 8:
                calendar.add(5, -22);
                break;
            case 9:
                calendar.add(5, -45);
                break;
        }
        // A new SimpleDateFormat on each call avoids sharing that non-thread-safe class; output
        // uses the default time zone, the same as getEndDate.
        return new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
    }

    public String getEndDate() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /**
     * True calls the flag endpoint and false calls the unflag endpoint, both with the same type
     * and id.
     */
    public Observable<ResponseBean> setFlag(boolean isFlag, int type, int msId) {
        return isFlag ? this.mService.flag(type, msId) : this.mService.unflag(type, msId);
    }

    public Observable<IndustrySectorBean> getIndustryData(int type, int msId) {
        return this.mService.getIndustryData(type, msId);
    }

    public Observable<OwnerShipBean> getOwnShipData(int type, int msId) {
        return this.mService.getOwnShipData(type, msId);
    }

    public Observable<OverViewBean> getOverViewData(int type, int msId) {
        return this.mService.getOverViewData(type, msId);
    }

    public Observable<FundReturnsBean> getProFileData(int msId) {
        return this.mToolService.getProFileData(msId);
    }

    public Observable<CheckListBean> getCheckListData(long msId, int screenerId, int type) {
        return this.mService.getCheckListData(msId, screenerId, type);
    }

    public void getEarningsData(int instrumentType, String instrumentId, int periodicity, Callback<EarningsDataBean> callback) {
        this.mService.getEarningsData(instrumentType, instrumentId, getStartDate(periodicity), getEndDate()).enqueue(callback);
    }

    /**
     * Each set bit of periodicity adds one source id followed by a comma. The bits are tested in
     * the order 8, 2, 4, 1, so the ids come out as 1, 3, 4, 5. Example: periodicity 10 (8 | 2)
     * yields "1,3,", and periodicity 0 yields an empty string. frequencySourceType is forwarded
     * unchanged.
     */
    public Observable<StockSnapshotData> getSnapshotData(int instrumentType, int instrumentId, long frequencySourceType, int periodicity) {
        // Maps the source type bit flags to the comma-separated source ids expected by the server
        StringBuilder sb = new StringBuilder();
        if (isSourceTypeEnabled(periodicity, 8)) {
            sb.append("1,");
        }
        if (isSourceTypeEnabled(periodicity, 2)) {
            sb.append("3,");
        }
        if (isSourceTypeEnabled(periodicity, 4)) {
            sb.append("4,");
        }
        if (isSourceTypeEnabled(periodicity, 1)) {
            sb.append("5,");
        }
        return this.mService.getSnapshotData(instrumentType, instrumentId, frequencySourceType, 1, sb.toString());
    }

    public Observable<BlueInfoBean> getBlueDot(BlueInfo info) {
        return this.mToolService.getBlueDot(info);
    }

    public Observable<FundReturnsBean> getFundReturnsData(int src) {
        return this.mToolService.getFundReturnsData(src);
    }

    public Observable<FundReturnsBean> getFundHoldingsData(int src) {
        return this.mToolService.getFundHoldingsData(src);
    }

    /**
     * True when any bit of the mask is set in sourceType; with these single-bit masks the AND is
     * either 0 or the mask itself.
     */
    private boolean isSourceTypeEnabled(int sourceType, int sourceTypeMask) {
        return (sourceType & sourceTypeMask) > 0;
    }
}
