package androidx.databinding;

/**
 * The mapper DataBindingUtil creates for the app, as the data-binding build generates it. It hands
 * every layout on to the app module's hk.zalnora.news.DataBinderMapperImpl, whose
 * collectDependencies adds the library mappers. The app mapper is named, not referenced, so it is
 * loaded by MergedDataBinderMapper on the first lookup (the form the build writes for a feature
 * module); this class then builds whether or not the app mapper does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("hk.zalnora.news");
  }
}
