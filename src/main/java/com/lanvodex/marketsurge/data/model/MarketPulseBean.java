/*
 * Holds a nested market pulse response as plain mutable beans. A top-level status, error code and
 * timestamp wrap one DataBean, which in turn carries a single MarketPulse summary, a list of
 * ListInfoBean entries and a list of MarketIndicesBean rows. Every value goes in through a setter
 * and comes out through a getter; no method validates, derives or copies anything, so callers see
 * exactly what was stored. Lists are stored and returned by reference, so a change through a
 * returned list shows in the bean. Fields start at Java defaults: objects, strings and lists are
 * null and numbers are zero until set.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class MarketPulseBean {

    /**
     * _status and errorCode are independent ints. Nothing here ties one to the other, and both
     * read 0 when never set.
     */
    private int _status;
    private int errorCode;
    /**
     * The timestamp is kept as raw text, with no parsing or format check here.
     */
    private String _timestamp;
    /**
     * Null until set, so callers must check it before reaching the nested summary or lists.
     */
    private DataBean data;

    public int get_status() {
        return _status;
    }

    public void set_status(int _status) {
        this._status = _status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String get_timestamp() {
        return _timestamp;
    }

    public void set_timestamp(String _timestamp) {
        this._timestamp = _timestamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be created and filled without an outer
     * MarketPulseBean instance.
     */
    public static class DataBean {

        private MarketPulse marketPulse;
        /**
         * Both lists are null, not empty, until assigned, and are kept in whatever order they were
         * set.
         */
        private List<ListInfoBean> listInfo;
        private List<MarketIndicesBean> marketIndices;

        public MarketPulse getMarketPulse() {
            return marketPulse;
        }

        public void setMarketPulse(MarketPulse marketPulse) {
            this.marketPulse = marketPulse;
        }

        public List<ListInfoBean> getListInfo() {
            return listInfo;
        }

        public void setListInfo(List<ListInfoBean> listInfo) {
            this.listInfo = listInfo;
        }

        public List<MarketIndicesBean> getMarketIndices() {
            return marketIndices;
        }

        public void setMarketIndices(List<MarketIndicesBean> marketIndices) {
            this.marketIndices = marketIndices;
        }

        /**
         * Holds five text fields. distributionDays is a String, so any count in it must be parsed
         * by the caller.
         */
        public static class MarketPulse {

            private String currentOutlook;
            private String marketAction;
            private String distributionDays;
            private String actionWeekDay;
            private String actionDate;

            public String getMarketAction() {
                return marketAction;
            }

            public void setMarketAction(String marketAction) {
                this.marketAction = marketAction;
            }

            public String getCurrentOutlook() {
                return currentOutlook;
            }

            public void setCurrentOutlook(String currentOutlook) {
                this.currentOutlook = currentOutlook;
            }

            public String getDistributionDays() {
                return distributionDays;
            }

            public void setDistributionDays(String distributionDays) {
                this.distributionDays = distributionDays;
            }

            public String getActionWeekDay() {
                return actionWeekDay;
            }

            public void setActionWeekDay(String actionWeekDay) {
                this.actionWeekDay = actionWeekDay;
            }

            public String getActionDate() {
                return actionDate;
            }

            public void setActionDate(String actionDate) {
                this.actionDate = actionDate;
            }
        }

        /**
         * One index row. The price and volume figures and their changes are all strings, while
         * flag is an int and isUp a separate boolean, so direction is never computed from priceChg
         * here and the two can disagree if set that way.
         */
        public static class MarketIndicesBean {

            private String symbol;
            private String name;
            private String abbr;
            private int flag;
            /**
             * Under JavaBeans naming, the accessor pair isIsUp and setIsUp maps to a property
             * called isUp, which matches this field.
             */
            private boolean isUp;
            private String price;
            private String priceChg;
            private String pricePctChg;
            private String volume;
            private String volumeChg;
            private String volumePctChg;

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAbbr() {
                return abbr;
            }

            public void setAbbr(String abbr) {
                this.abbr = abbr;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public boolean isIsUp() {
                return isUp;
            }

            public void setIsUp(boolean isUp) {
                this.isUp = isUp;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPriceChg() {
                return priceChg;
            }

            public void setPriceChg(String priceChg) {
                this.priceChg = priceChg;
            }

            public String getPricePctChg() {
                return pricePctChg;
            }

            public void setPricePctChg(String pricePctChg) {
                this.pricePctChg = pricePctChg;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public String getVolumeChg() {
                return volumeChg;
            }

            public void setVolumeChg(String volumeChg) {
                this.volumeChg = volumeChg;
            }

            public String getVolumePctChg() {
                return volumePctChg;
            }

            public void setVolumePctChg(String volumePctChg) {
                this.volumePctChg = volumePctChg;
            }
        }

        /**
         * ListInfoBean refers to itself through parentIds, so entries can nest to any depth. A
         * null parentIds and an empty one are distinct states here.
         */
        public static class ListInfoBean {

            private int id;
            private String type;
            private String label;
            private int total;
            private String msToolUrl;
            /**
             * Holds whole ListInfoBean objects rather than numeric ids, each with its own label,
             * total and further parentIds.
             */
            private List<ListInfoBean> parentIds;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getMsToolUrl() {
                return msToolUrl;
            }

            public void setMsToolUrl(String msToolUrl) {
                this.msToolUrl = msToolUrl;
            }

            public List<ListInfoBean> getParentIds() {
                return parentIds;
            }

            public void setParentIds(List<ListInfoBean> parentIds) {
                this.parentIds = parentIds;
            }
        }
    }
}
