package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: the app's own, which brings in those of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyravia.azs.DataBinderMapperImpl());
  }
}
