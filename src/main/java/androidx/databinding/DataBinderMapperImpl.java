package androidx.databinding;

/**
 * The mapper DataBindingUtil creates for the app, as the data-binding build generates it: it hands
 * every layout on to the app module's hk.zalnora.news.DataBinderMapperImpl, whose
 * collectDependencies adds the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hk.zalnora.news.DataBinderMapperImpl());
  }
}
