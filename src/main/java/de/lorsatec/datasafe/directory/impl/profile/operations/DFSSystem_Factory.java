/*
 * Dagger factory for DFSSystem that keeps a DFSConfig provider and, on each get(), pulls a config
 * from it and passes that config to the DFSSystem constructor. create() wraps a provider in a new
 * factory, while newDFSSystem builds an instance from a config the caller already holds.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations;

import dagger.internal.Factory;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;

import javax.inject.Provider;

public final class DFSSystem_Factory implements Factory<DFSSystem> {
  private final Provider<DFSConfig> configProvider;

  public DFSSystem_Factory(Provider<DFSConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public DFSSystem get() {
    return provideInstance(configProvider);
  }

  public static DFSSystem provideInstance(Provider<DFSConfig> configProvider) {
    // The provider is queried here, not when the factory is built, so each instance gets whatever
    // config the provider returns at that moment.
    return new DFSSystem(configProvider.get());
  }

  public static DFSSystem_Factory create(Provider<DFSConfig> configProvider) {
    return new DFSSystem_Factory(configProvider);
  }

  public static DFSSystem newDFSSystem(DFSConfig config) {
    return new DFSSystem(config);
  }
}
