package android.databinding;

/**
 * The mapper DataBindingUtil creates when it loads. It chains the app module's mapper, which in
 * turn adds the mappers of the libraries it depends on (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.xj.divineloveparadise.DataBinderMapperImpl());
  }
}
