/*
 * Supplies KeyStoreServiceImpl instances to Dagger from a KeyStoreConfig provider and a Juggler
 * provider. get resolves both providers on each call and passes the values to newInstance, which
 * invokes the constructor. create only stores the providers, so nothing is resolved until get
 * runs.
 */
package de.lorsatec.datasafe.encrypiton.impl.keystore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.keymanagement.api.Juggler;
import de.lorsatec.keymanagement.api.config.keystore.KeyStoreConfig;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyStoreServiceImpl_Factory implements Factory<KeyStoreServiceImpl> {
  private final Provider<KeyStoreConfig> configProvider;

  private final Provider<Juggler> jugglerProvider;

  public KeyStoreServiceImpl_Factory(Provider<KeyStoreConfig> configProvider,
      Provider<Juggler> jugglerProvider) {
    this.configProvider = configProvider;
    this.jugglerProvider = jugglerProvider;
  }

  @Override
  public KeyStoreServiceImpl get() {
    // The config is fetched before the Juggler because arguments are evaluated left to right, and
    // an exception from either provider propagates out of get.
    return newInstance(configProvider.get(), jugglerProvider.get());
  }

  public static KeyStoreServiceImpl_Factory create(Provider<KeyStoreConfig> configProvider,
      Provider<Juggler> jugglerProvider) {
    return new KeyStoreServiceImpl_Factory(configProvider, jugglerProvider);
  }

  public static KeyStoreServiceImpl newInstance(KeyStoreConfig config, Juggler juggler) {
    return new KeyStoreServiceImpl(config, juggler);
  }
}
