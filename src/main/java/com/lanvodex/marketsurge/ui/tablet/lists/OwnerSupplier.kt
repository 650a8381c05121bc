/*
 * Forwards every call to the wrapped producer, returning whatever owner it yields without caching.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
}
