package listener

import android.view.View

/**
 * A click in a list row: the row's view, the view clicked in it, the row's item and its position.
 */
fun interface ItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, t: T, position: Int)
}
