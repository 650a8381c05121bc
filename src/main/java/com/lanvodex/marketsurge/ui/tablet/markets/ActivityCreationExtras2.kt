/*
 * Supplies a fragment's ViewModel creation extras, defaulting to its host activity's extras.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtras2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A null producer, or one that returns null, falls back to the activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
