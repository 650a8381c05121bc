package com.lanvodex.marketsurge.data.model;

/**
 * lastUpdateDate is in yyyy-MM-dd form.
 */
public class PrivacyPolicyUpdateDateBean {

    private String lastUpdateDate;

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }
}
