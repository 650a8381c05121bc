/*
 * Holds two flags, should_show_gdpr and gdpr_accepted, each with a getter and setter; both are
 * false until set.
 */
package com.lanvodex.marketsurge.data.model;

public class GDPRResultBean {

    private boolean should_show_gdpr;
    private boolean gdpr_accepted;

    public boolean isGdpr_accepted() {
        return gdpr_accepted;
    }

    public void setGdpr_accepted(boolean gdpr_accepted) {
        this.gdpr_accepted = gdpr_accepted;
    }

    public boolean isShould_show_gdpr() {
        return should_show_gdpr;
    }

    public void setShould_show_gdpr(boolean should_show_gdpr) {
        this.should_show_gdpr = should_show_gdpr;
    }
}
