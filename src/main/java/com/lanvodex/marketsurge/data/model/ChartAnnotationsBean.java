/*
 * Holds a list of AnnotationBean items together with an int msid, as public fields.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class ChartAnnotationsBean{

    public List<AnnotationBean> annotations;
    public int msid;

}
