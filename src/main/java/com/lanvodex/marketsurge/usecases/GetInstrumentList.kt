/*
 * Builds an InstrumentListRequest from the caller's arguments and turns each resource the
 * repository emits into a UI State through State.fromResource. getListType first reduces the list
 * type text to a number.
 */
package com.lanvodex.marketsurge.usecases

import com.lanvodex.marketsurge.data.model.InstrumentListRequest
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.usecases.repository.InstrumentListRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GetInstrumentList @Inject constructor(
    private val instrumentListRepository: InstrumentListRepository,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Runs on the injected dispatcher only while the request is built and the repository is
     * called; the returned flow is mapped in the collector's context.
     */
    suspend operator fun invoke(
        listType: String,
        listId: Int,
        instrumentType: String?,
        sortId: String?,
        sortDirection: String?
    ): Flow<State<ListInstrumentsBean>> = withContext(dispatcher){
        // includeTemplate is always 1. Null instrument type and sort arguments are passed through
        // unchanged.
        return@withContext instrumentListRepository.getInstrumentList(
            InstrumentListRequest(
                listType = getListType(listType),
                listId = listId,
                instrumentType = instrumentType,
                sortId = sortId,
                sortDirection = sortDirection,
                includeTemplate = 1
            )
        ).map { State.fromResource(it) }

    }

    /**
     * The match is exact: only "List" or "list" give 1, so "LIST", an empty string or any other
     * text gives 0.
     */
    private fun getListType(query:String):Int{
        return when(query){
            "List","list"->1
            else->0
        }
    }
}
