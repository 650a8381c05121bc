/*
 * Holds one news entry. Every field is nullable, so readers must handle any missing value.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class NewsItem(
    val Abstract: String?,
    val PublishDate: String?,
    val PublishDateForDisplay: String?,
    val Source: String?,
    val SourceType: String?,
    val Url: String?,
    val accessLevel: String?,
    val author: String?,
    val headLine: String?,
    val newsID: String?
)
