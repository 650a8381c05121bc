/*
 * Wraps a list of Indices objects in a single indices property.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class RichList(
    val indices: List<Indices>
)
