/*
 * Formatting helpers that turn raw model values into display text. Many methods treat zero or an
 * empty value as missing and show "N/A" (or "NONE") instead. Date helpers parse "yyyy-MM-dd"
 * strings in the default locale and time zone and reformat them; a parse failure returns a
 * fallback rather than throwing. Two methods launch outside activities from a link or an email
 * string.
 */
package com.lanvodex.marketsurge.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StringUtils {
  private static String EMPTY_STRING = "";

  /**
   * Elements are appended through StringBuilder.append(Object), so [a, b, null] gives "a,b,null".
   * A null or empty list gives "".
   */
  public static String combine(final List list) {
    StringBuilder commaSeparated = new StringBuilder();
    if (list != null && list.size() > 0) {
      commaSeparated.append(list.get(0));
      for (int i = 1; i < list.size(); i++) {
        commaSeparated.append(",").append(list.get(i));
      }
    }
    return commaSeparated.toString();
  }

  public static boolean isNotBlank(String str) {
    return !isBlank(str);
  }

  /**
   * Only null and "" count here; "  " is not blank, but isTrimBlank treats it as blank.
   */
  private static boolean isBlank(String str) {
    return (str == null || str.equals(EMPTY_STRING));
  }

  public static boolean isNotTrimBlank(String str) {
    return !isTrimBlank(str);
  }

  private static boolean isTrimBlank(String str) {
    return (str == null || str.trim().equals(EMPTY_STRING));
  }

  /**
   * The decimal places become a power-of-ten scale, and Math.round rounds halves up. For example,
   * round(3.14159, 2) computes 314.159, rounds it to 314 and returns 3.14.
   */
  public static double round(double value, int decimalPlaces) {
    double scale = (long) Math.pow(10, decimalPlaces);
    long result = Math.round(value * scale);
    return result / scale;
  }

  /**
   * This uses the default-locale number format, and parse reads only the leading number. In a US
   * locale "1,234.5" gives 1234.5 and "12abc" gives 12. Null or unparseable input prints a stack
   * trace and returns 0.0.
   */
  public static double parseStringToDouble(String value) {
    try {
      NumberFormat formatter = DecimalFormat.getNumberInstance();
      double num = Objects.requireNonNull(formatter.parse(value)).doubleValue();
      return num;

    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0.0;
  }

  public static String processNumberFromLong(Double number) {
    BigDecimal bigDecimal = new BigDecimal(number);

    String largeNumber = "";

    // The bounds are strict. 2,500,000,000 gives "2.50 Bil", 1,000,000,000 itself falls to the Mil
    // branch, and 1,000,000 or less is shown as US dollars in the default locale's currency
    // layout.
    if (number > 1000000000) {
      double input = bigDecimal.doubleValue();
      largeNumber = String.format(Locale.US, "%.2f Bil", input / 1000000000);
    } else if (number > 1000000) {
      double input = bigDecimal.doubleValue();
      largeNumber = String.format(Locale.US, "%.2f Mil", input / 1000000);
    } else {
      NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
      currencyFormat.setCurrency(Currency.getInstance("USD"));
      largeNumber = currencyFormat.format(bigDecimal);
    }
    return largeNumber;
  }

  public static String processDate(Object inputDate) {
    String dateStr = String.valueOf(inputDate);
    // The literal 1900-01-01 is mapped straight to "N/A". Any other string that fails to parse
    // also yields "N/A" after the stack trace.
    if (dateStr.equals("1900-01-01")) {
      return "N/A";
    }
    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    Date date = null;
    try {
      date = inputFormat.parse(dateStr);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return date != null ? outFormat.format(date) : "N/A";
  }

  /**
   * The result is milliseconds at midnight of that day in the default time zone. A parse failure
   * returns 0L.
   */
  public static Long String2LongDate(String sDate) {
    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    Date date = null;
    try {
      date = inputFormat.parse(sDate);
    } catch (ParseException e) {
      e.printStackTrace();
      return 0L;
    }
    return date.getTime();
  }

  public static String formatDate(final Date date) {
    if (date == null) return "";
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
    return dateFormat.format(date);
  }

  public static String capitalize(String string) {
    if (string == null || string.length() == 0) return "";
    char first = string.charAt(0);
    if (Character.isUpperCase(first)) return string;
    return Character.toUpperCase(first) + string.substring(1);
  }

  public static String getMonthFromInt(int num) {
    DateFormat dateFormat = new SimpleDateFormat("MMM");
    Calendar cal = Calendar.getInstance();
    // Setting day 1 first stops month rollover. On the 31st, setting February would otherwise move
    // into March. Months are 1-based here (1 gives January), and the default locale names them.
    cal.set(Calendar.DAY_OF_MONTH, 1);
    cal.set(Calendar.MONTH, num - 1);
    String month = dateFormat.format(cal.getTime());
    return month;
  }

  /**
   * The int cast truncates toward zero (3.9 becomes "3", -2.7 becomes "-2"). The zero test uses
   * the raw value, so 0.4 gives "0", not "N/A".
   */
  public static String toSafeString(double value) {
    double xd = value;
    int xi = (int) xd;
    if (value == 0.0) return "N/A";
    return "" + xi;
  }

  public static String toSafeString(int value) {
    int xi = (int) value;
    if (xi == 0) return "N/A";
    return "" + xi;
  }

  public static String showNAForString(String value) {
    if (value == null || value.equals(null) || value.equals("")) {
      return "N/A";
    } else {
      return value;
    }
  }

  public static String toSafeStringPercentage(double value) {
    double xd = value;
    int xi = (int) xd;
    if (value == 0.0) return "N/A";
    return xi + "%";
  }

  /**
   * Double.toString keeps the fraction, so 12.5 gives "12.5%" and 3 gives "3.0%".
   */
  public static String toSafeStringDoublePercent(double value) {
    if (value == 0.0) return "N/A";
    return value + "%";
  }

  public static String toSafeStringPercentage(long value) {
    long xi = value;
    if (xi == 0.0) return "N/A";
    return xi + "%";
  }

  public static Spannable appendUpSymbol(Context context, final String string, int color) {
    String triangStr = string + "\u25B2";
    Spannable spanText = new SpannableString(triangStr);
    // The span covers only the appended triangle character at index string.length(). The color
    // argument is a color resource id, resolved through ContextCompat.
    spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), string.length(), string.length() + 1, 0);
    return spanText;
  }

  public static String toSafeStringNAPercent(double value) {
    if (value == 0.0) return "NONE";
    return value + "%";
  }

  public static String toSafeStringXPercentValue(double value) {
    if (value == 0.0) return "N/A";
    return "x" + value;
  }

  public static String toSafeStringXValue(double value) {
    if (value == 0.0) return "N/A";
    return value + "X";
  }

  /**
   * Positive values get a "+" prefix, for example 5 gives "+5". Zero and negatives use plain
   * valueOf, so 0 gives "0" and -3 gives "-3".
   */
  public static String showPositiveValue(int value) {
    if (value > 0) {
      return "+" + value;
    } else {
      return String.valueOf(value);
    }
  }

  /**
   * There is no try/catch, so an ActivityNotFoundException from startActivity reaches the caller.
   */
  public static void openLink(Activity context, String link) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(link));
    context.startActivity(intent);
  }

  public static void openEmail(Activity context, String email) {
    Intent intent = new Intent(Intent.ACTION_SENDTO);
    // The email string becomes the intent data unchanged, so it must already be a full URI
    // including its scheme.
    intent.setData(Uri.parse(email)); // only email apps should handle this
    context.startActivity(intent);
  }
}
