/*
 * Makes the equals-based diff callback that CommonAdapter lists take.
 */
package com.welsalia.base.arch.list

object ListHelper {
    fun <T> createItemCallback(): ItemCallbackWithData<T> = ItemCallbackWithData()
}
