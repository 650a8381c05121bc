/*
 * Wraps one ChartPatternBean in the public field patterns, with no logic.
 */
package com.lanvodex.marketsurge.data.model;

public class ChartPatternResponseBean {
    public ChartPatternBean patterns;
}
