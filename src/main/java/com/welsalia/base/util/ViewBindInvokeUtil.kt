/*
 * Inflates a component's ViewBinding without naming the binding class. resolveBindingClass walks
 * the component's superclass chain to the first parameterized supertype whose first type argument
 * is a class ending in "Binding". The two inflate helpers then call that class's static inflate
 * method by reflection, either with a LayoutInflater alone or with a container as well.
 */
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.io.InvalidClassException
import java.lang.reflect.ParameterizedType
import logging.Logger

/**
 * 沿继承链查找第一个泛型参数为 *Binding 的类
 */
fun <VB : ViewBinding> resolveBindingClass(component: Class<Any>): Class<VB> {
    val type = component.genericSuperclass
    if (type !is ParameterizedType) {
        return resolveBindingClass(component.superclass!! as Class<Any>)
    }
    val classArr = type.actualTypeArguments
    if (classArr.isNotEmpty()) {
        // Only the first type argument counts: Base<MainBinding, Vm> matches MainBinding, but
        // Base<Vm, MainBinding> moves on to the parent. Type variables fail the cast and give
        // null.
        val aClass = classArr[0] as? Class<VB>
        val endsWith = aClass?.simpleName?.endsWith("Binding") == true
        if (endsWith && aClass != null) {
            return aClass
        }
    }
    if (component.superclass == null) {
        throw InvalidClassException("The first generic type a class must be ViewBinding")
    }
    return resolveBindingClass(component.superclass!! as Class<Any>)
}

fun <VB : ViewBinding> inflateBinding(component: Any, inflater: LayoutInflater): VB {
    val tagetClass = resolveBindingClass<VB>(component.javaClass)
    // getMethod finds only a public method with exactly this parameter list; otherwise it throws
    // NoSuchMethodException.
    val method = tagetClass.getMethod("inflate", LayoutInflater::class.java)
    Logger.d("invokeInflate() called with: component = [$component], inflater = [$inflater], tagetClass = [$tagetClass]")
    // inflate is static, so invoke ignores the receiver passed here.
    return method.invoke(tagetClass, inflater) as VB
}

fun <VB : ViewBinding> inflateBindingWithContainer(
    component: Any,
    inflater: LayoutInflater,
    container: ViewGroup?
): VB {
    val tagetClass = resolveBindingClass<VB>(component.javaClass)
    // Boolean::class.java is the primitive boolean type, matching the generated inflate signature.
    val method = tagetClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java,
    )
    Logger.d("invokeInflate() called with: component = [$component], inflater = [$inflater], container = [$container], tagetClass = [$tagetClass]")
    // Passing false for attachToParent means the container only supplies layout params; the caller
    // must add the root view itself.
    return method.invoke(tagetClass, inflater, container, false) as VB
}
