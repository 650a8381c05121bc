/*
 * Turns the repository's fund ownership flow for one msId into UI state: each Success emission
 * becomes a list of UI rows and each Failed one becomes an error state carrying its message.
 * invoke runs on the injected dispatcher only while the flow is built; the mapping runs later, in
 * whichever context collects the flow. Missing text fields become empty strings and missing
 * quarter values become "--". addSignalingToValues compares each quarter value with the one before
 * it, from quarter 4 down to quarter 1, and marks it "+", "=" or "-".
 */
package com.lanvodex.marketsurge.usecases

import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.ui.model.IBDFoundOwnShipUI
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.usecases.repository.OwnShipRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GetIBDFundOwnShip @Inject constructor(
    private val ownShipRepository: OwnShipRepository,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(msId: Int): Flow<State<List<IBDFoundOwnShipUI>>> = withContext(dispatcher) {
        return@withContext ownShipRepository.getIBDFundOwnShipData(msId).map {
            when (it) {
                is ResourceData.Success -> {
                    val fundDataList: ArrayList<IBDFoundOwnShipUI> = ArrayList<IBDFoundOwnShipUI>()
                    // A null funds list gives a Success with an empty list, not an error.
                    it.data.funds?.forEach { fundData ->
                        val fundOwnShipUI = IBDFoundOwnShipUI(
                            name = fundData.name ?: "",
                            quarterDate4 = fundData.quarterDate4 ?: "",
                            quarterDate3 = fundData.quarterDate3 ?: "",
                            quarterDate2 = fundData.quarterDate2 ?: "",
                            quarterDate1 = fundData.quarterDate1 ?: "",
                            quarterValue4 = fundData.quarterValue4 ?: "--",
                            quarterValue4Signal = addSignalingToValues("", ""),
                            quarterValue3 = fundData.quarterValue3 ?: "--",
                            quarterValue3Signal = addSignalingToValues(fundData.quarterValue4 ?: "--", fundData.quarterValue3 ?: "--"),
                            quarterValue2 = fundData.quarterValue2 ?: "--",
                            quarterValue2Signal = addSignalingToValues(fundData.quarterValue3 ?: "--", fundData.quarterValue2 ?: "--"),
                            quarterValue1 = fundData.quarterValue1 ?: "--",
                            quarterValue1Signal = addSignalingToValues(fundData.quarterValue2 ?: "--", fundData.quarterValue1 ?: "--"),
                            share = fundData.share ?: 0.0,
                            symbol=fundData.symbol?:""
                        )
                        fundDataList.add(fundOwnShipUI)
                    }
                    return@map State.Success(fundDataList.toList())


                }
                is ResourceData.Failed -> State.error<List<IBDFoundOwnShipUI>>(it.message)
            }
        }
    }

    /**
     * Gives "=" when nextValue is empty or "--", or when previousValue is empty, and gives "+"
     * when only previousValue is "--". Otherwise both values lose their last character and are
     * compared as floats: "2.5x" then "3.0x" compares 2.5 with 3.0 and gives "+".
     */
    fun addSignalingToValues(previousValue: String, nextValue: String): String {
        var signal = "="
        if (nextValue.isNotEmpty() && nextValue != "--" && previousValue.isNotEmpty()) {
            if (previousValue == "--" && nextValue != "--")
                return "+"
            else {
                // If what remains does not parse, toFloat throws NumberFormatException, and
                // collection of the flow ends with that exception.
                val fundPrevValueModify = previousValue.dropLast(1).toFloat()
                val fundModeValueModify = nextValue.dropLast(1).toFloat()
                return if (fundModeValueModify > fundPrevValueModify) {
                    "+"
                } else if (fundModeValueModify == fundPrevValueModify) {
                    "="
                } else {
                    "-"
                }
            }
        }
        return signal
    }
}
