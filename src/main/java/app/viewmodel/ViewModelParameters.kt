package app.viewmodel

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import o00oo0O.o00000O0_2
import o00oo0Oo.oo0o0Oo_2

/**
 * Only viewModelStore is required. It decides which store caches the created instance.
 */
class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val qualifier: oo0o0Oo_2? = null,
    val parametersProvider: (() -> o00000O0_2)? = null,
    val viewModelStore: ViewModelStore
)
