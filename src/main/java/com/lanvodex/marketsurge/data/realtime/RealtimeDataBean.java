package com.lanvodex.marketsurge.data.realtime;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;

/**
 * Gson fills these public fields by name, so the capitalised names are the JSON keys. A renamed
 * field is left at its default.
 */
public class RealtimeDataBean {

    public double High;
    public double Last;
    public double Low;
    public double Open;
    public String Symbol;
    public int TradeSize;
    public String TradeTime;

    /**
     * Parses the milliseconds between the parentheses of TradeTime;
     * falls back to the current time when they are not a number.
     */
    public long getTradeTime() {
        // A missing time yields 0, not the current time that the parse-failure path returns.
        if (TradeTime == null) return 0;

        try {
            // Takes the text between the first "(" and the first ")"; for example, "x(12345)y"
            // gives "12345".
            String time = TradeTime.substring(TradeTime.indexOf("(") + 1, TradeTime.indexOf(")"));
            return Long.valueOf(time);
        } catch (NumberFormatException e) {
            // Logs the symbol so a failed parse can be traced to an instrument.
            FirebaseCrashlytics.getInstance().log(Symbol);
            return new Date().getTime();
        }
    }
}
