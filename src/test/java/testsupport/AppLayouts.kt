package testsupport

import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import org.robolectric.Shadows.shadowOf

/**
 * Makes DataBindingUtil build the given layouts with the app's own BindingImpl classes, for screen
 * tests that run while the app's DataBinderMapperImpl cannot be built yet (it names every layout of
 * the app, and some are other areas' work in progress).
 */
fun registerAppLayouts(vararg layouts: Pair<Int, (View) -> ViewDataBinding>) {
    AppLayoutsMapper.layouts.putAll(layouts)
    // the root mapper keeps one mapper of a class, so this one is added once
    val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
    (field.get(null) as MergedDataBinderMapper).addMapper(AppLayoutsMapper)
}

private object AppLayoutsMapper : DataBinderMapper() {
    val layouts = HashMap<Int, (View) -> ViewDataBinding>()

    override fun getDataBinder(component: DataBindingComponent?, view: View, id: Int): ViewDataBinding? =
        layouts[id]?.invoke(view)

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, id: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?): Int = 0
    override fun convertBrIdToString(id: Int): String? = null
}

/** Runs the main looper until [done] holds, giving Room's threads time; fails after 5 s. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (done()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}
