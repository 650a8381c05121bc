/*
 * Builds a rich-list request from nullable caller arguments and returns the repository's flow,
 * with each item mapped to a UI State. Missing values get defaults before the request is made, and
 * the list type text is reduced to an integer code.
 */
package com.lanvodex.marketsurge.usecases

import com.lanvodex.marketsurge.data.model.RichListBean
import com.lanvodex.marketsurge.data.model.RichListRequestData
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.usecases.repository.InstrumentListRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRichList @Inject constructor(
    private val instrumentListRepository: InstrumentListRepository,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(
        listType: String?,
        listId: Int?,
        cacheId: String?,
        instrumentTypes: String?,
        instrumentsIds: String?,
        columnIds: String?,
        optionIds: String?
    ): Flow<State<RichListBean>> {

        return withContext(dispatcher){

            // A null listId becomes 0 and every null string becomes empty, so RichListRequestData
            // never receives a null.
            val data =
                RichListRequestData(
                    getListType(listType),
                    listId ?: 0,
                    cacheId ?: "",
                    instrumentTypes ?: "",
                    instrumentsIds ?: "",
                    columnIds ?: "",
                    optionIds ?: ""
                )


               instrumentListRepository.getRichList(data).map { State.fromResource(it) }

        }

    }

    /**
     * Only "List" and "list" give 1. "Screen", "screen", null and any other text, for example
     * "LIST", give 0.
     */
    private fun getListType(listType: String?): Int {
        listType?.let {
            return when (it) {
                "List" -> 1
                "list" -> 1
                "Screen" -> 0
                "screen" -> 0
                else -> 0
            }

        }
        return 0
    }

}
