/*
 * Gives names to the numeric column ids the app uses and turns an id into the string resource id
 * of its column label. The constants are plain ints, and several names share one value, so they
 * act as aliases that no lookup can tell apart. Five static methods, getColmnIdInfo and the four
 * getPad…ColmnIdInfo variants, each switch on the id and return a resource id, falling back to
 * R.string.pad_default for any id they do not list. They keep no state and can be called in any
 * order; the same id may give different labels, e.g. 61 yields R.string.CurrentPrice from
 * getColmnIdInfo but R.string.Pad_CurrentPrice from the other four.
 */
package com.lanvodex.marketsurge.utils;

import com.lanvodex.marketsurge.R;

public class MarketSurgeIds {

    /**
     * The only negative id in this table; no switch below has a case for -1024, so every lookup
     * returns R.string.pad_default for it.
     */
    public static final int GenericPercentChange = -1024;
    public static final int CurrentPrice = 61;
    public static final int PercentOffHigh = 63;
    public static final int Chg1Month = 424;
    /**
     * Same value as Chg1Month, so both names reach the one case for 424; Java forbids two case
     * labels with equal values, which is why each switch lists only one name of any such pair.
     */
    public static final int PercentChange1Month = 424;
    public static final int Chg3Month = 425;
    public static final int PercentChange3Months = 425;
    public static final int Chg6Month = 74;
    public static final int PercentChange6Months = 74;
    public static final int WeeklyChg = 764;
    /**
     * Shares 764 with WeeklyChg, so getPadStockColmnIdInfo(PercentFromPivot) also returns
     * R.string.Pad_Weekly.
     */
    public static final int PercentFromPivot = 764;
    public static final int FiftyDayAverageVolume1000s = 67;
    public static final int VolumePercentChangeVsAverage = 68;
    public static final int MarketCap = 53;
    public static final int EXDividendDate = 520;
    public static final int NumberofStock = 420;
    /**
     * Alias of NumberofStock (420); getPadGroupColmnIdInfo maps either name to
     * R.string.Pad_IndNumber.
     */
    public static final int NumberOfStocks = 420;
    public static final int PercentToPivot = 765;
    public static final int AnnualSales = 38;
    public static final int SalesPercentChangeLastQtr = 39;
    public static final int PercentChangeYTD = 76;
    public static final int Volume1000s = 486;
    public static final int FiftyTwoWeekHigh = 487;
    public static final int FiftyTwoWeekLow = 488;
    public static final int FuturesExpires = 735;
    public static final int FuturesVolume = 736;
    public static final int FuturesCurrentPrice = 737;
    public static final int FuturesLow = 738;
    public static final int FuturesHigh = 739;
    public static final int FuturesOpenInterest = 740;
    public static final int OptionVolume = 741;
    public static final int Volatility = 743;
    public static final int HistoryVolatility = 742;
    public static final int PricePercentChange = 64;
    public static final int PriceDollarChange = 65;
    public static final int PriceChange = 62;
    public static final int ChgVsAlert = 777;
    public static final int LastTriggered = 776;
    public static final int IndustryMarketCap = 414;
    public static final int IndustryGroup = 50;
    public static final int IndustryRs = 538;
    /**
     * Shares 414 with IndustryMarketCap: getColmnIdInfo returns R.string.IndustryMarketCap and
     * getPadGroupColmnIdInfo returns R.string.Pad_IndMkt for the same id.
     */
    public static final int IndustryGroupIndMkt = 414;
    public static final int IndustryGroupRS = 512;
    public static final int IndustryGroupRank = 49;
    public static final int EPSPercentChangeLastQtr = 8;
    public static final int Sector = 51;
    public static final int OptionsCallVolume = 529;
    public static final int OptionsPutVolume = 530;
    public static final int IPODate = 108;
    public static final int ROE = 89;
    public static final int Yield_MutualFunds = 172;
    public static final int Yield_Stock = 99;
    public static final int EPSPercentGrowth5Year = 31;
    public static final int PercentChange4Weeks = 651;
    public static final int PercentChange5Days = 652;
    public static final int PercentChange52Weeks = 649;
    public static final int PercentChange13Weeks = 648;
    public static final int PercentChange26Weeks = 650;
    public static final int PercentChange8Weeks = 653;
    public static final int TimelinessRating = 497;
    public static final int EPSRating = 1;//other's range from 2 to 6
    public static final int RSRating = 2;
    public static final int SMRRating = 4;
    public static final int ADRating = 5;
    public static final int CompositeRating = 6;
    public static final int PE = 92;
    public static final int Debt = 506;
    public static final int ToUpSide = 773;
    public static final int ToDownSide = 774;
    public static final int PreTaxMargins = 498;
    public static final int OptionsStrikePrice = 237;
    public static final int OptionsPutVolumeChange = 746;
    public static final int OptionsCallVolumeChange = 745;
    public static final int OptionsVolumeChange = 744;
    public static final int OptionsAverageVolume = 751;
    public static final int OptionsExpiratonDate = 747;
    public static final int OptionsCallPrice = 624;
    public static final int OptionsCurrentPrice = 732;
    public static final int OptionsDividentAmount = 519;
    public static final int OptionsROIA = 623;
    public static final int Objective = 216;
    public static final int NAV = 214;
    public static final int NAVChange = 215;
    public static final int RankCurrent = 620;
    public static final int Rank1MonthAgo = 621;
    public static final int Rank3MonthsAgo = 622;
    public static final int GroupRankLastWeek = 644;
    public static final int NewHighsinGroup = 638;
    /**
     * IndGrpRnkLastWeek, IndGrpRnk3MoAgo and IndGrpRnk6MoAgo equal GroupRankLastWeek,
     * GroupRank3MonthsAgo and GroupRank6MonthsAgo (644, 645, 646); the group lookup names the
     * IndGrp forms, so either spelling gets the same label.
     */
    public static final int IndGrpRnkLastWeek = 644;
    public static final int IndGrpRnk3MoAgo = 645;
    public static final int IndGrpRnk6MoAgo = 646;
    public static final int GroupRank3MonthsAgo = 645;
    public static final int GroupRank6MonthsAgo = 646;
    /**
     * Equal to NewHighsinGroup (638), just as NewLowStocks equals NewLowsinGroup (640); the group
     * lookup uses the Stocks names, so both spellings map alike.
     */
    public static final int NewHighStocks = 638;
    public static final int NewLowsinGroup = 640;
    public static final int NewLowStocks = 640;
    public static final int NetAssets = 126;
    public static final int RankVsAllFunds = 125;
    public static final int NAVPercentChange = 552;    //"NAV Percent Change"
    public static final int MutualFundProfile = 717;
    public static final int RankInCategory = 124;
    public static final int Turnover = 174;
    public static final int ExpenseRatio = 176;
    public static final int YTDReturn = 130;
    public static final int YRReturn = 135;
    public static final int ThreeYearReturn = 136;
    public static final int FiveYearATReturn = 138;
    public static final int TenYearReturn = 139;

    /**
     * Returns the label resource for a column id through a switch in which every case returns at
     * once, so case order does not matter; any unlisted id gets R.string.pad_default. For example
     * 414 returns R.string.IndustryMarketCap whether it is passed as IndustryMarketCap or
     * IndustryGroupIndMkt, while 424 (Chg1Month) has no case and returns pad_default.
     */
    public static int getColmnIdInfo(int columnId) {
        switch (columnId) {
            case MarketCap:
                return R.string.MarketCap;
            case CurrentPrice:
                return R.string.CurrentPrice;
            case PriceChange:
                return R.string.PriceChange;
            case VolumePercentChangeVsAverage:
                return R.string.VolumePercentChangeVsAverage;
            case PriceDollarChange:
                return R.string.PriceDollarChange;
            case ChgVsAlert:
                return R.string.ChgVsAlert;
            case LastTriggered:
                return R.string.LastTriggered;
            case IndustryMarketCap:
                return R.string.IndustryMarketCap;
            case PercentOffHigh:
                return R.string.PercentOffHigh;
            case RankVsAllFunds:
                return R.string.RankVsAllFunds;
            case RankInCategory:
                return R.string.RankInCategory;
            case NAV:
                return R.string.NAV;
            case NAVChange:
                return R.string.NAVChange;
            case Volume1000s:
                return R.string.Volume1000s;
            case IndustryGroupRank:
                return R.string.IndustryGroupRank;
            case FiftyTwoWeekHigh:
                return R.string.FiftyTwoWeekHigh;
            case FiftyTwoWeekLow:
                return R.string.FiftyTwoWeekLow;
            case YTDReturn:
                return R.string.YTDReturn;
            case FuturesExpires:
                return R.string.FuturesExpires;
            case FuturesVolume:
                return R.string.FuturesVolume;
            case FuturesCurrentPrice:
                return R.string.FuturesCurrentPrice;
            case FuturesLow:
                return R.string.FuturesLow;
            case FuturesHigh:
                return R.string.FuturesHigh;
            case FuturesOpenInterest:
                return R.string.FuturesOpenInterest;
            case ThreeYearReturn:
                return R.string.ThreeYearReturn;
            case ToUpSide:
                return R.string.ToUpSide;
            case ToDownSide:
                return R.string.ToDownSide;
        }
        // Shared fallback for every unlisted id, also returned by the other four lookups.
        return R.string.pad_default;
    }

    public static int getPadStockColmnIdInfo(int columnId){
        switch (columnId) {
            case CurrentPrice:
                return R.string.Pad_CurrentPrice;
            case AnnualSales:
                return R.string.Pad_Annual;
            case EPSPercentChangeLastQtr:
                return R.string.Pad_EpsChg;
            case EPSPercentGrowth5Year:
                return R.string.Pad_EpsGrowth;
            case IPODate:
                return R.string.Pad_IPO;
            case MarketCap:
                return R.string.Pad_Market;
            case ROE:
                return R.string.Pad_ROE;
            case SalesPercentChangeLastQtr:
                return R.string.Pad_SalesChg;
            case Volume1000s:
                return R.string.Pad_Volume1000s;
            case VolumePercentChangeVsAverage:
                return R.string.Pad_VolChg;
            case FiftyDayAverageVolume1000s:
                return R.string.Pad_VolAvg;
            case Yield_Stock:
                return R.string.Pad_Yield;
            case PE:
                return R.string.Pad_PE;
            case TimelinessRating:
                return R.string.Pad_Timeliness;
            // The rating ids 1, 2, 4, 5 and 6 each get their own Pad_ string here; of them only
            // ADRating also appears in the group lookup.
            case RSRating:
                return R.string.Pad_Rs;
            case SMRRating:
                return R.string.Pad_Smr;
            case ADRating:
                return R.string.Pad_AD;
            case CompositeRating:
                return R.string.Pad_Comp;
            case EPSRating:
                return R.string.Pad_Eps;
            case IndustryGroupRank:
                return R.string.Pad_GroupRank;
            case IndustryGroup:
                return R.string.Pad_Industry;
            case Sector:
                return R.string.Pad_Sector;
            case IndustryGroupRS:
                return R.string.Pad_Group;
            case Debt:
                return R.string.Pad_Debt;
            case PreTaxMargins:
                return R.string.Pad_Pre;
            case PercentOffHigh:
                return R.string.Pad_PercentOffHigh;
            case PricePercentChange:
                return R.string.Pad_Chg;
            case PriceDollarChange:
                return R.string.Pad_PriceDollarChange;
            case ChgVsAlert:
                return R.string.ChgVsAlert;
            case LastTriggered:
                return R.string.LastTriggered;
            case ToUpSide:
                return R.string.ToUpSide;
            case ToDownSide:
                return R.string.ToDownSide;
            case OptionsStrikePrice:
                return R.string.Pad_Strike;
            case RankCurrent:
                return R.string.Pad_Rank_Current;
            case Rank1MonthAgo:
                return R.string.Pad_Rank_1_Month_Ago;
            case Rank3MonthsAgo:
                return R.string.Pad_Rank_3_Months_Ago;
            case OptionsROIA:
                return R.string.Pad_Roia;
            case OptionsCallVolume:
                return R.string.Pad_Call_Volume;
            case OptionsPutVolume:
                return R.string.Pad_Put_Volume;
            case OptionsVolumeChange:
            // Stacked labels fall through: 744, 745 and 746 all return R.string.Pad_Volume_Chg, so
            // the label alone does not tell these three columns apart.
            case OptionsCallVolumeChange:
            case OptionsPutVolumeChange:
                return R.string.Pad_Volume_Chg;
            case OptionsExpiratonDate:
                return R.string.Pad_Exp_Date;
            case OptionsAverageVolume:
                return R.string.Pad_Average_Options_Volume;
            case OptionVolume:
                return R.string.Pad_Option_Volume;
            case Volatility:
            // HistoryVolatility (742) and Volatility (743) both return R.string.Pad_Volatility.
            case HistoryVolatility:
                return R.string.Pad_Volatility;
            case EXDividendDate:
                return R.string.Pad_ExDividend_Date;
            case OptionsCallPrice:
                return R.string.Pad_Call_Price;
            case OptionsDividentAmount:
                return R.string.Pad_Expected_X_Dividend_Amount;
            case WeeklyChg:
                return R.string.Pad_Weekly;
        }
        return  R.string.pad_default;
    }

    /**
     * Index-list lookup: the percent-change ids 648 to 653 and 76 map to Pad_Index labels, while
     * PriceChange (62) returns the non-Pad R.string.PriceChange, as in getColmnIdInfo. For example
     * 652 gives R.string.Pad_IndexChgDay, and 651 gives R.string.Pad_IndexChgWk.
     */
    public static int getPadIndexColmnIdInfo(int columnId){
        switch (columnId) {
            case CurrentPrice:
                return R.string.Pad_CurrentPrice;
            case PercentChange52Weeks:
                return R.string.Pad_Index52Wk;
            case PercentChange13Weeks:
                return R.string.Pad_Index13Wk;
            case PercentChange26Weeks:
                return R.string.Pad_Index26Wk;
            case PercentChange8Weeks:
                return R.string.Pad_Index8Wk;
            case PercentChange5Days:
                return R.string.Pad_IndexChgDay;
            case PercentChange4Weeks:
                return R.string.Pad_IndexChgWk;
            case PercentChangeYTD:
                return R.string.Pad_IndexChgYTD;
            case Volume1000s:
                return R.string.Pad_Volume1000s;
            case PercentOffHigh:
                return R.string.Pad_PercentOffHigh;
            case PriceChange:
                return R.string.PriceChange;
            case PricePercentChange:
                return R.string.Pad_Chg;
            case PriceDollarChange:
                return R.string.Pad_PriceDollarChange;
            case FiftyTwoWeekHigh:
                return R.string.Pad_WkHigh;
            case FiftyTwoWeekLow:
                return R.string.Pad_WkLow;
        }
        return  R.string.pad_default;
    }

    /**
     * Fund-list lookup: of its ids, only NAV, NAVChange, RankInCategory, RankVsAllFunds, YTDReturn
     * and ThreeYearReturn also appear in getColmnIdInfo, and here those six get Pad_ labels
     * instead of the general ones.
     */
    public static int getPadFundColmnIdInfo(int columnId){
        switch (columnId) {
            case Objective:
                return R.string.Pad_Objective;
            case NAV:
                return R.string.Pad_NAV;
            case NAVChange:
                return R.string.Pad_NAVChange;
            case NAVPercentChange:
                return R.string.Pad_NAVChg;
            case Turnover:
                return R.string.Pad_Turnover;
            case RankInCategory:
                return R.string.Pad_RankInCategory;
            case ExpenseRatio:
                return R.string.Pad_Expense;
            case RankVsAllFunds:
                return R.string.Pad_RankVsAllFunds;
            case NetAssets:
                return R.string.Pad_NetAssets;
            case MutualFundProfile:
                return R.string.Pad_Profile;
            // Yield has two distinct ids: 99 goes to R.string.Pad_Yield in the stock lookup, and
            // 172 goes to R.string.Pad_FundYield here.
            case Yield_MutualFunds:
                return R.string.Pad_FundYield;
            case YTDReturn:
                return R.string.Pad_YTDReturn;
            case YRReturn:
                return R.string.Pad_1_YR_Return;
            case ThreeYearReturn:
                return R.string.Pad_ThreeYearReturn;
            case FiveYearATReturn:
                return R.string.Pad_ATReturn;
            case TenYearReturn:
                return R.string.Pad_YrReturn;
        }
        return  R.string.pad_default;
    }

    /**
     * Group-list lookup: several cases use one name of an alias pair (IndGrpRnkLastWeek,
     * IndustryGroupIndMkt, Chg3Month, Chg6Month, NumberofStock, NewHighStocks, NewLowStocks,
     * Chg1Month), so the other name of each pair returns the same label. Chg1Month sits last, but
     * order has no effect because each case returns at once.
     */
    public static int getPadGroupColmnIdInfo(int columnId){
        switch (columnId) {
            case ADRating:
                return R.string.Pad_AD;
            case IndGrpRnkLastWeek:
                return R.string.Pad_LastWeek;
            case IndGrpRnk3MoAgo:
                return R.string.Pad_3MoAgo;
            case IndGrpRnk6MoAgo:
                return R.string.Pad_6MoAgo;
            // 414 maps to R.string.Pad_IndMkt here, though getColmnIdInfo gives the same id
            // R.string.IndustryMarketCap.
            case IndustryGroupIndMkt:
                return R.string.Pad_IndMkt;
            case PricePercentChange:
                return R.string.Pad_Chg;
            case PriceDollarChange:
                return R.string.Pad_PriceDollarChange;
            case FiftyTwoWeekHigh:
                return R.string.Pad_WkHigh;
            case FiftyTwoWeekLow:
                return R.string.Pad_WkLow;
            case Volume1000s:
                return R.string.Pad_Volume1000s;
            case CurrentPrice:
                return R.string.Pad_CurrentPrice;
            case PercentOffHigh:
                return R.string.Pad_PercentOffHigh;
            case Chg3Month:
                return R.string.Pad_Chg3Month;
            case Chg6Month:
                return R.string.Pad_Chg6Month;
            case NumberofStock:
                return R.string.Pad_IndNumber;
            case Sector:
                return R.string.Pad_Sector;
            case NewHighStocks:
                return R.string.Pad_NewHighs;
            case NewLowStocks:
                return R.string.Pad_NewLows;
            // 538 here and IndustryGroupRS (512) in the stock lookup both lead to
            // R.string.Pad_Group, so two different ids share this label.
            case IndustryRs:
                return R.string.Pad_Group;
            case IndustryGroupRank:
                return R.string.Pad_GroupRank;
            case Chg1Month:
                return R.string.Pad_Chg1Month;
        }
        return  R.string.pad_default;
    }
}
