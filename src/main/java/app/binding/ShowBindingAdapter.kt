/*
 * Maps the isShow binding attribute to visibility: true shows the view, false makes it GONE.
 */
package app.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 控制视图的显示（隐藏时为GONE）
 */
@BindingAdapter(value = ["isShow"])
fun bindShow(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}
