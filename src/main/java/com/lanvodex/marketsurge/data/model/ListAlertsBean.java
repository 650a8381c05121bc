/*
 * One triggered list alert: the list's id and name, the symbol, and the alert log and subscription
 * ids, with a plain getter and setter for each.
 */
package com.lanvodex.marketsurge.data.model;

public class ListAlertsBean {
    private int listId;
    private int alertLogId;
    private int alertSubId;
    /**
     * Boxed Long, so it stays null when the time is absent; unboxing it to a long without a null
     * check throws.
     */
    private Long dateTriggered;
    private String symbol;
    private String listName;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getAlertLogId() {
        return alertLogId;
    }

    public void setAlertLogId(int alertLogId) {
        this.alertLogId = alertLogId;
    }

    public Long getDateTriggered() {
        return dateTriggered;
    }

    public void setDateTriggered(Long dateTriggered) {
        this.dateTriggered = dateTriggered;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public int getAlertSubId() {
        return alertSubId;
    }

    public void setAlertSubId(int alertSubId) {
        this.alertSubId = alertSubId;
    }

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }
}
