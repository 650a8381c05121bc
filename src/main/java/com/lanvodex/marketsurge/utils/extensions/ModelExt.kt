/*
 * Converts fund-returns response sections into display Sections. Each input item becomes one
 * Sections object whose rows flatten all of its nested sections and whose header comes from the
 * column header texts.
 */
package com.lanvodex.marketsurge.utils.extensions

import com.lanvodex.marketsurge.data.model.FundReturnsBean
import com.lanvodex.marketsurge.data.model.Sections

fun List<FundReturnsBean.Content.Sections>.parseData(): List<Sections> {
    return this.map {
        it.toSection()
    }
}

fun FundReturnsBean.Content.Sections.toSection(): Sections {
    val sectionList = this.sections
    val result = Sections()
    val header = Sections.SectionHeader()
    val rowList = mutableListOf<Sections.Row>()
    // All nested sections feed one row list, and each pass overwrites sectionTitle, so the last
    // nested section's title is the one kept.
    for (section in sectionList) {
        result.sectionTitle = section.title
        val rows = section.row
        for (row in rows) {
            val rowItem = Sections.Row()
            for ((i, item) in row.withIndex()) {
                // Cells map by position to name, value1 and value2; the fourth and any later cells
                // all write value3, so the last cell wins.
                when (i) {
                    0 -> rowItem.name = item.value
                    1 -> rowItem.value1 = item.value
                    2 -> rowItem.value2 = item.value
                    else -> rowItem.value3 = item.value
                }
            }
            rowList.add(rowItem)
        }
    }
    val columns = this.columns
    for ((i, column) in columns.withIndex()) {
        // Headers use the same positional mapping, so a fifth column would replace the fourth.
        when (i) {
            0 -> header.first = column.headerText.value
            1 -> header.second = column.headerText.value
            2 -> header.third = column.headerText.value
            else -> header.fourth = column.headerText.value
        }
    }
    result.sectionHeader = header
    result.row = rowList

    return result
}
