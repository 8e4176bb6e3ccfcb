/*
 * Creates CMSEncryptionServiceImpl objects from a single ASNCmsEncryptionConfig, which is read
 * from the stored provider each time get() is called and passed through newInstance to the
 * constructor.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMSEncryptionServiceImpl_Factory implements Factory<CMSEncryptionServiceImpl> {
  private final Provider<ASNCmsEncryptionConfig> encryptionConfigProvider;

  public CMSEncryptionServiceImpl_Factory(
      Provider<ASNCmsEncryptionConfig> encryptionConfigProvider) {
    this.encryptionConfigProvider = encryptionConfigProvider;
  }

  @Override
  public CMSEncryptionServiceImpl get() {
    // Nothing is cached here: two get() calls give two distinct services, though both share one
    // config if the provider returns the same instance.
    return newInstance(encryptionConfigProvider.get());
  }

  public static CMSEncryptionServiceImpl_Factory create(
      Provider<ASNCmsEncryptionConfig> encryptionConfigProvider) {
    return new CMSEncryptionServiceImpl_Factory(encryptionConfigProvider);
  }

  public static CMSEncryptionServiceImpl newInstance(ASNCmsEncryptionConfig encryptionConfig) {
    return new CMSEncryptionServiceImpl(encryptionConfig);
  }
}
