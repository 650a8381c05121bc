/*
 * Holds one stock snapshot response as a tree of plain mutable objects. The top-level object pairs
 * a SnapshotBean with a ResponseHeaderBean, and SnapshotBean groups a name, symbol and instrument
 * id with five sub-snapshots: checklist, industry, ownership, fundamental and news. Every nested
 * type is a static class whose fields are reached only through getter and setter pairs, with no
 * validation and no derived values. Nothing is filled in on construction, so reference fields stay
 * null and numeric or boolean fields stay 0 or false until a setter runs. Readers must check each
 * level for null before walking down the tree.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class StockSnapshotData {

    private SnapshotBean snapshot;
    /**
     * Set independently of snapshot, so either one may be null while the other is present.
     */
    private ResponseHeaderBean responseHeader;

    public SnapshotBean getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(SnapshotBean snapshot) {
        this.snapshot = snapshot;
    }

    public ResponseHeaderBean getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeaderBean responseHeader) {
        this.responseHeader = responseHeader;
    }

    /**
     * Static, so it can be created without an enclosing StockSnapshotData, which only holds a
     * reference to one. Each sub-snapshot is a separate object, and any of them may be null while
     * the others are set.
     */
    public static class SnapshotBean {

        private String name;
        private String symbol;
        private ChecklistResultSnapshotBean checklistResultSnapshot;
        private IndustrySnapshotBean industrySnapshot;
        private OwnershipSnapshotBean ownershipSnapshot;
        private FundamentalSnapshotBean fundamentalSnapshot;
        /**
         * A primitive int, so an id that was never set reads as 0 and cannot be told apart from a
         * real id of 0.
         */
        private int instrumentId;
        private NewsSnapshotBean newsSnapshot;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public ChecklistResultSnapshotBean getChecklistResultSnapshot() {
            return checklistResultSnapshot;
        }

        public void setChecklistResultSnapshot(ChecklistResultSnapshotBean checklistResultSnapshot) {
            this.checklistResultSnapshot = checklistResultSnapshot;
        }

        public IndustrySnapshotBean getIndustrySnapshot() {
            return industrySnapshot;
        }

        public void setIndustrySnapshot(IndustrySnapshotBean industrySnapshot) {
            this.industrySnapshot = industrySnapshot;
        }

        public OwnershipSnapshotBean getOwnershipSnapshot() {
            return ownershipSnapshot;
        }

        public void setOwnershipSnapshot(OwnershipSnapshotBean ownershipSnapshot) {
            this.ownershipSnapshot = ownershipSnapshot;
        }

        public FundamentalSnapshotBean getFundamentalSnapshot() {
            return fundamentalSnapshot;
        }

        public void setFundamentalSnapshot(FundamentalSnapshotBean fundamentalSnapshot) {
            this.fundamentalSnapshot = fundamentalSnapshot;
        }

        public int getInstrumentId() {
            return instrumentId;
        }

        public void setInstrumentId(int instrumentId) {
            this.instrumentId = instrumentId;
        }

        public NewsSnapshotBean getNewsSnapshot() {
            return newsSnapshot;
        }

        public void setNewsSnapshot(NewsSnapshotBean newsSnapshot) {
            this.newsSnapshot = newsSnapshot;
        }

        /**
         * Result of checking the stock against one screen. The two counts sit beside the
         * per-criterion list, but nothing keeps them in step: each setter writes only its own
         * field. So numCriteriaPassed can disagree with the number of true entries, or exceed
         * numCriteria. For a list of three results with two true, a caller that wants numCriteria
         * 3 and numCriteriaPassed 2 must set all three fields itself.
         */
        public static class ChecklistResultSnapshotBean {

            private int numCriteriaPassed;
            private int numCriteria;
            private int screenId;
            private String screenName;
            private List<ChecklistCriteriaResultsBean> checklistCriteriaResults;

            public int getNumCriteriaPassed() {
                return numCriteriaPassed;
            }

            public void setNumCriteriaPassed(int numCriteriaPassed) {
                this.numCriteriaPassed = numCriteriaPassed;
            }

            public int getNumCriteria() {
                return numCriteria;
            }

            public void setNumCriteria(int numCriteria) {
                this.numCriteria = numCriteria;
            }

            public int getScreenId() {
                return screenId;
            }

            public void setScreenId(int screenId) {
                this.screenId = screenId;
            }

            public String getScreenName() {
                return screenName;
            }

            public void setScreenName(String screenName) {
                this.screenName = screenName;
            }

            public List<ChecklistCriteriaResultsBean> getChecklistCriteriaResults() {
                return checklistCriteriaResults;
            }

            /**
             * Stores the caller's list itself rather than a copy. Later changes to that list show
             * through the getter, and the getter hands out the same list for anyone to change.
             */
            public void setChecklistCriteriaResults(List<ChecklistCriteriaResultsBean> checklistCriteriaResults) {
                this.checklistCriteriaResults = checklistCriteriaResults;
            }

            /**
             * One labelled pass/fail entry; criteriaResult is false both for a failed criterion
             * and for one that was never set.
             */
            public static class ChecklistCriteriaResultsBean {

                private String criteriaLabel;
                private boolean criteriaResult;

                public String getCriteriaLabel() {
                    return criteriaLabel;
                }

                public void setCriteriaLabel(String criteriaLabel) {
                    this.criteriaLabel = criteriaLabel;
                }

                /**
                 * The boolean getter uses the is prefix, so bean-style property lookup sees the
                 * property as criteriaResult.
                 */
                public boolean isCriteriaResult() {
                    return criteriaResult;
                }

                public void setCriteriaResult(boolean criteriaResult) {
                    this.criteriaResult = criteriaResult;
                }
            }
        }

        /**
         * Industry and sector placement. groupRsRating is an int and industryChangePercent a
         * double, and both read as 0 when unset, so a zero cannot signal that a value is absent.
         */
        public static class IndustrySnapshotBean {

            private int groupRsRating;
            private String industryName;
            /**
             * Stored exactly as set, with no scaling or rounding applied here.
             */
            private double industryChangePercent;
            private String sectorName;

            public int getGroupRsRating() {
                return groupRsRating;
            }

            public void setGroupRsRating(int groupRsRating) {
                this.groupRsRating = groupRsRating;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public double getIndustryChangePercent() {
                return industryChangePercent;
            }

            public void setIndustryChangePercent(double industryChangePercent) {
                this.industryChangePercent = industryChangePercent;
            }

            public String getSectorName() {
                return sectorName;
            }

            public void setSectorName(String sectorName) {
                this.sectorName = sectorName;
            }
        }

        /**
         * Ownership details: a rating kept as a String, plus a list of fund holding rows.
         */
        public static class OwnershipSnapshotBean {

            private String sponshorshipRating;
            /**
             * Like the checklist list, setFundHoldings keeps the given reference, so the list is
             * shared with whoever set it.
             */
            private List<FundHoldingsBean> fundHoldings;

            public String getSponshorshipRating() {
                return sponshorshipRating;
            }

            public void setSponshorshipRating(String sponshorshipRating) {
                this.sponshorshipRating = sponshorshipRating;
            }

            public List<FundHoldingsBean> getFundHoldings() {
                return fundHoldings;
            }

            public void setFundHoldings(List<FundHoldingsBean> fundHoldings) {
                this.fundHoldings = fundHoldings;
            }

            /**
             * One fund holdings row. reportedDate is kept as raw text and never parsed here, so
             * comparing or sorting rows by date is left to callers.
             */
            public static class FundHoldingsBean {

                private String reportedDate;
                private int numFunds;

                public String getReportedDate() {
                    return reportedDate;
                }

                public void setReportedDate(String reportedDate) {
                    this.reportedDate = reportedDate;
                }

                public int getNumFunds() {
                    return numFunds;
                }

                public void setNumFunds(int numFunds) {
                    this.numFunds = numFunds;
                }
            }
        }

        /**
         * Fundamental ratings mix types. epsRating and compositeRating are ints that read as 0
         * when unset, while smrRating, accDistRating and timelinessRating are Strings that read as
         * null. An unset numeric rating therefore looks like a real 0 rather than a missing value.
         */
        public static class FundamentalSnapshotBean {

            /**
             * Typed Object, unlike SnapshotBean's String symbol, so callers must check the runtime
             * type before casting. The two symbol fields are separate and nothing here copies one
             * into the other.
             */
            private Object symbol;
            private int epsRating;
            private String smrRating;
            private String accDistRating;
            private int compositeRating;
            private String timelinessRating;

            public Object getSymbol() {
                return symbol;
            }

            public void setSymbol(Object symbol) {
                this.symbol = symbol;
            }

            public int getEpsRating() {
                return epsRating;
            }

            public void setEpsRating(int epsRating) {
                this.epsRating = epsRating;
            }

            public String getSmrRating() {
                return smrRating;
            }

            public void setSmrRating(String smrRating) {
                this.smrRating = smrRating;
            }

            public String getAccDistRating() {
                return accDistRating;
            }

            public void setAccDistRating(String accDistRating) {
                this.accDistRating = accDistRating;
            }

            public int getCompositeRating() {
                return compositeRating;
            }

            public void setCompositeRating(int compositeRating) {
                this.compositeRating = compositeRating;
            }

            public String getTimelinessRating() {
                return timelinessRating;
            }

            public void setTimelinessRating(String timelinessRating) {
                this.timelinessRating = timelinessRating;
            }
        }

        /**
         * One news item: headline, source, feed and url are Strings, publishDate is a long, and
         * content, newsId, imageUrl, newsSourceType and abstractText are typed Object. The Object
         * setters accept any value, so code reading those fields needs an instanceof check before
         * treating one as text or a number.
         */
        public static class NewsSnapshotBean {

            private Object content;
            private String source;
            private Object newsId;
            private String headline;
            private String feed;
            private Object imageUrl;
            private Object newsSourceType;
            private String url;
            /**
             * A primitive long, so an unset date reads as 0; this class fixes no unit for it and
             * converts nothing.
             */
            private long publishDate;
            private Object abstractText;

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public Object getNewsId() {
                return newsId;
            }

            public void setNewsId(Object newsId) {
                this.newsId = newsId;
            }

            public String getHeadline() {
                return headline;
            }

            public void setHeadline(String headline) {
                this.headline = headline;
            }

            public String getFeed() {
                return feed;
            }

            public void setFeed(String feed) {
                this.feed = feed;
            }

            public Object getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(Object imageUrl) {
                this.imageUrl = imageUrl;
            }

            public Object getNewsSourceType() {
                return newsSourceType;
            }

            public void setNewsSourceType(Object newsSourceType) {
                this.newsSourceType = newsSourceType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(long publishDate) {
                this.publishDate = publishDate;
            }

            public Object getAbstractText() {
                return abstractText;
            }

            public void setAbstractText(Object abstractText) {
                this.abstractText = abstractText;
            }
        }
    }
}
