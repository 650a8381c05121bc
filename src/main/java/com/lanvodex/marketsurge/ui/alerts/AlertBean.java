/*
 * Unifies a price alert and a list alert into one shape, so both can be handled the same way. The
 * constructor copies fields from a PriceAlertsBean, a ListAlertsBean or another AlertBean. It
 * records which source it came from in typeList, using the two flag fields as the values. Any
 * other argument leaves every field at its default.
 */
package com.lanvodex.marketsurge.ui.alerts;

import com.lanvodex.marketsurge.data.model.CriteriaBean;
import com.lanvodex.marketsurge.data.model.ListAlertsBean;
import com.lanvodex.marketsurge.data.model.PriceAlertsBean;

public class AlertBean {

	/**
	 * Provides the value that typeList takes for price alerts. It is read only during
	 * construction, so a later setter call does not change typeList.
	 */
	private boolean AlertDataModelTypePrice = false;
	/**
	 * Provides the value that typeList takes for list alerts, with the same construction-time use
	 * as the price flag.
	 */
	private boolean AlertDataModelTypeList = true;
	private int subId;
	private int periodicity;
	private String symbol; 
	private boolean typeList;
	private CriteriaBean criteria;
	/**
	 * Set to -1 for price alerts, which have no log entry.
	 */
	private int logId;
	private Long dateTriggered;
	private String listName;
	
	public AlertBean(Object alertFromList) {
		
		if (alertFromList instanceof PriceAlertsBean) {
			PriceAlertsBean alert = (PriceAlertsBean) alertFromList;
			subId = alert.getAlertSubId();
			criteria = alert.getCriteria();
			// Periodicity and symbol come from the criteria, so a price alert needs non-null
			// criteria.
			periodicity = criteria.getPeriodicity();
			symbol = criteria.getSymbol();
			typeList = AlertDataModelTypePrice;
			logId = -1;
			dateTriggered = alert.getLastDateTriggered();
		} else if (alertFromList instanceof ListAlertsBean) {
			ListAlertsBean alert = (ListAlertsBean) alertFromList;
			subId = alert.getAlertSubId();
			criteria = null;
			// List alerts have no criteria, so they get a fixed periodicity of 1 and no criteria.
			periodicity = 1;
			symbol = alert.getSymbol();
			typeList = AlertDataModelTypeList;
			logId = alert.getAlertLogId();
			dateTriggered = alert.getDateTriggered();
			listName = alert.getListName();
		} else if (alertFromList instanceof AlertBean) {
			AlertBean alert = (AlertBean) alertFromList;
			subId = alert.subId;
			periodicity = alert.periodicity;
			symbol = alert.symbol;
			typeList = alert.typeList;
			criteria = alert.criteria;
			logId = alert.logId;
			dateTriggered = alert.dateTriggered;
			listName = alert.listName;
		} 
	}

	public boolean isAlertDataModelTypePrice() {
		return AlertDataModelTypePrice;
	}

	public void setAlertDataModelTypePrice(boolean alertDataModelTypePrice) {
		AlertDataModelTypePrice = alertDataModelTypePrice;
	}

	public boolean isAlertDataModelTypeList() {
		return AlertDataModelTypeList;
	}

	public void setAlertDataModelTypeList(boolean alertDataModelTypeList) {
		AlertDataModelTypeList = alertDataModelTypeList;
	}

	public int getSubId() {
		return subId;
	}

	public void setSubId(int subId) {
		this.subId = subId;
	}

	public int getPeriodicity() {
		return periodicity;
	}

	public void setPeriodicity(int periodicity) {
		this.periodicity = periodicity;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public boolean isTypeList() {
		return typeList;
	}

	public void setTypeList(boolean typeList) {
		this.typeList = typeList;
	}

	public CriteriaBean getCriteria() {
		return criteria;
	}

	public void setCriteria(CriteriaBean criteria) {
		this.criteria = criteria;
	}

	public int getLogId() {
		return logId;
	}

	public void setLogId(int logId) {
		this.logId = logId;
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
	
	
	
}
