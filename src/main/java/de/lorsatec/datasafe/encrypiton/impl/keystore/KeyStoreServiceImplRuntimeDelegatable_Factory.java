/*
 * Builds KeyStoreServiceImplRuntimeDelegatable objects for Dagger from three injected providers:
 * an OverridesRegistry, a KeyStoreConfig and a Juggler. The create method wraps the providers in a
 * factory. get pulls one value from each provider and hands them to newInstance. newInstance calls
 * the constructor directly, so code that already holds the three values can skip the providers
 * entirely.
 */
package de.lorsatec.datasafe.encrypiton.impl.keystore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.keymanagement.api.Juggler;
import de.lorsatec.keymanagement.api.config.keystore.KeyStoreConfig;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyStoreServiceImplRuntimeDelegatable_Factory implements Factory<KeyStoreServiceImplRuntimeDelegatable> {
  /**
   * Stored unresolved, so each get call asks this provider again and whether objects share one
   * registry depends on how the provider is bound.
   */
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<KeyStoreConfig> configProvider;

  private final Provider<Juggler> jugglerProvider;

  public KeyStoreServiceImplRuntimeDelegatable_Factory(Provider<OverridesRegistry> contextProvider,
      Provider<KeyStoreConfig> configProvider, Provider<Juggler> jugglerProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.jugglerProvider = jugglerProvider;
  }

  @Override
  public KeyStoreServiceImplRuntimeDelegatable get() {
    // Java evaluates arguments left to right, so the registry provider is queried before the
    // config and Juggler providers on every call.
    return newInstance(contextProvider.get(), configProvider.get(), jugglerProvider.get());
  }

  public static KeyStoreServiceImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider, Provider<KeyStoreConfig> configProvider,
      Provider<Juggler> jugglerProvider) {
    return new KeyStoreServiceImplRuntimeDelegatable_Factory(contextProvider, configProvider, jugglerProvider);
  }

  public static KeyStoreServiceImplRuntimeDelegatable newInstance(OverridesRegistry context,
      KeyStoreConfig config, Juggler juggler) {
    return new KeyStoreServiceImplRuntimeDelegatable(context, config, juggler);
  }
}
