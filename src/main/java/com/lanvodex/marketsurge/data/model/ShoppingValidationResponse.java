/*
 * Holds a validation reply whose status, email, product id and expiration date are all kept as raw
 * strings, with no parsing.
 */
package com.lanvodex.marketsurge.data.model;

import androidx.annotation.Keep;

public class ShoppingValidationResponse {
    /**
     * Status : CAN_PURCHASE_NEW
     * AppleProductID :
     * ExpirationDate : 2018-07-05T00:00:00
     */

    public String Status;
    public String Email;
    public String AppleProductID;
    public String ExpirationDate;

    /**
     * Match Status against these four constants with equals; any other value matches none of them.
     */
    @Keep
    public static class Statuses {
        public static final String CANNOT_PURCHASE = "CANNOT_PURCHASE";
        public static final String CAN_PURCHASE_NEW = "CAN_PURCHASE_NEW";
        public static final String CAN_PURCHASE_EXISTS = "CAN_PURCHASE_EXISTS";
        public static final String CANNOT_DEVICE = "CANNOT_DEVICE";
    }
}
