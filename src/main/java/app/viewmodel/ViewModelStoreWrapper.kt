/*
 * Wraps a ViewModelStore. The companion factories all end in fromStore: fromOwner reads the
 * owner's store, and fromAny casts first.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreWrapper(val store: ViewModelStore) {

    companion object {

        fun fromStore(store: ViewModelStore): ViewModelStoreWrapper {
            return ViewModelStoreWrapper(store)
        }

        fun fromOwner(storeOwner: ViewModelStoreOwner): ViewModelStoreWrapper {
            // Reads viewModelStore once, and the wrapper keeps that store.
            return fromStore(storeOwner.viewModelStore)
        }

        /**
         * owner 必须实现 ViewModelStoreOwner，否则抛出 ClassCastException
         */
        fun fromAny(owner: Any): ViewModelStoreWrapper {
            return fromOwner(owner as ViewModelStoreOwner)
        }

    }
}
