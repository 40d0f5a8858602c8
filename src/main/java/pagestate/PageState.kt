package pagestate

import androidx.annotation.LayoutRes

/**
 * How a list page shows its empty state: the layout shown over the list when a load finds nothing
 * (0: none).
 */
class PageState private constructor(@LayoutRes val emptyLayout: Int) {

    class Builder {
        @LayoutRes
        private var emptyLayout = 0

        fun setEmptyLayout(@LayoutRes layoutId: Int): Builder = apply { emptyLayout = layoutId }

        fun build(): PageState = PageState(emptyLayout)
    }
}
