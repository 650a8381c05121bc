package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands every lookup on to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanvodex.marketsurge.DataBinderMapperImpl());
  }
}
