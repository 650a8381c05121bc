/*
 * Converts the app's beans for peripheral quote data, chart patterns and company fundamentals into
 * the com.peldavex.charts.jni wrapper objects. Each public convert overload returns null for null
 * input; otherwise it creates an empty wrapper and passes it to a private overload of the same
 * name that fills it field by field. Integer codes and strings are turned into enum constants by
 * switch helpers, and each helper has its own fallback for unmatched input. Nested items are built
 * in temporary wrappers, handed to the parent through an add or set call, and then released with
 * delete(). Values that are null, and for many numeric fields zero, are skipped rather than
 * written.
 */
package com.lanvodex.marketsurge.data;

import com.lanvodex.marketsurge.data.model.ChartPatternBean;
import com.lanvodex.marketsurge.data.model.PeripheralDataBean;
import com.lanvodex.marketsurge.ui.chart.fundamentals.FundamentalsDataBean;
import com.peldavex.charts.jni.ChartInstrumentType;
import com.peldavex.charts.jni.ChartPeriodicity;
import com.peldavex.charts.jni.MSAscendingBasePatternData;
import com.peldavex.charts.jni.MSBasePatternData;
import com.peldavex.charts.jni.MSChangeIndicatorType;
import com.peldavex.charts.jni.MSCompanyInfoData;
import com.peldavex.charts.jni.MSCompanySummaryData;
import com.peldavex.charts.jni.MSCupPatternData;
import com.peldavex.charts.jni.MSDoubleBottomPatternData;
import com.peldavex.charts.jni.MSFundHoldingsData;
import com.peldavex.charts.jni.MSPatternInfoKey;
import com.peldavex.charts.jni.MSPatternStatusType;
import com.peldavex.charts.jni.MSPatternType;
import com.peldavex.charts.jni.MSPatternsData;
import com.peldavex.charts.jni.MSPeripheralData;
import com.peldavex.charts.jni.MSQuarterlySalesAndEarningsData;
import com.peldavex.charts.jni.MSStockFundamentalsData;
import com.peldavex.charts.jni.MSStockGrowthSummaryData;
import com.peldavex.charts.jni.MSStockRatingsSummaryData;
import com.peldavex.charts.jni.MSStockYearlyEarningEstimateData;
import com.peldavex.charts.jni.MSStockYearlyEarningHistoryData;
import com.peldavex.charts.jni.MSStockYieldSummaryData;
import com.peldavex.charts.jni.MSTightAreaPatternData;
import com.peldavex.charts.jni.MSTopRsInGroupElementData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stateless holder of static conversion methods; no field is shared between calls, so overloads
 * can be called in any order.
 */
public class MSData {

    /**
     * Private constructor so the class is only used through its static methods.
     */
    private MSData() {}

    /**
     * Parses a value rendered with String.valueOf as a yyyy-MM-dd date in the default time zone,
     * returning null when parsing fails. A null argument becomes the text "null", which fails to
     * parse and also yields null.
     */
    private static Date convertDate(Object param) {
        // A new SimpleDateFormat is built on every call because that class keeps mutable parse
        // state, so one shared instance could not be used by concurrent callers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // parse reads only from the start of the text and ignores anything after a complete
            // match, and by default it is lenient about out-of-range fields.
            return format.parse(String.valueOf(param));
        } catch (ParseException e) {
            // The failure is printed and the method falls through to return null; callers check
            // for null and then leave the target field unset.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the bean's integer instrument code to a ChartInstrumentType constant through a fixed
     * table of codes 0 to 10. For example, 4 gives CInstrumentTypeFuture and 9 gives
     * CInstrumentTypeSector.
     */
    private static ChartInstrumentType convertChartInstrumentType(int instrumentType) {
        ChartInstrumentType instType;
        switch (instrumentType)
        {
            case 0:
                instType = ChartInstrumentType.CInstrumentTypeStock;
                break;
            case 1:
                instType = ChartInstrumentType.CInstrumentTypeMutualFund;
                break;
            case 2:
                instType = ChartInstrumentType.CInstrumentTypeIndex;
                break;
            case 3:
                instType = ChartInstrumentType.CInstrumentTypeIndustryGroup;
                break;
            case 4:
                instType = ChartInstrumentType.CInstrumentTypeFuture;
                break;
            case 5:
                instType = ChartInstrumentType.CInstrumentTypeOptions;
                break;
            case 6:
                instType = ChartInstrumentType.CInstrumentTypeCurrency;
                break;
            case 7:
                instType = ChartInstrumentType.CInstrumentTypeIndexMi;
                break;
            case 8:
                instType = ChartInstrumentType.CInstrumentTypeIndexMa;
                break;
            case 9:
                instType = ChartInstrumentType.CInstrumentTypeSector;
                break;
            case 10:
                instType = ChartInstrumentType.CInstrumentTypeFundIndex;
                break;
            // Any code outside 0 to 10, including negatives such as -1 or larger values such as
            // 11, becomes CInstrumentTypeInvalid instead of throwing.
            default:
                instType = ChartInstrumentType.CInstrumentTypeInvalid;
                break;
        }
        return instType;
    }

    /**
     * Maps an integer periodicity code to a ChartPeriodicity constant. Codes 0 to 2 are daily,
     * weekly and monthly, 4 to 9 are the intraday intervals, 11 is annual and 13 is quarterly.
     * Codes 3, 10 and 12 have no case.
     */
    public static ChartPeriodicity convertChartPeriodicity(int periodicity){
        ChartPeriodicity period;
        switch (periodicity)
        {
        case 0:
            period = ChartPeriodicity.CPeriodicityDaily;
            break;
        case 1:
            period = ChartPeriodicity.CPeriodicityWeekly;
            break;
        case 2:
            period = ChartPeriodicity.CPeriodicityMonthly;
            break;
        case 4:
            period = ChartPeriodicity.CPeriodicityIntraday1Min;
            break;
        case 5:
            period = ChartPeriodicity.CPeriodicityIntraday5Min;
            break;
        case 6:
            period = ChartPeriodicity.CPeriodicityIntraday10Min;
            break;
        case 7:
            period = ChartPeriodicity.CPeriodicityIntraday15Min;
            break;
        case 8:
            period = ChartPeriodicity.CPeriodicityIntraday30Min;
            break;
        case 9:
            period = ChartPeriodicity.CPeriodicityIntraday60Min;
            break;
        case 11:
            period = ChartPeriodicity.CPeriodicityAnnual;
            break;
        case 13:
            period = ChartPeriodicity.CPeriodicityQuarterly;
            break;
        // Unlisted codes fall back to CPeriodicityALL. For example, 3, 10, 12 and -1 all return
        // CPeriodicityALL.
        default:
            period = ChartPeriodicity.CPeriodicityALL;
            break;
        }
        return period;
    }

    /**
     * Maps an exact, case-sensitive pattern name to an MSPatternType. Unknown text, including
     * lowercase spellings such as "flatbase", returns the initial Cup value. The argument must not
     * be null, because a switch on a null String throws NullPointerException. The caller checks
     * for null first.
     */
    private static MSPatternType convertPatternType(String patternType) {
        MSPatternType type = MSPatternType.Cup;
        switch (patternType) {
        case "FLATBASE" :
            type = MSPatternType.FlatBase;
            break;
        case "SQUAREBOX" :
            type = MSPatternType.SquareBox;
            break;
        case "DOUBLEBOTTOM" :
            type = MSPatternType.DoubleBottom;
            break;
        case "ASCENDINGBASE" :
            type = MSPatternType.AscendingBase;
            break;
        case "CUPHANDLE" :
            type = MSPatternType.CupHandle;
            break;
        case "CUP" :
            type = MSPatternType.Cup;
            break;
        case "HIGHTIGHTFLAG" :
            type = MSPatternType.HighTightFlag;
            break;
        case "IPOBASE" :
            type = MSPatternType.IPOBase;
            break;
        case "CONSOLIDATION" :
            type = MSPatternType.Consolidation;
            break;
        case "SAUCERHANDLE" :
            type = MSPatternType.SaucerHandle;
            break;
        case "SAUCER" :
            type = MSPatternType.Saucer;
            break;
        }
        return type;
    }

    /**
     * Maps a status name to MSPatternStatusType, using exact case-sensitive matching. Any
     * unmatched text keeps the initial Failed value, so an unknown status is reported the same way
     * as "FAILED". A null argument throws NullPointerException from the switch.
     */
    private static MSPatternStatusType convertPatternStatusType(String patternStatusType) {
        MSPatternStatusType type = MSPatternStatusType.Failed;
        switch(patternStatusType) {
        case "FORMING" :
            type = MSPatternStatusType.Forming;
            break;
        case "MAXEDOUT" :
            type = MSPatternStatusType.MaxedOut;
            break;
        case "COMPLETED" :
            type = MSPatternStatusType.Completed;
            break;
        case "FAILED" :
            type = MSPatternStatusType.Failed;
            break;
        }
        return type;
    }

    /**
     * Maps an info-item name to an MSPatternInfoKey. Unlike the other helpers it returns null for
     * unknown names, and the caller relies on that null to drop the item. The name must be
     * non-null, since a switch on a null String throws.
     */
    private static MSPatternInfoKey convertPatternInfoKey(String patternInfoKey) {
        MSPatternInfoKey key = null;
        switch(patternInfoKey) {
            case "AvgVolumeRatePctOnPivot" :
                key = MSPatternInfoKey.AvgVolumeRatePctOnPivot;
                break;
            case "BaseDepth" :
                key = MSPatternInfoKey.BaseDepth;
                break;
            case "BlueBars" :
                key = MSPatternInfoKey.BlueBars;
                break;
            case "CupLength" :
                key = MSPatternInfoKey.CupLength;
                break;
            case "DownBars" :
                key = MSPatternInfoKey.DownBars;
                break;
            case "DownVolumeTotal" :
                key = MSPatternInfoKey.DownVolumeTotal;
                break;
            case "FlagDepth" :
                key = MSPatternInfoKey.FlagDepth;
                break;
            case "FlagLength" :
                key = MSPatternInfoKey.FlagLength;
                break;
            case "FlagPoleDepth" :
                key = MSPatternInfoKey.FlagPoleDepth;
                break;
            case "FlagPoleLength" :
                key = MSPatternInfoKey.FlagPoleLength;
                break;
            case "HandleDepth" :
                key = MSPatternInfoKey.HandleDepth;
                break;
            case "HandleLength" :
                key = MSPatternInfoKey.HandleLength;
                break;
            case "PricePctChangeOnPivot" :
                key = MSPatternInfoKey.PricePctChangeOnPivot;
                break;
            case "PullBack1Depth" :
                key = MSPatternInfoKey.PullBack1Depth;
                break;
            case "PullBack2Depth" :
                key = MSPatternInfoKey.PullBack2Depth;
                break;
            case "PullBack3Depth" :
                key = MSPatternInfoKey.PullBack3Depth;
                break;
            case "RedBars" :
                key = MSPatternInfoKey.RedBars;
                break;
            case "StallBars" :
                key = MSPatternInfoKey.StallBars;
                break;
            case "SupportBars" :
                key = MSPatternInfoKey.SupportBars;
                break;
            case "UpBars" :
                key = MSPatternInfoKey.UpBars;
                break;
            case "UpVolumeTotal" :
                key = MSPatternInfoKey.UpVolumeTotal;
                break;
            case "VolumePctChangeOnPivot" :
                key = MSPatternInfoKey.VolumePctChangeOnPivot;
                break;
        }
        return key;
    }

    /**
     * Turns "Up" or "Down" into the matching constant and any other text into NoChange, so "up" in
     * lowercase gives NoChange. A null argument throws NullPointerException.
     */
    private static MSChangeIndicatorType convertChangeIndicatorType(String changeIndicatorType) {
        MSChangeIndicatorType type = MSChangeIndicatorType.NoChange;
        switch (changeIndicatorType) {
            case "Up" :
                type = MSChangeIndicatorType.Up;
                break;
            case "Down" :
                type = MSChangeIndicatorType.Down;
                break;
        }
        return type;
    }

    /**
     * Copies one PeripheralDataBean into an MSPeripheralData. Numeric fields and flags are always
     * written. Name, symbol, the two EPS due dates and the RS rating are written only when
     * non-null, so those fields otherwise keep whatever the new wrapper starts with.
     */
    private static void convert(PeripheralDataBean input, MSPeripheralData result) {
        result.setInstrumentId(input.getInstrumentId());

        // The raw integer code is translated, and unknown codes arrive as CInstrumentTypeInvalid.
        result.setInstrumentType(convertChartInstrumentType(input.getInstrumentType()));

        result.setAsOfDate(input.getAsOfDate());
        if (input.name != null) {
            result.setName(input.name);
        }

        if (input.symbol != null) {
            result.setSymbol(input.symbol);
        }

        // The raw periodicity code is used twice: here it is mapped to an enum, and below it picks
        // which previous-volume value to copy.
        result.setPeriodicity(convertChartPeriodicity(input.getPeriodicity()));
        result.setCurrentPrice(input.getCurrentPrice());
        // The volume values are narrowed with (float). If the source is a long or double, counts
        // above 16,777,216 (2 to the 24th) can be rounded to the nearest value a float can hold.
        result.setCurrentVolume((float)input.getCurrentVolume());
        result.setWeek52High(input.getWeek52High());
        result.setWeek52Low(input.getWeek52Low());
        result.setPrevPrice(input.getPrevPrice());
        // Intraday periodicities (4 to 9) use the aggregated previous volume
        if (input.getPeriodicity() >= 4 && input.getPeriodicity() <= 9) {
            result.setPrevVolume((float)input.getPrevAggregatedVolume());
        } else {
            result.setPrevVolume((float)input.getPrevVolume());
        }
        result.setVolumeSource(input.getVolumeSource());
        result.setFfo(input.isFfo());
        result.setEtf(input.isEtf());
        result.setVol50ma((float)input.getVol50ma());

        // The due dates and RS rating are nullable in the bean, and the null checks keep a missing
        // value from being passed to the setters.
        if (input.getEpsDueDate() != null) {
            result.setEpsDueDate(input.getEpsDueDate());
        }

        if (input.getEstimatedEpsDueDate() != null) {
            result.setEstimatedEpsDueDate(input.getEstimatedEpsDueDate());
        }

        if (input.getRsRating() != null) {
            result.setRsRating(input.getRsRating());
        }
    }

    /**
     * Fills the fields common to every base-like pattern. It is called directly for flat, IPO and
     * consolidation bases, and as the first step for cup, double-bottom and ascending-base
     * patterns. Every field is optional and is written only when non-null.
     */
    private static void convert(ChartPatternBean.BasePattern value, MSBasePatternData result) {
        if (value.baseLength != null) {
            result.setBaseLength(value.baseLength);
        }

        if (value.baseStage != null) {
            result.setBaseStage(value.baseStage);
        }

        // Status and type strings go through the switch helpers, so an unrecognized status becomes
        // Failed and an unrecognized type becomes Cup rather than being left unset.
        if (value.baseStatus != null) {
            result.setBaseStatus(convertPatternStatusType(value.baseStatus));
        }

        if (value.patternType != null) {
            result.setPatternType(convertPatternType(value.patternType));
        }

        if (value.leftSideHighDt != null) {
            result.setLeftSideHighDt(value.leftSideHighDt);
        }

        if (value.baseStartDt != null) {
            result.setBaseStartDt(value.baseStartDt);
        }

        if (value.baseBottomDt != null) {
            result.setBaseBottomDt(value.baseBottomDt);
        }

        if (value.baseEndDt != null) {
            result.setBaseEndDt(value.baseEndDt);
        }

        if (value.pivotPriceDt != null) {
            result.setPivotPriceDt(value.pivotPriceDt);
        }

        if (value.pivotDt != null) {
            result.setPivotDt(value.pivotDt);
        }

        // Each info item is keyed by its infoType string. Items are added in list order, and two
        // items with the same key are both passed to addInfos.
        if (value.infos != null) {
            for(ChartPatternBean.BasePattern.InfoItem entry : value.infos) {
                MSPatternInfoKey patternInfoKey = convertPatternInfoKey(entry.infoType);
                // Items whose name has no MSPatternInfoKey, or whose value is null, are silently
                // dropped. For example, an item named "Foo", or "BaseDepth" with a null value,
                // adds nothing.
                if (patternInfoKey != null && entry.infoValue != null) {
                    result.addInfos(patternInfoKey, entry.infoValue);
                }
            }
        }
    }

    /**
     * Builds the pattern container by walking each pattern list in a fixed order: cups, double
     * bottoms, ascending bases, flats, IPO bases, consolidations and tight areas. A null list is
     * skipped, and an empty list adds nothing.
     */
    private static void convert(ChartPatternBean value, MSPatternsData result) {
        if (value.cups != null) {
            for(ChartPatternBean.CupPattern pattern : value.cups) {
                // A fresh wrapper is created for every element, filled, added, and deleted before
                // the next element. No wrapper is shared between elements.
                MSCupPatternData data = new MSCupPatternData();
                // Overload resolution picks the BasePattern overload here, so the base fields are
                // filled before the cup-specific dates below.
                convert(pattern, data);
                if (pattern.cupEndDt != null) {
                    data.setCupEndDt(pattern.cupEndDt);
                }

                if (pattern.handleStartDt != null) {
                    data.setHandleStartDt(pattern.handleStartDt);
                }

                if (pattern.handleBottomDt != null) {
                    data.setHandleBottomDt(pattern.handleBottomDt);
                }

                // The wrapper is passed to addCups before delete(), and it is not touched again
                // after deletion.
                result.addCups(data);
                data.delete();
            }
        }

        if (value.doubleBottoms != null) {
            for(ChartPatternBean.DoubleBottomPattern pattern : value.doubleBottoms) {
                MSDoubleBottomPatternData data = new MSDoubleBottomPatternData();
                convert(pattern, data);

                if (pattern.firstBottomDt != null) {
                    data.setFirstBottomDt(pattern.firstBottomDt);
                }

                if (pattern.secondBottomDt != null) {
                    data.setSecondBottomDt(pattern.secondBottomDt);
                }

                if (pattern.middlePeakDt != null) {
                    data.setMiddlePeakDt(pattern.middlePeakDt);
                }

                result.addDoubleBottoms(data);
                data.delete();
            }
        }

        if (value.ascendingBases != null) {
            for(ChartPatternBean.AscendingBasePattern pattern : value.ascendingBases) {
                MSAscendingBasePatternData data = new MSAscendingBasePatternData();
                convert(pattern, data);

                if (pattern.firstBottomDt != null) {
                    data.setFirstBottomDt(pattern.firstBottomDt);
                }

                if (pattern.secondBottomDt != null) {
                    data.setSecondBottomDt(pattern.secondBottomDt);
                }

                if (pattern.thirdBottomDt != null) {
                    data.setThirdBottomDt(pattern.thirdBottomDt);
                }

                if (pattern.secondAscendingHighDt != null) {
                    data.setSecondAscendingHighDt(pattern.secondAscendingHighDt);
                }

                if (pattern.thirdAscendingHighDt != null) {
                    data.setThirdAscendingHighDt(pattern.thirdAscendingHighDt);
                }

                result.addAscendingBases(data);
                data.delete();
            }
        }

        // Flat, IPO and consolidation bases carry only base fields, so each needs just the common
        // fill followed by the matching add call.
        if (value.flats != null) {
            for(ChartPatternBean.BasePattern pattern : value.flats) {
                MSBasePatternData data = new MSBasePatternData();
                convert(pattern, data);
                result.addFlats(data);
                data.delete();
            }
        }

        if (value.ipoBases != null) {
            for(ChartPatternBean.BasePattern pattern : value.ipoBases) {
                MSBasePatternData data = new MSBasePatternData();
                convert(pattern, data);
                result.addIpoBases(data);
                data.delete();
            }
        }

        if (value.consolidations != null) {
            for(ChartPatternBean.BasePattern pattern : value.consolidations) {
                MSBasePatternData data = new MSBasePatternData();
                convert(pattern, data);
                result.addConsolidations(data);
                data.delete();
            }
        }

        // Tight areas do not go through the base-pattern fill. Only start date, end date, length
        // and still-forming are written, each when non-null.
        if (value.tightAreas != null) {
            for(ChartPatternBean.TightAreaPattern pattern : value.tightAreas) {
                MSTightAreaPatternData data = new MSTightAreaPatternData();

                if (pattern.startDt != null) {
                    data.setStartDt(pattern.startDt);
                }

                if (pattern.endDt != null) {
                    data.setEndDt(pattern.endDt);
                }

                if (pattern.length != null) {
                    data.setLength(pattern.length);
                }

                if (pattern.stillForming != null) {
                    data.setStillForming(pattern.stillForming);
                }
                result.addTightAreas(data);
                data.delete();
            }
        }
    }

    /**
     * Copies the company summary. Text fields are written only when non-null, and the issue date
     * only when non-zero.
     */
    private static void convert(FundamentalsDataBean.CompanySummary value, MSCompanySummaryData result) {
        if (value.getPrimaryExchangeName() != null) {
            result.setPrimaryExchangeName(value.getPrimaryExchangeName());
        }

        if (value.getIndustryGroupName() != null) {
            result.setIndustryGroupName(value.getIndustryGroupName());
        }

        if (value.getHeadQuarterLocation() != null) {
            result.setHeadQuarterLocation(value.getHeadQuarterLocation());
        }

        if (value.getContactPhone() != null) {
            result.setContactPhone(value.getContactPhone());
        }

        if (value.getUrl() != null) {
            result.setUrl(value.getUrl());
        }

        if (value.getShortStoryDesc() != null) {
            result.setShortStoryDesc(value.getShortStoryDesc());
        }

        // A zero newIssueDate is treated as "no date" and left unset.
        if (value.getNewIssueDate() != 0) {
            result.setNewIssueDate(value.getNewIssueDate());
        }
    }

    /**
     * Copies company size data. Primary market cap, primary shares outstanding and the
     * short-interest values are always written. Secondary values and float are written only when
     * non-zero.
     */
    private static void convert(FundamentalsDataBean.CompanyInfo value, MSCompanyInfoData result) {
        result.setMktCapPrimary(value.getMktCapPrimary());

        if (value.getMktCapSecondary() != 0) {
            result.setMktCapSecondary(value.getMktCapSecondary());
        }

        if (value.getSharesInFloat() != 0) {
            // The (long) cast drops any fractional part, so 1234.9 shares become 1234.
            result.setSharesInFloat((long)value.getSharesInFloat());
        }

        result.setSharesOutstandingPrimary((long)value.getSharesOutstandingPrimary());

        if (value.getSharesOutstandingSecondary() != 0) {
            result.setSharesOutstandingSecondary((long)value.getSharesOutstandingSecondary());
        }

        // Options exchanges are appended one at a time in list order. A null list adds none.
        if (value.getOptionsExchange() != null) {
            for (String str : value.getOptionsExchange()) {
                result.addOptionsExchange(str);
            }
        }

        result.setShortInterestDays((float)value.getShortInterestDays());
        result.setShortInterestRatio((float)value.getShortInterestRatio());
    }

    /**
     * Copies one year of earnings history. Year and the non-recurring flag are always set. EPS and
     * the price range are set only when non-zero, so an EPS of exactly 0 is treated as absent.
     */
    private static void convert(FundamentalsDataBean.YearlyEarningsHistory value, MSStockYearlyEarningHistoryData result) {
        result.setYear(value.getYear());

        if (value.getEps() != 0) {
            result.setEps((float) value.getEps());
        }

        result.setEpsNonRecurringFlag(value.isEpsNonRecurringFlag());

        if (value.getPriceHigh() != 0) {
            result.setPriceHigh((float) value.getPriceHigh());
        }

        if (value.getPriceLow() != 0) {
            result.setPriceLow((float) value.getPriceLow());
        }
    }

    /**
     * Copies one yearly estimate. The estimate is set only when non-zero, and the percent change
     * only when its boxed value is non-null.
     */
    private static void convert(FundamentalsDataBean.YearlyEarningsEstimate value, MSStockYearlyEarningEstimateData result) {
        result.setYear(value.getYear());

        if (value.getEpsEstimate() != 0) {
            result.setEpsEstimate((float) value.getEpsEstimate());
        }

        // floatValue narrows the boxed number. A null value would throw here, which is why it is
        // checked first.
        if (value.getEpsPercentChange() != null) {
            result.setEpsPercentChange(value.getEpsPercentChange().floatValue());
        }

        // getChangeIndicatorType must return non-null text, because it is switched on without a
        // check.
        result.setChangeIndicatorType(convertChangeIndicatorType(value.getChangeIndicatorType()));
    }

    /**
     * Copies the ratings. The EPS, group RS and composite ratings and the quarter-end month are
     * always written. The accumulation/distribution, SMR, timeliness and sponsorship ratings are
     * written only when non-null.
     */
    private static void convert(FundamentalsDataBean.RatingsSummary value, MSStockRatingsSummaryData result) {
        result.setEpsRating(value.getEpsRating());
        result.setGroupRsRating(value.getGroupRsRating());

        if (value.getAccDisRating() != null) {
            result.setAccDisRating(value.getAccDisRating());
        }

        if (value.getSmrRating() != null) {
            result.setSmrRating(value.getSmrRating());
        }

        result.setCompositeRating(value.getCompositeRating());

        if (value.getTimelinessRating() != null) {
            result.setTimelinessRating(value.getTimelinessRating());
        }

        if (value.getSponsorshipRating() != null) {
            result.setSponsorshipRating(value.getSponsorshipRating());
        }

        result.setQuarterEndMonth(value.getQuarterEndMonth());
    }

    /**
     * Copies one entry of the group's top RS list. Symbol and name are optional, and the id and
     * both ratings are always written.
     */
    private static void convert(FundamentalsDataBean.TopRsInGroupElement value, MSTopRsInGroupElementData result) {
        if (value.getSymbol() != null) {
            result.setSymbol(value.getSymbol());
        }

        if (value.getName() != null) {
            result.setName(value.getName());
        }

        result.setInstrumentId(value.getInstrumentId());
        result.setRsRating(value.getRsRating());
        result.setEpsRating(value.getEpsRating());
    }

    /**
     * Copies growth and ownership figures, each narrowed to float. The only null check is on the
     * relative P/E label, so numeric zero values are written as they are.
     */
    private static void convert(FundamentalsDataBean.GrowthSummary value, MSStockGrowthSummaryData result) {
        result.setEpsGrowthRate((float)value.getEpsGrowthRate());
        result.setCashFlow((float)value.getCashFlow());
        result.setEarningsStability(value.getEarningsStability());
        result.setPe5YearHigh((float)value.getPe5YearHigh());
        result.setPe5YearLow((float)value.getPe5YearLow());
        result.setRoe((float)value.getRoe());
        result.setPeRatio((float)value.getPeRatio());

        if (value.getRelativePeLabel() != null) {
            result.setRelativePeLabel(value.getRelativePeLabel());
        }

        result.setAlpha((float)value.getAlpha());
        result.setBeta((float)value.getBeta());
        result.setDebtPercent((float)value.getDebtPercent());
        result.setRndPercent((float)value.getRndPercent());
        result.setBanksOwnershipPercent((float)value.getBanksOwnershipPercent());
        result.setFundsOwnershipPercent((float)value.getFundsOwnershipPercent());
        result.setMgmtOwnershipPercent((float)value.getMgmtOwnershipPercent());
    }

    /**
     * Copies yield data. The two date fields arrive as text or objects and are converted to epoch
     * milliseconds through convertDate. A value that fails to parse leaves the field unset instead
     * of failing the whole conversion.
     */
    private static void convert(FundamentalsDataBean.YieldSummary value, MSStockYieldSummaryData result) {
        result.setBookValue((float)value.getBookValue());
        if (value.getExDivDate() != null) {
            Date date = convertDate(value.getExDivDate());
            if (date != null) {
                // Date.getTime gives milliseconds since the epoch for the parsed midnight in the
                // default time zone.
                result.setExDivDate(date.getTime());
            }
        }

        result.setInventoryTurnOver((float)value.getInventoryTurnOver());
        if (value.getNewCEODate() != null) {
            Date date = convertDate(value.getNewCEODate());
            if (date != null) {
                result.setNewCEODate(date.getTime());
            }
        }

        result.setUpDownVolRatio((float)value.getUpDownVolRatio());
        result.setYield((float)value.getYield());
    }

    /**
     * Copies one fund-holdings record. The reported date is optional, and the fund count is always
     * written.
     */
    private static void convert(FundamentalsDataBean.FundHolding value, MSFundHoldingsData result) {
        if (value.getReportedDate() != null) {
            result.setReportedDate(value.getReportedDate());
        }

        result.setNumFunds(value.getNumFunds());
    }

    /**
     * Copies one fiscal quarter. The end date and both flags are always written. EPS, EPS change,
     * sales, P/E high and low, and dividend are written only when non-zero.
     */
    private static void convert(FundamentalsDataBean.QuarterlySalesAndEarning value, MSQuarterlySalesAndEarningsData result) {
        result.setFiscalQtrEndDate(value.getFiscalQtrEndDate());

        if (value.getEps() != 0) {
            result.setEps((float)value.getEps());
        }

        if (value.getEpsChangePercent() != 0) {
            result.setEpsChangePercent((float)value.getEpsChangePercent());
        }

        result.setEpsNonRecurringFlag(value.isEpsNonRecurringFlag());
        result.setNegativeEPSComparisonFlag(value.isNegativeEPSComparisonFlag());

        if (value.getSales() != 0) {
            result.setSales(value.getSales());
        }

        if (value.getPeHigh() != 0) {
            result.setPeHigh((float)value.getPeHigh());
        }

        if (value.getPeLow() != 0) {
            result.setPeLow((float)value.getPeLow());
        }

        if (value.getDividend() != 0) {
            result.setDividend((float)value.getDividend());
        }
    }

    /**
     * Assembles the full fundamentals wrapper. Single sections get their own wrapper, which is
     * filled, set on the result and deleted. Each list section creates one wrapper before its
     * loop, refills it and passes it to the add method for every element, and deletes it after the
     * loop.
     */
    private static void convert(FundamentalsDataBean value, MSStockFundamentalsData result) {
        if (value.getCompanySummary() != null) {
            // Company summary and company info reuse the public converters, which return a new
            // wrapper. That wrapper is deleted right after it has been set on the result.
            MSCompanySummaryData data = convert(value.getCompanySummary());
            result.setCompanySummary(data);
            data.delete();
        }

        if (value.getCompanyInfo() != null) {
            MSCompanyInfoData data = convert(value.getCompanyInfo());
            result.setCompanyInfo(data);
            data.delete();
        }

        if (value.getYearlyEarningsHistory() != null) {
            // One wrapper serves the whole list. Each pass calls the element converter on it and
            // then addYearlyEarningsHistory, so the add call must take what it needs before the
            // next pass overwrites the wrapper.
            MSStockYearlyEarningHistoryData data = new MSStockYearlyEarningHistoryData();
            for (FundamentalsDataBean.YearlyEarningsHistory object : value.getYearlyEarningsHistory()) {
                convert(object, data);
                result.addYearlyEarningsHistory(data);
            }
            // delete() runs once, after the last element. It is never called inside the loop,
            // because the wrapper is still being reused there.
            data.delete();
        }

        if (value.getYearlyEarningsEstimates() != null) {
            MSStockYearlyEarningEstimateData data = new MSStockYearlyEarningEstimateData();
            for (FundamentalsDataBean.YearlyEarningsEstimate object : value.getYearlyEarningsEstimates()) {
                convert(object, data);
                result.addYearlyEarningsEstimates(data);
            }
            data.delete();
        }

        // Ratings, growth and yield are single objects, so each gets one wrapper that is filled,
        // set and deleted in that order.
        if (value.getRatingsSummary() != null) {
            MSStockRatingsSummaryData data = new MSStockRatingsSummaryData();
            convert(value.getRatingsSummary(), data);
            result.setRatingsSummary(data);
            data.delete();
        }

        if (value.getTopRsInGroupElements() != null) {
            MSTopRsInGroupElementData data = new MSTopRsInGroupElementData();
            for (FundamentalsDataBean.TopRsInGroupElement object : value.getTopRsInGroupElements()) {
                convert(object, data);
                result.addTopRsInGroupElements(data);
            }
            data.delete();
        }

        if (value.getGrowthSummary() != null) {
            MSStockGrowthSummaryData data = new MSStockGrowthSummaryData();
            convert(value.getGrowthSummary(), data);
            result.setGrowthSummary(data);
            data.delete();
        }

        if (value.getYieldSummary() != null) {
            MSStockYieldSummaryData data = new MSStockYieldSummaryData();
            convert(value.getYieldSummary(), data);
            result.setYieldSummary(data);
            data.delete();
        }

        if (value.getFundHoldings() != null) {
            MSFundHoldingsData data = new MSFundHoldingsData();
            for (FundamentalsDataBean.FundHolding object : value.getFundHoldings()) {
                convert(object, data);
                result.addFundHoldings(data);
            }
            data.delete();
        }

        if (value.getQuarterlySalesAndEarnings() != null) {
            MSQuarterlySalesAndEarningsData data = new MSQuarterlySalesAndEarningsData();
            for (FundamentalsDataBean.QuarterlySalesAndEarning object : value.getQuarterlySalesAndEarnings()) {
                convert(object, data);
                result.addQuarterlySalesAndEarnings(data);
            }
            data.delete();
        }

        // The REIT and ETF flags are written last and unconditionally, even when every section
        // above was null.
        result.setReit(value.isReit());
        result.setEtf(value.isEtf());
    }

    /**
     * Public entry for peripheral data. It returns null for null input, and otherwise returns a
     * new wrapper that the caller owns.
     */
    public static MSPeripheralData convert(PeripheralDataBean bean) {
        if (bean == null) {
            return null;
        }

        MSPeripheralData result = new MSPeripheralData();
        convert(bean, result);
        return result;
    }

    /**
     * Public entry for chart patterns. Null input gives null. Otherwise every pattern list in the
     * bean is converted into one new MSPatternsData.
     */
    public static MSPatternsData convert(ChartPatternBean bean) {
        if (bean == null) {
            return null;
        }

        MSPatternsData result = new MSPatternsData();
        convert(bean, result);
        return result;
    }

    /**
     * Public entry for a company summary. Null gives null. Inside this class the returned wrapper
     * is deleted once it has been set on its parent.
     */
    public static MSCompanySummaryData convert(FundamentalsDataBean.CompanySummary bean) {
        if (bean == null) {
            return null;
        }

        MSCompanySummaryData result = new MSCompanySummaryData();
        convert(bean, result);
        return result;
    }

    /**
     * Public entry for company info, following the same null and ownership rules as the summary
     * converter above.
     */
    public static MSCompanyInfoData convert(FundamentalsDataBean.CompanyInfo bean) {
        if (bean == null) {
            return null;
        }

        MSCompanyInfoData result = new MSCompanyInfoData();
        convert(bean, result);
        return result;
    }
}
