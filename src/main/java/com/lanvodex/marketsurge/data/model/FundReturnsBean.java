/*
 * Models fund return data as a tree. A Content node holds Sections, and each section can hold its
 * own sections, column headers and a list-of-lists of Row entries. The classes expose mostly
 * getters; content, Content's sections list and the HeaderText parts have no setter and are never
 * assigned by code here. Each class overrides toString, so printing the root walks the whole tree,
 * nested sections included.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class FundReturnsBean {

    /**
     * No setter or constructor assigns this field, so getContent returns null unless the field is
     * written some other way.
     */
    private Content content;

    public Content getContent() {
        return content;
    }

    /**
     * Delegates to Content.toString, which prints each section in turn, so the output grows with
     * the size and depth of the tree.
     */
    @Override
    public String toString() {
        return "FundReturnsBean{" +
                "content=" + content +
                '}';
    }

    public static class Content {
        private List<Sections> sections;

        public List<Sections> getSections() {
            return sections;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "sections=" + sections +
                    '}';
        }

        public static class Sections {

            private String title;
            private String subTitle;
            private List<Columns> columns;
            /**
             * Lets a section contain further sections of the same type to any depth; toString
             * follows them, so a section list that leads back to one of its ancestors would
             * recurse until the stack overflows.
             */
            private List<Sections> sections;
            /**
             * A list of lists: each inner list holds Row entries, and callers read the whole
             * structure through getRow.
             */
            private List<List<Row>> row;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public List<Columns> getColumns() {
                return columns;
            }

            public void setColumns(List<Columns> columns) {
                this.columns = columns;
            }

            public List<Sections> getSections() {
                return sections;
            }

            public void setSections(List<Sections> sections) {
                this.sections = sections;
            }

            public List<List<Row>> getRow() {
                return row;
            }

            public void setRow(List<List<Row>> row) {
                this.row = row;
            }


            @Override
            public String toString() {
                return "Sections{" +
                        "title='" + title + '\'' +
                        ", subTitle='" + subTitle + '\'' +
                        ", columns=" + columns +
                        ", sections=" + sections +
                        ", row=" + row +
                        '}';
            }

            /**
             * One entry with a value string and a rule-list string; only value has a setter.
             */
            public static class Row {

                private String value;
                private String ruleList;

                /**
                 * Returns N/A when value is null or empty; a single space is returned unchanged,
                 * because isEmpty checks only the length. toString still prints the raw value.
                 */
                public String getValue() {
                    return value == null || value.isEmpty() ? "N/A" : value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getRuleList() {
                    return ruleList;
                }

                @Override
                public String toString() {
                    return "Row{" +
                            "value='" + value + '\'' +
                            ", ruleList='" + ruleList + '\'' +
                            '}';
                }
            }

            /**
             * Wraps one column's header text, which has a getter but no setter.
             */
            public static class Columns {

                private HeaderText headerText;

                public HeaderText getHeaderText() {
                    return headerText;
                }

                @Override
                public String toString() {
                    return "Columns{" +
                            "headerText=" + headerText +
                            '}';
                }

                /**
                 * Splits a header into line number, prefix, value and postfix strings, all
                 * read-only, since no setters exist.
                 */
                public static class HeaderText {

                    private String lineNo;
                    private String postfix;
                    private String prefix;
                    private String value;

                    public String getLineNo() {
                        return lineNo;
                    }

                    public String getPostfix() {
                        return postfix;
                    }

                    public String getPrefix() {
                        return prefix;
                    }

                    public String getValue() {
                        return value;
                    }

                    @Override
                    public String toString() {
                        return "HeaderText{" +
                                "lineNo='" + lineNo + '\'' +
                                ", postfix='" + postfix + '\'' +
                                ", prefix='" + prefix + '\'' +
                                ", value='" + value + '\'' +
                                '}';
                    }
                }
            }
        }
    }
}
