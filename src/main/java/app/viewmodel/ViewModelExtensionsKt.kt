/*
 * Builds an AndroidX ViewModelProvider over a Koin Scope and resolves ViewModels through it.
 * createViewModelProvider attaches a DefaultViewModelFactory bound to this scope to the
 * parameters' store. resolveInstance then asks that provider for the parameters' class, keyed by
 * qualifier when one is set.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal fun <T : ViewModel> Scope.createViewModelProvider(viewModelParameters: ViewModelParameters<T>): ViewModelProvider {
    val factory = createDefaultFactory(viewModelParameters)
    return ViewModelProvider(viewModelParameters.viewModelStore, factory)
}

/**
 * With a qualifier, its toString becomes the store key, so qualified and unqualified instances of
 * one class are stored apart.
 */
internal fun <T : ViewModel> ViewModelProvider.get(
    viewModelParameters: ViewModelParameters<T>,
    qualifier: Qualifier?,
    javaClass: Class<T>
): T = if (viewModelParameters.qualifier != null) {
    get(qualifier.toString(), javaClass)
} else {
    get(javaClass)
}

private fun <T : ViewModel> Scope.createDefaultFactory(viewModelParameters: ViewModelParameters<T>): ViewModelProvider.Factory {
    return DefaultViewModelFactory(this, ViewModelParameter(viewModelParameters.clazz, viewModelParameters.qualifier,
        viewModelParameters.parametersProvider, null, viewModelParameters.viewModelStore, null))
}


internal fun <T : ViewModel> ViewModelProvider.resolveInstance(viewModelParameters: ViewModelParameters<T>): T {
    val javaClass = viewModelParameters.clazz.java
    return get(viewModelParameters, viewModelParameters.qualifier, javaClass)
}
