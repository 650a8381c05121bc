/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call runs the Lazy
 * initializer.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
}
