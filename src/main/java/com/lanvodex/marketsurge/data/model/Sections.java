/*
 * Nests three levels: a section holds a title, one SectionHeader of four label strings and a list
 * of Row. Each row is a name plus three values, so headers and row cells line up four by four.
 * Every part has setters, so a section is filled field by field, and all fields start as null.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

/**
 * A fund table flattened for display (see ModelExt.toSection): its title, the column headers and
 * the rows.
 */
public class Sections {

    private String sectionTitle;
    private SectionHeader sectionHeader;
    /**
     * getRow returns this list itself, not a copy, so changes made through it alter the section;
     * it is null until setRow is called.
     */
    private List<Row> row;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public SectionHeader getSectionHeader() {
        return sectionHeader;
    }

    public void setSectionHeader(SectionHeader sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    public List<Row> getRow() {
        return row;
    }

    public void setRow(List<Row> row) {
        this.row = row;
    }

    /**
     * Static, so a header can exist without a Sections instance and is attached with
     * setSectionHeader.
     */
    public static class SectionHeader {

        private String first;
        private String second;
        private String third;
        private String fourth;

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public String getThird() {
            return third;
        }

        public void setThird(String third) {
            this.third = third;
        }

        public String getFourth() {
            return fourth;
        }

        public void setFourth(String fourth) {
            this.fourth = fourth;
        }
    }

    /**
     * Static like SectionHeader; every cell is a String, with no numeric type.
     */
    public static class Row {

        private String name;
        private String value1;
        private String value2;
        private String value3;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public String getValue3() {
            return value3;
        }

        public void setValue3(String value3) {
            this.value3 = value3;
        }
    }
}
