/*
 * Groups EPS info, the next earnings event and an event history list, all as EarningsEventBean
 * values.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class EarningsDataBean {
    public EarningsEventBean epsInfo;
    public EarningsEventBean nextEarningsEvent;
    public List<EarningsEventBean> earningsEventHistory;
}
