/*
 * Supplies a KeyStoreConfig on demand by taking an EncryptionConfig from its provider and passing
 * it to DefaultKeyStoreModule.cmsEncryptionConfig, refusing a null result.
 */
package de.lorsatec.datasafe.business.impl.keystore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.EncryptionConfig;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.KeyStoreConfig;

import javax.inject.Provider;

public final class DefaultKeyStoreModule_CmsEncryptionConfigFactory
    implements Factory<KeyStoreConfig> {
  private final Provider<EncryptionConfig> configProvider;

  public DefaultKeyStoreModule_CmsEncryptionConfigFactory(Provider<EncryptionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public KeyStoreConfig get() {
    // Asks the provider on every call, so each get uses whatever EncryptionConfig the provider
    // yields at that moment.
    return cmsEncryptionConfig(configProvider.get());
  }

  public static DefaultKeyStoreModule_CmsEncryptionConfigFactory create(Provider<EncryptionConfig> configProvider) {
    return new DefaultKeyStoreModule_CmsEncryptionConfigFactory(configProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null, so callers
   * never receive a null KeyStoreConfig.
   */
  public static KeyStoreConfig cmsEncryptionConfig(EncryptionConfig config) {
    return Preconditions.checkNotNull(
        DefaultKeyStoreModule.cmsEncryptionConfig(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
