/*
 * Holds chart pattern data in one public list per pattern kind. Cup, ascending-base and
 * double-bottom patterns extend BasePattern and add their own key dates, while consolidations,
 * flats and IPO bases use BasePattern as it is. Tight areas use a separate, smaller shape. Every
 * date, id and count is a boxed type, so an absent value reads as null rather than 0.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class ChartPatternBean {

    public List<CupPattern> cups;
    public List<BasePattern> consolidations;
    public List<BasePattern> flats;
    public List<BasePattern> ipoBases;
    public List<AscendingBasePattern> ascendingBases;
    public List<DoubleBottomPattern> doubleBottoms;
    public List<TightAreaPattern> tightAreas;

    /**
     * Does not extend BasePattern: it carries only start and end dates, a still-forming flag, an
     * id, a length and its own versionId.
     */
    public static class TightAreaPattern{
        public Long startDt;
        public Long endDt;
        public Boolean stillForming;
        public Long patternId;
        public Integer length;
        public Integer versionId;
    }

    /**
     * Adds handle and cup-end dates to the inherited base fields, so a cup has every BasePattern
     * field plus these three.
     */
    public static class CupPattern extends BasePattern{
        public Long handleBottomDt;
        public Long handleStartDt;
        public Long cupEndDt;
    }

    public static class AscendingBasePattern extends BasePattern{
        public Long firstBottomDt;
        public Long secondBottomDt;
        public Long thirdBottomDt;
        public Long secondAscendingHighDt;
        public Long thirdAscendingHighDt;
    }

    public static class DoubleBottomPattern extends BasePattern{
        public Long firstBottomDt;
        public Long middlePeakDt;
        public Long secondBottomDt;
    }

    /**
     * Holds the fields shared by all pattern types except TightAreaPattern, plus a list of info
     * entries, each a type string paired with a value string.
     */
    public static class BasePattern {
        public List<InfoItem> infos;

        public static class InfoItem {
            public String infoType;
            public String infoValue;
        }

        /**
         * Ids, dates and counts are boxed, so any of them may be null; unboxing a null into a
         * primitive long or int throws NullPointerException.
         */
        public Long baseId;
        public String baseStage;
        public Long baseStartDt;
        public Long baseEndDt;
        public Long baseBottomDt;
        public Long pivotDt;
        public Long pivotPriceDt;
        public String baseStatus;
        public String patternType;
        public Integer versionId;
        public Integer baseLength;
        public Integer baseNumber;
        public Long leftSideHighDt;
    }

}
