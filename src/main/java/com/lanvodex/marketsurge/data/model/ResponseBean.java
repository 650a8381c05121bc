/*
 * Wraps a single public responseHeader field with no accessors, so callers read and assign it
 * directly; it stays null until assigned.
 */
package com.lanvodex.marketsurge.data.model;

import androidx.annotation.Keep;

@Keep
public class ResponseBean {

    /**
     * responseHeader : {"statusCode":"200","sessionID":"<SESSION_ID>","cleanSystemDefaultQtrsAgoDate":1434736800,"cleanSystemDefaultStartDate":1434736800,"cleanSystemDefaultEndDate":1467252000}
     */

    public ResponseHeaderBean responseHeader;

}
