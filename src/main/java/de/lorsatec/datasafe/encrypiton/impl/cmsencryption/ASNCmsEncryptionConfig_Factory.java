/*
 * Supplies ASNCmsEncryptionConfig instances by wrapping a single CmsEncryptionConfig: get() asks
 * the stored provider for the config at call time and passes it to newInstance, which runs the
 * constructor.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.CmsEncryptionConfig;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ASNCmsEncryptionConfig_Factory implements Factory<ASNCmsEncryptionConfig> {
  private final Provider<CmsEncryptionConfig> cmsEncryptionConfigProvider;

  public ASNCmsEncryptionConfig_Factory(
      Provider<CmsEncryptionConfig> cmsEncryptionConfigProvider) {
    // The provider is stored without a null check, so a null provider fails with a
    // NullPointerException only when get() runs.
    this.cmsEncryptionConfigProvider = cmsEncryptionConfigProvider;
  }

  @Override
  public ASNCmsEncryptionConfig get() {
    return newInstance(cmsEncryptionConfigProvider.get());
  }

  public static ASNCmsEncryptionConfig_Factory create(
      Provider<CmsEncryptionConfig> cmsEncryptionConfigProvider) {
    return new ASNCmsEncryptionConfig_Factory(cmsEncryptionConfigProvider);
  }

  // Usable directly when the CmsEncryptionConfig is already at hand, and returns a fresh object on
  // every call.
  public static ASNCmsEncryptionConfig newInstance(CmsEncryptionConfig cmsEncryptionConfig) {
    return new ASNCmsEncryptionConfig(cmsEncryptionConfig);
  }
}
