package androidx.databinding;

/**
 * The mapper DataBindingUtil looks bindings up in: the mappers of the framework and library
 * modules, and the app's and its tool modules' mappers, which are named here by their package
 * (MergedDataBinderMapper adds ".DataBinderMapperImpl") and loaded on the first lookup the others
 * do not resolve.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.welsalia.base.DataBinderMapperImpl());
    addMapper(new com.welsalia.common.DataBinderMapperImpl());
    addMapper(new com.welsalia.topon.DataBinderMapperImpl());
    addMapper(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    addMapper(new com.rainy.dialog.DataBinderMapperImpl());
    addMapper("com.jalvilin.ixdaysontime");
    addMapper("com.pelnedor.vest8");
    addMapper("com.ralveza.ceju");
  }
}
