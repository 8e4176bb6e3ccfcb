/*
 * Supplies DatasafeConfig objects to Dagger: get asks the stored DatasafeProperties provider for a
 * value on each call and passes it to the DatasafeConfig constructor, while create wraps a given
 * provider and newDatasafeConfig builds from a properties value directly.
 */
package de.lorsatec.datasafe.rest.impl.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatasafeConfig_Factory implements Factory<DatasafeConfig> {
  private final Provider<DatasafeProperties> datasafePropertiesProvider;

  public DatasafeConfig_Factory(Provider<DatasafeProperties> datasafePropertiesProvider) {
    this.datasafePropertiesProvider = datasafePropertiesProvider;
  }

  @Override
  public DatasafeConfig get() {
    return provideInstance(datasafePropertiesProvider);
  }

  public static DatasafeConfig provideInstance(
      Provider<DatasafeProperties> datasafePropertiesProvider) {
    // Nothing is cached here, so every get call makes a new DatasafeConfig.
    return new DatasafeConfig(datasafePropertiesProvider.get());
  }

  public static DatasafeConfig_Factory create(
      Provider<DatasafeProperties> datasafePropertiesProvider) {
    return new DatasafeConfig_Factory(datasafePropertiesProvider);
  }

  public static DatasafeConfig newDatasafeConfig(DatasafeProperties datasafeProperties) {
    return new DatasafeConfig(datasafeProperties);
  }
}
