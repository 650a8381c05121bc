/*
 * String helpers that turn a phrase inside the text into a clickable, styled span and parse text
 * into dates.
 */
package com.lanvodex.marketsurge.utils.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.toSpannableLink(
        phrase: String,
        @ColorInt phraseColor: Int,
        listener: View.OnClickListener
): SpannableString {
    val string = SpannableString(this)
    val clickableSpan =
            object : ClickableSpan() {
                // Draws the phrase bold in the given color, without the usual link underline.
                override fun updateDrawState(ds: TextPaint) {
                    val boldTypeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    ds.color = phraseColor
                    ds.isUnderlineText = false
                    ds.typeface = boldTypeface
                }

                // Forwards the click to the caller's listener, passing the widget that was
                // clicked.
                override fun onClick(widget: View) {
                    listener.onClick(widget)
                }
            }
    // Only the first occurrence of the phrase is linked.
    val i = this.indexOf(phrase)
    string.setSpan(clickableSpan, i, i + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return string
}

/**
 * Parses in the default locale and returns null instead of throwing when the text does not match
 * the pattern.
 */
fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    return try {
         SimpleDateFormat(format, Locale.getDefault()).parse(this)
    } catch (e: ParseException) {
        null
    }
}
