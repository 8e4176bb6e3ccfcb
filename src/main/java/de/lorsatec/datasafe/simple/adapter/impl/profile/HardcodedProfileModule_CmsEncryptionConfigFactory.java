/*
 * Supplies a KeyCreationConfig to the injection graph by fetching an EncryptionConfig from its
 * provider and passing it to HardcodedProfileModule.cmsEncryptionConfig. Although the method names
 * a CMS config, its return type is KeyCreationConfig.
 */
package de.lorsatec.datasafe.simple.adapter.impl.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.EncryptionConfig;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.KeyCreationConfig;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardcodedProfileModule_CmsEncryptionConfigFactory implements Factory<KeyCreationConfig> {
  private final Provider<EncryptionConfig> configProvider;

  public HardcodedProfileModule_CmsEncryptionConfigFactory(Provider<EncryptionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public KeyCreationConfig get() {
    // The provider is queried on every call, and no result is cached here.
    return cmsEncryptionConfig(configProvider.get());
  }

  public static HardcodedProfileModule_CmsEncryptionConfigFactory create(Provider<EncryptionConfig> configProvider) {
    return new HardcodedProfileModule_CmsEncryptionConfigFactory(configProvider);
  }

  public static KeyCreationConfig cmsEncryptionConfig(EncryptionConfig config) {
    // Throws NullPointerException when the module method returns null, so injected callers never
    // see a null KeyCreationConfig.
    return Preconditions.checkNotNullFromProvides(HardcodedProfileModule.cmsEncryptionConfig(config));
  }
}
