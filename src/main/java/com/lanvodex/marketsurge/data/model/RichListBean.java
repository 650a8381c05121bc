/*
 * Models a list reply: a header, list-wide instrument info, and one ListResultsBean per
 * instrument, each holding its columns as ListColumnBean entries keyed by msItemId with a
 * DataValueBean value. DataValueBean keeps each kind of value in its own field, with a valueType
 * string naming the kind. Its getters substitute defaults for a missing date or boolean, while
 * hasValue inspects the raw fields.
 */
package com.lanvodex.marketsurge.data.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * All nested beans are Serializable too, but serialization only succeeds at run time if the List
 * implementations and whatever sits in the Object fields are serializable; otherwise
 * NotSerializableException is thrown.
 */
@Keep
public class RichListBean implements Serializable {


    /**
     * listInstrumentResults : {"isWatchlistUser":true,"isPortfolioUser":true,"identifiers":"XXXXXXXX1000,XXXXXXXX1001"}
     * responseHeader : {"statusCode":"200","sessionID":"<SESSION_ID>","cleanSystemDefaultQtrsAgoDate":1434736800,"cleanSystemDefaultStartDate":1434736800,"cleanSystemDefaultEndDate":1467252000}
     * listResults : [{"listInstrument":{"instrumentName":"bbbc","instrumentId":"XXXXXXXX1000","msListInstrumentId":3453980},"listColumns":[{"msItemId":115,"dataValue":{"intValue":58,"floatValue":"","longValue":"","doubleValue":"","valueType":"IntValue","stringValue":"","dateValue":"2016-05-30T17:17:55.1110000","boolValue":true}}]},{"listInstrument":{"instrumentName":"AABBX6587","instrumentId":"XXXXXXXX1009","msListInstrumentId":3453992},"listColumns":[{"msItemId":115,"dataValue":{"intValue":42,"floatValue":"","longValue":"","doubleValue":"","valueType":"IntValue","stringValue":"","dateValue":"2016-05-30T17:17:55.1110000","boolValue":true}}]}]
     */

    private ListInstrumentResultsBean listInstrumentResults;
    private ResponseHeaderBean responseHeader;
    /**
     * Null until set, which is distinct from an empty list.
     */
    private List<ListResultsBean> listResults;

    public ListInstrumentResultsBean getListInstrumentResults() {
        return listInstrumentResults;
    }

    public void setListInstrumentResults(ListInstrumentResultsBean listInstrumentResults) {
        this.listInstrumentResults = listInstrumentResults;
    }

    public ResponseHeaderBean getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeaderBean responseHeader) {
        this.responseHeader = responseHeader;
    }

    public List<ListResultsBean> getListResults() {
        return listResults;
    }

    public void setListResults(List<ListResultsBean> listResults) {
        this.listResults = listResults;
    }

    @Keep
    public static class ListResultsBean implements Serializable {
        /**
         * listInstrument : {"instrumentName":"bbbc","instrumentId":"XXXXXXXX1000","msListInstrumentId":3453980}
         * listColumns : [{"msItemId":115,"dataValue":{"intValue":58,"floatValue":"","longValue":"","doubleValue":"","valueType":"IntValue","stringValue":"","dateValue":"2016-05-30T17:17:55.1110000","boolValue":true}}]
         */

        private ListInstrumentBean listInstrument;
        /**
         * Nothing here enforces one entry per msItemId, so duplicate ids are kept as given.
         */
        private List<ListColumnBean> listColumns;

        public ListInstrumentBean getListInstrument() {
            return listInstrument;
        }

        public void setListInstrument(ListInstrumentBean listInstrument) {
            this.listInstrument = listInstrument;
        }

        public List<ListColumnBean> getListColumns() {
            return listColumns;
        }

        public void setListColumns(List<ListColumnBean> listColumns) {
            this.listColumns = listColumns;
        }

        @Keep
        public static class ListColumnBean implements Serializable {
            /**
             * msItemId : 115
             * dataValue : {"intValue":58,"floatValue":"","longValue":"","doubleValue":"","valueType":"IntValue","stringValue":"","dateValue":"2016-05-30T17:17:55.1110000","boolValue":true}
             */

            private int msItemId;
            private DataValueBean dataValue;

            public DataValueBean getDataValue() {
                return dataValue;
            }

            public void setDataValue(DataValueBean dataValue) {
                this.dataValue = dataValue;
            }

            public int getMsItemId() {
                return msItemId;
            }

            public void setMsItemId(int msItemId) {
                this.msItemId = msItemId;
            }

            @Keep
            public static class DataValueBean implements Serializable {

                /**
                 * Declared Object so any runtime type fits; the sample shows empty strings in the
                 * unused slots, so readers must check the runtime type before casting.
                 */
                public Object intValue;
                public Object longValue;
                public Object floatValue;
                public Object doubleValue;
                /**
                 * Not a value field: hasValue ignores it, though equals and hashCode include it.
                 */
                private String valueType;
                private String stringValue;
                private Date dateValue;
                private Object boolValue;

                public String getValueType() {
                    return valueType;
                }

                public void setValueType(String valueType) {
                    this.valueType = valueType;
                }

                public String getStringValue() {
                    return stringValue;
                }

                public void setStringValue(String stringValue) {
                    this.stringValue = stringValue;
                }

                public Date getDateValue() {
                    // Returns a fresh Date holding the current time when none is stored, so a
                    // missing date looks like "now" and two calls can differ; hasValue reads the
                    // field directly and still sees null.
                    return dateValue == null ? new Date() : dateValue;
                }

                public void setDateValue(Date dateValue) {
                    this.dateValue = dateValue;
                }

                public boolean getBoolValue() {
                    // Null yields false; a non-Boolean object such as a String makes the cast
                    // throw ClassCastException.
                    return boolValue != null && (boolean) boolValue;
                }

                public void setBoolValue(Object boolValue) {
                    this.boolValue = boolValue;
                }

                /**
                 * True when any value field other than valueType is non-null; an empty string
                 * counts as present, since only null is checked.
                 */
                public boolean hasValue() {
                    return intValue != null || boolValue != null ||
                            dateValue != null || doubleValue != null ||
                            floatValue != null || stringValue != null ||
                            longValue != null;
                }

                /**
                 * Names for the four numeric kinds only; string, date and boolean kinds have no
                 * constant here. The sample's "IntValue" matches INT.
                 */
                public static class ValueType {
                    public static final String INT = "IntValue";
                    public static final String LONG = "LongValue";
                    public static final String FLOAT = "FloatValue";
                    public static final String DOUBLE = "DoubleValue";
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof DataValueBean)) return false;
                    DataValueBean dataValueBean = (DataValueBean) o;
                    // Compares all eight fields with Objects.equals, so two nulls match but an
                    // Integer 58 and a Long 58 do not; two dates match when their milliseconds are
                    // equal.
                    return Objects.equals(this.intValue, dataValueBean.intValue) &&
                            Objects.equals(this.floatValue, dataValueBean.floatValue) &&
                            Objects.equals(this.longValue, dataValueBean.longValue) &&
                            Objects.equals(this.doubleValue, dataValueBean.doubleValue) &&
                            Objects.equals(this.valueType, dataValueBean.valueType) &&
                            Objects.equals(this.stringValue, dataValueBean.stringValue) &&
                            Objects.equals(this.dateValue, dataValueBean.dateValue) &&
                            Objects.equals(this.boolValue, dataValueBean.boolValue);
                }

                @Override
                public int hashCode() {
                    // Hashes the same eight fields that equals compares, so equal beans always
                    // share a hash code in hash-based collections.
                    return Objects.hash(intValue, floatValue, longValue, doubleValue, valueType, stringValue, dateValue, boolValue);
                }
            }

        }
    }
}
