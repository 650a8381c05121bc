/*
 * Holds one news item, with three fields mapped to differently named JSON keys through Gson's
 * SerializedName, and converts it into a NewsListBean.NewsBean. The conversion turns the
 * publish-date string into epoch milliseconds and rewrites one kind of relative link into an
 * absolute one.
 */
package com.lanvodex.marketsurge.data.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class IBDNewsBean {
    public String headLine;
    @SerializedName("Source")
    public String source;
    @SerializedName("PublishDate")
    public String publishDate; //yyyy-MM-dd'T'HH:mm:ss
    @SerializedName("Url")
    public String url;

    /**
     * Parses publishDate as New York local time and returns epoch milliseconds, or 0 if the text
     * does not parse; a fresh SimpleDateFormat is built on each call, so no formatter instance is
     * shared.
     */
    public long getPublishTime() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("America/New_York"));
            return format.parse(publishDate).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public NewsListBean.NewsBean toNewsBean() {
        NewsListBean.NewsBean newsBean = new NewsListBean.NewsBean();
        newsBean.setHeadLine(headLine);
        newsBean.setSource(source);
        // The NewsBean receives the millisecond value as a decimal string, which is "0" when
        // parsing failed.
        newsBean.setPublishDate(String.valueOf(getPublishTime()));
        // Only urls that start with /mstool are rewritten to a fixed absolute prefix; any other
        // url is copied unchanged.
        if (url.startsWith("/mstool")) {
            newsBean.setUrl(url.replace("/mstool", "https://www.news-portal.example"));
        } else {
            newsBean.setUrl(url);
        }
        return newsBean;
    }
}
