/*
 * Supplies CreationExtras for building a ViewModel by taking the first available of three sources,
 * in a fixed order.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// An explicit producer wins and leaves the lazy owner unresolved; next come the owner's
		// default extras, if it has a default factory; otherwise the result is empty extras.
		return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
	}
}
