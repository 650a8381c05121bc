/*
 * Holds one price alert as a serializable bean: status, note, notification text, timestamps,
 * trigger history and a criteria object.
 */
package com.lanvodex.marketsurge.data.model;

import com.lanvodex.marketsurge.utils.Constants;

import java.io.Serializable;

public class PriceAlertsBean implements Serializable {

    /**
     * Kept as raw text. Callers see it only as an int code through getStatus.
     */
    private String status;
    private String note;
    private long dateModified;
    private long dateCreated;
    /**
     * Java serialization of this bean also writes criteria, so a non-null CriteriaBean must itself
     * be Serializable or the write fails.
     */
    private CriteriaBean criteria;
    private String notification;
    private int alertSubId;
    /**
     * Reads 0.0 when never set, while lastDateTriggered is boxed and stays null. Only the date
     * therefore separates an unset value from a stored one.
     */
    private double lastPriceTriggered;
    private Long lastDateTriggered;

    /**
     * Converts the stored text through Constants on every call, with no caching. getStatus
     * therefore returns an int while setStatus takes a String.
     */
    public int getStatus() {
        return Constants.AlertStatusType.getAlertStatusTypeType(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public CriteriaBean getCriteria() {
        return criteria;
    }

    public void setCriteria(CriteriaBean criteria) {
        this.criteria = criteria;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public int getAlertSubId() {
        return alertSubId;
    }

    public void setAlertSubId(int alertSubId) {
        this.alertSubId = alertSubId;
    }

    public double getLastPriceTriggered() {
        return lastPriceTriggered;
    }

    public void setLastPriceTriggered(double lastPriceTriggered) {
        this.lastPriceTriggered = lastPriceTriggered;
    }

    public Long getLastDateTriggered() {
        return lastDateTriggered;
    }

    public void setLastDateTriggered(Long lastDateTriggered) {
        this.lastDateTriggered = lastDateTriggered;
    }
}
