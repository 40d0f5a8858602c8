package com.welsalia.wechatloginpay;

/**
 * Data binding mapper of this module. The module has no data-binding layouts, so, like the base
 * module's, it resolves nothing and every lookup falls through to the other mappers.
 */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
