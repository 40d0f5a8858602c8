/*
 * Groups what resolution needs: the ViewModel class, an optional qualifier and parameter provider,
 * and the store that holds it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier? = null,
    val parametersProvider: (() -> DefinitionParameters)? = null,
    val viewModelStore: ViewModelStore
)
