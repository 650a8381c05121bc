package com.lanvodex.marketsurge.data.model;

import java.util.List;

/**
 * One page of a webinar category's archive. _status 200 with errorCode 0 means success.
 */
public class WebinarsCatagory {

    private int _status;
    private int errorCode;
    private List<WebinarsBean.DataBean.CommonWebinarsBean> webinars;

    public int get_status() {
        return _status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<WebinarsBean.DataBean.CommonWebinarsBean> getWebinars() {
        return webinars;
    }
}
