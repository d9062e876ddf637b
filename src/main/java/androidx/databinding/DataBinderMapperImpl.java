/*
 * Registers the app's layout mapper with the merged mapper, so binding lookups reach this app's
 * layouts.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, as a Gradle build would generate it: it merges
 * the mapper of this app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.lantarix.messenger.DataBinderMapperImpl());
  }
}
