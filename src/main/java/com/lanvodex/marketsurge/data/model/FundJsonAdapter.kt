/*
 * Converts Fund to and from a JSON object for Moshi. fromJson matches each key against options by
 * index and sends the value to one of three shared nullable adapters, skipping unknown keys;
 * toJson writes all thirteen keys back in the same order. The options list, the when indices and
 * the Fund constructor arguments must stay aligned when a field is added.
 */
package com.lanvodex.marketsurge.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Fund>() {
    /**
     * Position in this list is the index selectName returns, so 0 is instrumentId and 12 is
     * symbol; reordering it without renumbering the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instrumentId",
        "msid", "name", "QuarterDate1", "QuarterDate2", "QuarterDate3", "QuarterDate4",
        "QuarterValue1", "QuarterValue2", "QuarterValue3", "QuarterValue4", "share", "symbol")

    /**
     * One Int? adapter serves both instrumentId and msid.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "instrumentId")

    /**
     * Shared by all ten String fields: name, the eight quarter fields and symbol.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "share")

    /**
     * Capacity 26 is exactly the length of GeneratedJsonAdapter(Fund): 21 characters of prefix, 4
     * for Fund and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(").append("Fund").append(')')
        }

    public override fun fromJson(reader: JsonReader): Fund? {
        // Every field starts null, so a key absent from the JSON yields null in the result rather
        // than an error.
        var instrumentId: Int? = null
        var msid: Int? = null
        var name: String? = null
        var quarterDate1: String? = null
        var quarterDate2: String? = null
        var quarterDate3: String? = null
        var quarterDate4: String? = null
        var quarterValue1: String? = null
        var quarterValue2: String? = null
        var quarterValue3: String? = null
        var quarterValue4: String? = null
        var share: Double? = null
        var symbol: String? = null
        // Throws if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"msid":5,"extra":true,"msid":7}, msid gives 1 and is set to 5, extra
            // gives -1 and is skipped, and the repeated msid overwrites it with 7, so the result
            // has msid 7 and every other field null.
            when (reader.selectName(options)) {
                0 -> instrumentId = nullableIntAdapter.fromJson(reader)
                1 -> msid = nullableIntAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> quarterDate1 = nullableStringAdapter.fromJson(reader)
                4 -> quarterDate2 = nullableStringAdapter.fromJson(reader)
                5 -> quarterDate3 = nullableStringAdapter.fromJson(reader)
                6 -> quarterDate4 = nullableStringAdapter.fromJson(reader)
                7 -> quarterValue1 = nullableStringAdapter.fromJson(reader)
                8 -> quarterValue2 = nullableStringAdapter.fromJson(reader)
                9 -> quarterValue3 = nullableStringAdapter.fromJson(reader)
                10 -> quarterValue4 = nullableStringAdapter.fromJson(reader)
                11 -> share = nullableDoubleAdapter.fromJson(reader)
                12 -> symbol = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped so the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the Fund returned below is never null even though the
        // signature allows it.
        reader.endObject()
        return Fund(
            instrumentId = instrumentId,
            msid = msid,
            name = name,
            quarterDate1 = quarterDate1,
            quarterDate2 = quarterDate2,
            quarterDate3 = quarterDate3,
            quarterDate4 = quarterDate4,
            quarterValue1 = quarterValue1,
            quarterValue2 = quarterValue2,
            quarterValue3 = quarterValue3,
            quarterValue4 = quarterValue4,
            share = share,
            symbol = symbol
        )
    }

    /**
     * Writes the keys in the same order as options; whether a null field appears as null or is
     * left out depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: Fund?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instrumentId")
        nullableIntAdapter.toJson(writer, value_.instrumentId)
        writer.name("msid")
        nullableIntAdapter.toJson(writer, value_.msid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("QuarterDate1")
        nullableStringAdapter.toJson(writer, value_.quarterDate1)
        writer.name("QuarterDate2")
        nullableStringAdapter.toJson(writer, value_.quarterDate2)
        writer.name("QuarterDate3")
        nullableStringAdapter.toJson(writer, value_.quarterDate3)
        writer.name("QuarterDate4")
        nullableStringAdapter.toJson(writer, value_.quarterDate4)
        writer.name("QuarterValue1")
        nullableStringAdapter.toJson(writer, value_.quarterValue1)
        writer.name("QuarterValue2")
        nullableStringAdapter.toJson(writer, value_.quarterValue2)
        writer.name("QuarterValue3")
        nullableStringAdapter.toJson(writer, value_.quarterValue3)
        writer.name("QuarterValue4")
        nullableStringAdapter.toJson(writer, value_.quarterValue4)
        writer.name("share")
        nullableDoubleAdapter.toJson(writer, value_.share)
        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value_.symbol)
        writer.endObject()
    }
}
