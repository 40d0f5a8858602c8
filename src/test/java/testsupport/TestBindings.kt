package testsupport

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/**
 * A binding over any inflated view that records the variables set on it, for tests that need a
 * data-binding layout without generated binding classes.
 */
class RecordingBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    val variables = HashMap<Int, Any?>()

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        variables[variableId] = value
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}

/**
 * Makes DataBindingUtil resolve [layoutId] to a [RecordingBinding], by adding a mapper to the
 * app's root mapper.
 */
fun registerRecordingLayout(layoutId: Int) {
    val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
    (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, id: Int): ViewDataBinding? =
            if (id == layoutId) RecordingBinding(view) else null

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, id: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?): Int = 0
        override fun convertBrIdToString(id: Int): String? = null
    })
}
