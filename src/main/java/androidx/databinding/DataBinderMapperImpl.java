package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it hands the runtime the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obritia.DataBinderMapperImpl());
  }
}
