/*
 * Wraps one ChartAnnotationsBean in the public field annotationResults, with no logic.
 */
package com.lanvodex.marketsurge.data.model;

public class ChartAnnotationResponseBean {
    public ChartAnnotationsBean annotationResults;
}
