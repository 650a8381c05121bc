/*
 * Carries an msid and a viewable-item count, set only by the constructor.
 */
package com.lanvodex.marketsurge.data.model;

public class FundReturnsRequest {
    private int msID;
    private int NumViewableItems;

    public FundReturnsRequest(int msid,int num){
        this.msID = msid;
        this.NumViewableItems = num;
    }
}
