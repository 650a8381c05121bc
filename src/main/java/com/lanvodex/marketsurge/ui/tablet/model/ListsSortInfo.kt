/*
 * Bundles one list's identity, sort settings, templates and column definitions, kept both per
 * template and in a global map keyed by Int.
 */
package com.lanvodex.marketsurge.ui.tablet.model

import com.lanvodex.marketsurge.data.model.ListColumnDefinitionsBean
import com.lanvodex.marketsurge.data.model.ListInstrumentResultsBean

/**
 * Only name can be reassigned; the two ArrayList fields are never null.
 */
data class ListsSortInfo(

    var name: String?,
    val listId: Int?,
    val listType: String?,
    val systemList: Boolean?,
    val sortMSItemIds: List<Int>?,
    val listTemplates: List<ListInstrumentResultsBean.ListTemplatesBean>?,
    val sortInstrumentTypes: List<String>?,
    val sortMSItem: ArrayList<SortMSItem>,
    val columnDefinitionByTemplates: ArrayList<ListColumnDefinitionsBean>,
    val globalColumnDefinition: Map<Int, ListColumnDefinitionsBean>?

)
