package com.lanvodex.marketsurge.data.model;

import java.util.List;

/**
 * Capitalised public fields must match the JSON keys exactly, since Gson compares names
 * case-sensitively.
 */
public class ShoppingInfoBean {
    /**
     * NasdaqProStatusRequired : true
     * Entitlements : ["IBDXchange"]
     * LatestExpirationDate : 2018-07-05T00:00:00
     * IsTrial : false
     * RemainingUnit : 0
     */

    public String Email;
    public boolean NasdaqProStatusRequired;
    /**
     * Kept as text such as "2018-07-05T00:00:00"; nothing parses it here.
     */
    public String LatestExpirationDate;
    public boolean IsTrial;
    public int RemainingUnit;
    public List<String> Entitlements;
}
