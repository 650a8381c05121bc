/*
 * Alerts response: a header, price alerts and list alerts. Both alert getters replace a missing
 * list with an empty one and store it, so callers can iterate without null checks, and items they
 * add stay in the bean.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.ArrayList;
import java.util.List;

public class MSPriceAlertData {
    private ResponseHeaderBean responseHeader;
    private List<PriceAlertsBean> priceAlerts;
    private List<ListAlertsBean> listAlerts;

    public ResponseHeaderBean getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeaderBean responseHeader) {
        this.responseHeader = responseHeader;
    }

    public List<PriceAlertsBean> getPriceAlerts() {
        if(priceAlerts == null)
            priceAlerts = new ArrayList<>();
        return priceAlerts;
    }

    public void setPriceAlerts(List<PriceAlertsBean> priceAlerts) {
        this.priceAlerts = priceAlerts;
    }

    public List<ListAlertsBean> getListAlerts() {
        if(listAlerts == null)
            listAlerts = new ArrayList<>();
        return listAlerts;
    }

    public void setListAlerts(List<ListAlertsBean> listAlerts) {
        this.listAlerts = listAlerts;
    }
}
