package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by this name; it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melrezo.playpiano.DataBinderMapperImpl());
  }
}
