package androidx.databinding;

/**
 * The app's merged data-binding mapper, which the data-binding build step generates for each app
 * and DataBindingUtil loads by this name: it hands layouts to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new me.fentara.client.DataBinderMapperImpl());
  }
}
