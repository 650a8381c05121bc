/*
 * Carries the reply to a webinar registration: status, timestamp and an error code and message at
 * the top level, with the registration outcome nested in DataBean under data. Both classes are
 * plain holders whose getters return the fields unchanged.
 */
package com.lanvodex.marketsurge.data.model;

import androidx.annotation.Keep;

@Keep
public class RegisterWebinarsBean {


    /**
     * _status : 0
     * _timestamp : 2021-03-04T09:28:02.=9552603Z
     * errorCode : 0
     * errorMessage :
     * data : {"success":true,"joinUrl":"https://us02web.zoom.us/j/<MEETING_ID>?pwd=<MEETING_PASSWORD>","webinarId":"<WEBINAR_ID>"}
     */

    private int _status;
    /**
     * Kept as text and never parsed here, so whatever format the sender uses is stored as-is.
     */
    private String _timestamp;
    private int errorCode;
    private String errorMessage;
    /**
     * Null until set; check it before reading success, joinUrl or webinarId.
     */
    private DataBean data;

    public int get_status() {
        return _status;
    }

    public void set_status(int _status) {
        this._status = _status;
    }

    public String get_timestamp() {
        return _timestamp;
    }

    public void set_timestamp(String _timestamp) {
        this._timestamp = _timestamp;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        /**
         * success : true
         * joinUrl : https://us02web.zoom.us/j/<MEETING_ID>?pwd=<MEETING_PASSWORD>
         * webinarId : <WEBINAR_ID>
         */

        private boolean success;
        /**
         * Stored exactly as received, query string included; nothing here builds or checks the
         * link.
         */
        private String joinUrl;
        private String webinarId;

        /**
         * Reads false when never set, the same as an explicit failure.
         */
        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getJoinUrl() {
            return joinUrl;
        }

        public void setJoinUrl(String joinUrl) {
            this.joinUrl = joinUrl;
        }

        public String getWebinarId() {
            return webinarId;
        }

        public void setWebinarId(String webinarId) {
            this.webinarId = webinarId;
        }
    }
}
