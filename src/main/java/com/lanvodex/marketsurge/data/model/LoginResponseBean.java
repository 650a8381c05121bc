/*
 * Login response read from JSON with Gson. It carries a success flag, failure reason and code,
 * user id and type, entitlements, a trial flag and an ad video URL. Fields are public and some
 * also have accessors.
 */
package com.lanvodex.marketsurge.data.model;

import com.google.gson.Gson;

import java.util.List;

public class LoginResponseBean{

    public List<EntitlementBean> entitlements;

    public List<EntitlementBean> getEntitlements() {
        return entitlements;
    }

    public void setEntitlements(List<EntitlementBean> entitlements) {
        this.entitlements = entitlements;
    }

    public String getIbdappVideoAdUrl() {
        return ibdappVideoAdUrl;
    }

    public void setIbdappVideoAdUrl(String ibdappVideoAdUrl) {
        this.ibdappVideoAdUrl = ibdappVideoAdUrl;
    }

    public String ibdappVideoAdUrl;

    public boolean result;
    public String failedReason;
    public String failedErrorCode;
    public String userID;
    public int userType;
    /**
     * Gson runs the implicit no-argument constructor, so this stays false when the JSON lacks the
     * key.
     */
    public boolean isIBDTrialUser = false;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Returns null instead of throwing when parsing fails, for example on malformed JSON. Gson
     * also returns null for null or empty input, so callers must check for null either way.
     */
    public static LoginResponseBean fromJson(String jsonString){
        try {
            LoginResponseBean loginResponseBean = new Gson().fromJson(jsonString, LoginResponseBean.class);
            return loginResponseBean;
        }catch (Exception e)
        {
            return null;
        }
    }

    /**
     * The capitalized field names match the JSON keys "Name" and "Source" directly, so no
     * SerializedName is needed.
     */
    public static class EntitlementBean{
        public String Name;
        public String Source;
    }
}
