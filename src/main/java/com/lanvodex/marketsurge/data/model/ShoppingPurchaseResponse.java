/*
 * Holds a purchase result; Status is a plain String, so compare it with equals against the
 * Statuses constants.
 */
package com.lanvodex.marketsurge.data.model;

import androidx.annotation.Keep;

public class ShoppingPurchaseResponse {
    /**
     * Status : SUCCESS
     */

    public String Status;
    public String Email;

    @Keep
    public static class Statuses {
        public static final String SUCCESS = "SUCCESS";
        public static final String ERROR = "ERROR";
        public static final String INVALID = "INVALID";
    }
}
