package androidx.databinding;

/**
 * The mapper DataBindingUtil looks bindings up in: the mappers of the framework and library
 * modules, and the app's and its tool modules' mappers, named here by package (the merged mapper
 * loads <package>.DataBinderMapperImpl) on the first lookup the others do not resolve.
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
