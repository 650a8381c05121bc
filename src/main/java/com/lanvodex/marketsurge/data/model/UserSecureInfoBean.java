/*
 * Plain mutable holder for one user's account and entitlement details, whose getters and setters
 * read and write each field with no checks.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class UserSecureInfoBean {

    /**
     * Fields start with a capital letter, so the boolean getters come out as isIsTrial and
     * isIsWAMAutoRenewFailure.
     */
    private String Email;
    private boolean IsTrial;
    private boolean IsWAMAutoRenewFailure;
    private String MstlExpiration;
    private String MstlSource;
    /**
     * An int, so an unset count reads as 0, the same as a real count of zero.
     */
    private int RemainingUnit;
    private String ServiceCall;
    private String Status;

    /**
     * Null until set. setEntitlements keeps the caller's list rather than a copy, and
     * getEntitlements returns that same list, so changes made on either side are shared.
     */
    private List<String> Entitlements;

    private boolean NasdaqProStatusRequired;


    public boolean isNasdaqProStatusRequired() {
        return NasdaqProStatusRequired;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the plain
     * assignment reaches the field without this.
     */
    public void setNasdaqProStatusRequired(boolean nasdaqProStatusRequired) {
        NasdaqProStatusRequired = nasdaqProStatusRequired;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public boolean isIsTrial() {
        return IsTrial;
    }

    public void setIsTrial(boolean IsTrial) {
        this.IsTrial = IsTrial;
    }

    public boolean isIsWAMAutoRenewFailure() {
        return IsWAMAutoRenewFailure;
    }

    public void setIsWAMAutoRenewFailure(boolean IsWAMAutoRenewFailure) {
        this.IsWAMAutoRenewFailure = IsWAMAutoRenewFailure;
    }

    public String getMstlExpiration() {
        return MstlExpiration;
    }

    public void setMstlExpiration(String MstlExpiration) {
        this.MstlExpiration = MstlExpiration;
    }

    public String getMstlSource() {
        return MstlSource;
    }

    public void setMstlSource(String MstlSource) {
        this.MstlSource = MstlSource;
    }

    public int getRemainingUnit() {
        return RemainingUnit;
    }

    public void setRemainingUnit(int RemainingUnit) {
        this.RemainingUnit = RemainingUnit;
    }

    public String getServiceCall() {
        return ServiceCall;
    }

    public void setServiceCall(String ServiceCall) {
        this.ServiceCall = ServiceCall;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public List<String> getEntitlements() {
        return Entitlements;
    }

    public void setEntitlements(List<String> Entitlements) {
        this.Entitlements = Entitlements;
    }
}
