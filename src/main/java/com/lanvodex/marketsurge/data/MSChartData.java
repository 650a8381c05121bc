/*
 * Turns the app's data-model beans into native chart-library objects through static converters.
 * The data covers instrument prices, annotations, earnings, chart-element events, price alerts,
 * volume ratios and realtime quotes. Each converter that builds an object creates a fresh native
 * object, fills it from the bean and returns it without releasing it. Nested native objects made
 * along the way are handed to the parent's set or add method and then freed with delete(). Small
 * switch helpers translate numeric codes and app enums into library enums: unknown codes give
 * null, or the trading-date default for price date types. No state is shared between calls.
 */
package com.lanvodex.marketsurge.data;

import com.lanvodex.marketsurge.data.model.AnnotationBean;
import com.lanvodex.marketsurge.data.model.ChartAnnotationsBean;
import com.lanvodex.marketsurge.data.model.ChartDataBean;
import com.lanvodex.marketsurge.data.model.CriteriaBean;
import com.lanvodex.marketsurge.data.model.EarningsDataBean;
import com.lanvodex.marketsurge.data.model.EarningsEventBean;
import com.lanvodex.marketsurge.data.model.MSPriceAlertData;
import com.lanvodex.marketsurge.data.model.PriceAlertsBean;
import com.lanvodex.marketsurge.data.model.PriceDataBean;
import com.lanvodex.marketsurge.data.model.QuarterlySalesAndEarningBean;
import com.lanvodex.marketsurge.data.model.chart.ChartElementResponse;
import com.lanvodex.marketsurge.data.model.chart.EarningsLineEventItem;
import com.lanvodex.marketsurge.data.model.chart.VolumeRatioResponse;
import com.lanvodex.marketsurge.data.realtime.RealtimeDataBean;
import com.lanvodex.marketsurge.ui.chart.adapter.PriceDateType;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.peldavex.charts.jni.ChartPeriodicity;
import com.peldavex.charts.jni.ChartPriceDateType;
import com.peldavex.charts.jni.MSAlertStatusType;
import com.peldavex.charts.jni.MSAlertsData;
import com.peldavex.charts.jni.MSAnnotationData;
import com.peldavex.charts.jni.MSAnnotationEntryData;
import com.peldavex.charts.jni.MSAnnotationLocationType;
import com.peldavex.charts.jni.MSAnnotationType;
import com.peldavex.charts.jni.MSChartElementData;
import com.peldavex.charts.jni.MSEarningsData;
import com.peldavex.charts.jni.MSEarningsEvent;
import com.peldavex.charts.jni.MSEarningsLineEvent;
import com.peldavex.charts.jni.MSInstrumentData;
import com.peldavex.charts.jni.MSPeripheralData;
import com.peldavex.charts.jni.MSPriceAlertCriteriaData;
import com.peldavex.charts.jni.MSPriceData;
import com.peldavex.charts.jni.MSQuarterlySalesAndEarningsData;
import com.peldavex.charts.jni.MSRealtimePriceData;
import com.peldavex.charts.jni.MSVolumeRatioData;

import java.util.List;

public class MSChartData {

    /**
     * Builds an instrument from three sources: the converted peripheral data, the optional
     * quarterly sales-and-earnings rows and the price rows. The instrument is returned unreleased.
     */
    public static MSInstrumentData getInstrumentData(ChartDataBean dataBean) {
        MSInstrumentData data = new MSInstrumentData();
        MSPeripheralData msPeripheralData = MSData.convert(dataBean.peripheralData);
        data.setPeripheralData(msPeripheralData);
        msPeripheralData.delete();

        List<PriceDataBean> prices = dataBean.prices;

        // A null or empty quarterly list skips the whole block, so no quarterly native object is
        // created or deleted.
        if (dataBean.quarterlySalesAndEarnings != null && dataBean.quarterlySalesAndEarnings.size() > 0) {
            List<QuarterlySalesAndEarningBean> quarterlySalesAndEarnings = dataBean.quarterlySalesAndEarnings;
            // One native row object is reused for every quarter. Each pass overwrites all ten
            // fields before passing it to addQuarterlySalesAndEarnings, and the object is released
            // once, after the loop.
            MSQuarterlySalesAndEarningsData msQuarterlySalesAndEarningsData = new MSQuarterlySalesAndEarningsData();
            for (QuarterlySalesAndEarningBean salesAndEarningsBean : quarterlySalesAndEarnings) {
                msQuarterlySalesAndEarningsData.setEps(salesAndEarningsBean.getEps());
                msQuarterlySalesAndEarningsData.setDividend(salesAndEarningsBean.getDividend());
                msQuarterlySalesAndEarningsData.setFiscalQtrEndDate(salesAndEarningsBean.getFiscalQtrEndDate());
                msQuarterlySalesAndEarningsData.setPeHigh(salesAndEarningsBean.getPeHigh());
                msQuarterlySalesAndEarningsData.setPeLow(salesAndEarningsBean.getPeLow());
                msQuarterlySalesAndEarningsData.setSales(salesAndEarningsBean.getSales());
                msQuarterlySalesAndEarningsData.setEpsChangePercent(salesAndEarningsBean.getEpsChangePercent());
                msQuarterlySalesAndEarningsData.setSalesChangePercent(salesAndEarningsBean.getSalesChangePercent());
                msQuarterlySalesAndEarningsData.setEpsNonRecurringFlag(salesAndEarningsBean.isEpsNonRecurringFlag());
                msQuarterlySalesAndEarningsData.setNegativeEPSComparisonFlag(salesAndEarningsBean.isNegativeEPSComparisonFlag());
                data.addQuarterlySalesAndEarnings(msQuarterlySalesAndEarningsData);
            }
            msQuarterlySalesAndEarningsData.delete();
        }

        // The same reuse pattern applies to price bars. Seven fields are overwritten per bar:
        // date, high, date type, low, close, volume and benchmark close. The single object is
        // freed after the last addPrices call.
        MSPriceData msPriceData = new MSPriceData();
        for (PriceDataBean priceBean : prices) {
            msPriceData.setPriceDate(priceBean.getPriceDate());
            msPriceData.setHigh(priceBean.getHigh());
            // The bar's date type goes through getChartPriceDataType, so a missing type becomes a
            // trading date. For example, Holiday becomes CPriceDateTypeHoliday.
            msPriceData.setPriceDateType(getChartPriceDataType(priceBean.getPriceDateType()));
            msPriceData.setLow(priceBean.getLow());
            msPriceData.setClose(priceBean.getClose());
            msPriceData.setVolume(priceBean.getVolume());
            msPriceData.setBenchmarkClose(priceBean.getBenchmarkClose());
            data.addPrices(msPriceData);
        }
        msPriceData.delete();
        return data;
    }

    /**
     * Copies the msid and converts each annotation. A null annotation list gives a result that
     * carries only the msid.
     */
    public static MSAnnotationData getAnnotationData(ChartAnnotationsBean data) {
        MSAnnotationData annotationData = new MSAnnotationData();
        annotationData.setMsid(data.msid);
        List<AnnotationBean> annotations = data.annotations;
        if (annotations != null) {
            for (AnnotationBean bean : annotations) {
                // Each entry is a fresh native object from getEntryData, added to the set and
                // released immediately afterwards.
                MSAnnotationEntryData entryData = getEntryData(bean);
                annotationData.addAnnotations(entryData);
                entryData.delete();
            }
        }
        return annotationData;
    }

    // Maps the numeric note type code to the chart library's annotation type
    private static MSAnnotationType getAnnotationType(int annotationType){
        // Only codes 3 to 9 and 11 to 16 are mapped. Any other value, such as 1, 2, 10 or 17,
        // falls through to null, and getEntryData passes that null straight to setNoteType.
        switch (annotationType) {
            case 3:
                return MSAnnotationType.CircleOutline;
            case 4:
                return MSAnnotationType.FreeformLine;
            case 5:
                return MSAnnotationType.Text;
            case 6:
                return MSAnnotationType.BoxOutline;
            case 7:
                return MSAnnotationType.Pointer;
            case 8:
                return MSAnnotationType.Arc;
            case 9:
                return MSAnnotationType.ParallelLines;
            case 11:
                return MSAnnotationType.FilledBox;
            case 12:
                return MSAnnotationType.FilledCircle;
            case 13:
                return MSAnnotationType.HorizontalLine;
            case 14:
                return MSAnnotationType.VerticalLine;
            case 15:
                return MSAnnotationType.Background;
            case 16:
                return MSAnnotationType.DeleteNote;
        }
        return null ;
    }

    /**
     * Copies the bean field by field into a new native entry. Note type and location type go
     * through lookup helpers, and the two prices are cast to float. The caller, getAnnotationData,
     * releases the entry after adding it.
     */
    private static MSAnnotationEntryData getEntryData(AnnotationBean entry) {
        MSAnnotationEntryData entryData = new MSAnnotationEntryData();
        int annotationID = entry.getAnnotationID();
        entryData.setAnnotationID(annotationID);
        entryData.setCollectionID(entry.getCollectionID());
        entryData.setGraphType(entry.getGraphType());

        int noteType = entry.getNoteType();
        MSAnnotationType msAnnotationType = getAnnotationType(noteType);
        entryData.setNoteType(msAnnotationType);
        entryData.setBeginDate(entry.getBeginDate());
        // Begin and end prices are cast to float because the native setters take floats.
        entryData.setBeginPrice((float) entry.getBeginPrice());
        entryData.setEndDate(entry.getEndDate());
        entryData.setEndPrice((float) entry.getEndPrice());
        entryData.setOffsetX(entry.getOffSetX());
        entryData.setOffsetY(entry.getOffSetY());
        entryData.setNoteText(entry.getNoteText());
        entryData.setDatePriceValidFor(entry.getDatePriceValidFor());
        entryData.setRecordDate(entry.getRecordDate());
        entryData.setFlags(entry.getFlags());
        entryData.setPenColor(entry.getPenColor());
        entryData.setPenSize(entry.getPenSize());
        entryData.setPenStyle(entry.getPenStyle());

        // The location string is first mapped to an int code by Constants.AnnotationLocationType,
        // then to the enum. Any code other than 0 or 1 ends as null.
        String locationType = entry.getLocationType();
        MSAnnotationLocationType msAnnotationLocationType = getAnnotationLocationType(locationType);
        entryData.setLocationType(msAnnotationLocationType);

        entryData.setDateCreated(entry.getDateCreated());
        entryData.setDateUpdated(entry.getDateUpdated());
        return entryData;
    }

    private static MSAnnotationType getAnnotationType(String annotationType) {
        return getAnnotationType(Constants.AnnotationType.getAnnotationType(annotationType));
    }

    /**
     * Delegates to the int overload after the Constants lookup, so both lookups have to agree on
     * the 0 and 1 codes.
     */
    private static MSAnnotationLocationType getAnnotationLocationType(String type) {
        return getAnnotationLocationType(Constants.AnnotationLocationType.getAnnotationLocationType(type));
    }

    // 0 = price pane, 1 = volume pane
    private static MSAnnotationLocationType getAnnotationLocationType(int type) {
        // Codes other than 0 and 1 return null.
        switch (type) {
            case 0:
                return MSAnnotationLocationType.Price;
            case 1:
                return MSAnnotationLocationType.Volume;
        }
        return null;
    }

    /**
     * Starts from the trading-date default. A null input returns that default, and so does any
     * enum value not named in the three cases.
     */
    private static ChartPriceDateType getChartPriceDataType(PriceDateType priceDateType) {
        ChartPriceDateType type = ChartPriceDateType.CPriceDateTypeTradingDate;
        if (priceDateType == null) {
            return type;
        }
        switch (priceDateType) {
            case TradingDate:
                type = ChartPriceDateType.CPriceDateTypeTradingDate;
                break;
            case Holiday:
                type = ChartPriceDateType.CPriceDateTypeHoliday;
                break;
            case MarketClose:
                type = ChartPriceDateType.CPriceDateTypeMarketClose;
                break;
        }
        return type;
    }

    /**
     * A null string returns the trading-date default before PriceDateType.fromValue is ever
     * called. Otherwise the parsed value goes through the enum overload, which also maps a null
     * result to trading date.
     */
    public static ChartPriceDateType getChartPriceDataType(String priceDataType) {
        ChartPriceDateType type = ChartPriceDateType.CPriceDateTypeTradingDate;
        if (priceDataType == null) {
            return type;
        }
        PriceDateType priceDateType = PriceDateType.fromValue(priceDataType);
        type = getChartPriceDataType(priceDateType);
        return type;
    }

    /**
     * Copies high, low, open and last, cast to float, plus the trade size. The trade time becomes
     * the price date. No other fields are set on the realtime object.
     */
    public static MSRealtimePriceData getRealtimePriceData(RealtimeDataBean dataBean) {
        MSRealtimePriceData data = new MSRealtimePriceData();
        data.setHigh((float) dataBean.High);
        data.setLow((float) dataBean.Low);
        data.setOpen((float) dataBean.Open);
        data.setLast((float) dataBean.Last);
        data.setTradeSize(dataBean.TradeSize);
        data.setPriceDate(dataBean.getTradeTime());
        return data;
    }

    /**
     * A null bean returns null, not an empty earnings object, so callers have to handle null.
     */
    public static MSEarningsData getEarningsData(EarningsDataBean dataBean) {
        if(dataBean == null){
            return null;
        }
        MSEarningsData data = new MSEarningsData();
        // Each history event is converted, appended with addHistory and then released.
        List<EarningsEventBean> history = dataBean.earningsEventHistory;
        if(history != null) {
            for (EarningsEventBean bean : history) {
                MSEarningsEvent msEarningsEvent = getEarningsEvent(bean);
                data.addHistory(msEarningsEvent);
                msEarningsEvent.delete();
            }
        }

        // The EPS info and the next event are optional. When a field is null its setter is not
        // called at all.
        if(dataBean.epsInfo != null){
            MSEarningsEvent msEarningsEvent = getEarningsEvent(dataBean.epsInfo);
            data.setEpsInfo(msEarningsEvent);
            msEarningsEvent.delete();
        }

        if(dataBean.nextEarningsEvent != null){
            MSEarningsEvent msEarningsEvent = getEarningsEvent(dataBean.nextEarningsEvent);
            data.setNextEvent(msEarningsEvent);
            msEarningsEvent.delete();
        }
        return data;
    }

    /**
     * dateTime and estimated are always copied. percentChange and dueDays are set only when
     * non-null, otherwise the native object keeps its own default. getEarningsData releases the
     * result after using it.
     */
    private static MSEarningsEvent getEarningsEvent(EarningsEventBean bean) {
        MSEarningsEvent msEarningsEvent = new MSEarningsEvent();
        msEarningsEvent.setDateTime(bean.dateTime);
        msEarningsEvent.setEstimated(bean.estimated);
        if(bean.percentChange != null){
            msEarningsEvent.setPercentChange(bean.percentChange);
        }
        if(bean.dueDays != null){
            msEarningsEvent.setDueDays(bean.dueDays);
        }
        return msEarningsEvent;
    }

    /**
     * A null response returns null. Both the earnings-event list and the ants-date list are
     * optional, and each is skipped when null.
     */
    public static MSChartElementData getChartElementData(ChartElementResponse data) {
        if(data == null){
            return null;
        }
        MSChartElementData chartElementData = new MSChartElementData();

        if(data.getEarningsEvent() != null) {
            List<EarningsLineEventItem> earningsEvent = data.getEarningsEvent();
            for (EarningsLineEventItem item : earningsEvent) {
                MSEarningsLineEvent earningsLineEvent = getEarningsLineEvent(item);
                chartElementData.addEvents(earningsLineEvent);
                earningsLineEvent.delete();
            }
        }

        if(data.getAntsEvent() != null) {
            List<String> antsEvent = data.getAntsEvent();
            for (String date : antsEvent) {
                // Each ants date string is parsed to a long date by StringUtils.String2LongDate
                // before it is added.
                chartElementData.addAntDate(StringUtils.String2LongDate(date));
            }
        }
        return chartElementData;
    }

    /**
     * Every nullable number falls back to 0 and is otherwise narrowed with floatValue(). The two
     * date strings are parsed by String2LongDate. getChartElementData releases the result after
     * adding it.
     */
    private static MSEarningsLineEvent getEarningsLineEvent(EarningsLineEventItem item) {
        MSEarningsLineEvent msEarningsLineEvent = new MSEarningsLineEvent();
        msEarningsLineEvent.setEarningsSurprise(item.getEarningsSurprise() != null ? item.getEarningsSurprise().floatValue() : 0);
        msEarningsLineEvent.setEarningsSurprisePercent(item.getEarningsSurprisePercent() != null ? item.getEarningsSurprisePercent().floatValue() : 0);
        msEarningsLineEvent.setEPSReportedValue(item.getEPSReportedValue() != null ? item.getEPSReportedValue().floatValue() : 0);
        msEarningsLineEvent.setFiscalQuarterEndDate(StringUtils.String2LongDate(item.getFiscalQuarterEndDate()));
        msEarningsLineEvent.setEPSReportedDate(StringUtils.String2LongDate(item.getEPSReportedDate()));
        msEarningsLineEvent.setEPSPercentChange(item.getEPSPercentChange() != null ? item.getEPSPercentChange().floatValue() : 0);

        return msEarningsLineEvent;
    }

    /**
     * For each alert bean, builds a fresh native alert with its sub id, status and optional
     * criteria. It then adds the alert to the collection and releases it before the next
     * iteration.
     */
    public static MSAlertsData getAlertData(MSPriceAlertData alertsBean) {
        MSAlertsData msAlertsData = new MSAlertsData();
        List<PriceAlertsBean> priceAlerts = alertsBean.getPriceAlerts();
        for(PriceAlertsBean bean :priceAlerts){
            com.peldavex.charts.jni.MSPriceAlertData priceAlertData = new com.peldavex.charts.jni.MSPriceAlertData();
            priceAlertData.setAlertSubId(bean.getAlertSubId());
            // 0 = all, 1 = active, 2 = triggered, 3 = dismissed
            switch (bean.getStatus()){
                // Status codes outside 0 to 3 match no case, so setStatus is never called for
                // them.
                case 0:
                    priceAlertData.setStatus(MSAlertStatusType.All);
                    break;
                case 1:
                    priceAlertData.setStatus(MSAlertStatusType.Active);
                    break;
                case 2:
                    priceAlertData.setStatus(MSAlertStatusType.Triggered);
                    break;
                case 3:
                    priceAlertData.setStatus(MSAlertStatusType.Dismissed);
                    break;
            }

            CriteriaBean criteria = bean.getCriteria();
            if(criteria != null){
                // Criteria are converted only when present. The criteria object is attached to the
                // alert and released right after setCriteria.
                MSPriceAlertCriteriaData msPriceAlertCriteriaData = new MSPriceAlertCriteriaData();
                msPriceAlertCriteriaData.setOriginalDate1(criteria.getOriginalDate1());
                msPriceAlertCriteriaData.setOriginalPrice1(criteria.getOriginalPrice1());
                // A zero second date or zero second price is treated as absent: its setter is
                // skipped and the native default stays. The first date and price are always
                // copied.
                if(criteria.getOriginalDate2() != 0L){
                    msPriceAlertCriteriaData.setOriginalDate2(criteria.getOriginalDate2());
                }
                if(criteria.getOriginalPrice2() != 0){
                    msPriceAlertCriteriaData.setOriginalPrice2(criteria.getOriginalPrice2());
                }
                // The stored int periodicity is turned into the library enum with the
                // SWIG-generated swigToEnum lookup.
                msPriceAlertCriteriaData.setPeriodicity(ChartPeriodicity.swigToEnum(criteria.getPeriodicity()));
                priceAlertData.setCriteria(msPriceAlertCriteriaData);
                msPriceAlertCriteriaData.delete();
            }
            msAlertsData.addPriceAlerts(priceAlertData);
            priceAlertData.delete();
        }
        return msAlertsData;
    }

    /**
     * A null response returns null. The symbol and the volume quotes are set only when non-null,
     * and the quotes list is passed whole to addVolumeQuotes.
     */
    public static MSVolumeRatioData getVolumeRatio(VolumeRatioResponse data) {
        if(data == null){
            return null;
        }
        MSVolumeRatioData volumeRatioData = new MSVolumeRatioData();

        if(data.getSymbol() != null){
            volumeRatioData.setSymbol(data.getSymbol());
        }

        if(data.getVolumeQuotes() != null){
            volumeRatioData.addVolumeQuotes(data.getVolumeQuotes());
        }
        return volumeRatioData;
    }
}
