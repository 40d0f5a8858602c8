package com.rainy.dialog;

/**
 * Stand-in for the bind-dialog library's data binding mapper (see CommonBindDialog). The library
 * brings no data-binding layouts, so, like the base module's mapper, it resolves nothing.
 */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
