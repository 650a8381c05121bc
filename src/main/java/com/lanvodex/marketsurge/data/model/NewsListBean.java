/*
 * The outer class has no fields of its own. NewsBean carries each item's headline, date, source
 * and link, with setters as well as getters, so its values can be filled or changed one field at a
 * time.
 */
package com.lanvodex.marketsurge.data.model;

/**
 * The news service answers with a bare array of NewsBean.
 */
public class NewsListBean {

    public static class NewsBean {

        private String headLine;
        /**
         * publishDate stays a String; nothing here parses it into a date.
         */
        private String publishDate;
        private String source;
        private String url;

        public String getHeadLine() {
            return headLine;
        }

        public void setHeadLine(String headLine) {
            this.headLine = headLine;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
