/*
 * Holds a list id and list name as a Serializable value.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import java.io.Serializable

data class ListMenuStack(
    val listId:Int,
    val listName:String) : Serializable
