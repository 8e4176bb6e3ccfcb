/*
 * Supplies a CmsEncryptionConfig to the injection graph. It reads an EncryptionConfig from its
 * provider and hands it to the static cmsEncryptionConfig method of SwitchableCMSEncryptionModule.
 * get asks the provider again on every call, so nothing is cached here.
 */
package de.lorsatec.datasafe.simple.adapter.impl.cmsencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.CmsEncryptionConfig;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.EncryptionConfig;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchableCMSEncryptionModule_CmsEncryptionConfigFactory implements Factory<CmsEncryptionConfig> {
  private final Provider<EncryptionConfig> configProvider;

  public SwitchableCMSEncryptionModule_CmsEncryptionConfigFactory(
      Provider<EncryptionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CmsEncryptionConfig get() {
    // Goes through the static method, so direct calls and injected use follow one path.
    return cmsEncryptionConfig(configProvider.get());
  }

  public static SwitchableCMSEncryptionModule_CmsEncryptionConfigFactory create(
      Provider<EncryptionConfig> configProvider) {
    return new SwitchableCMSEncryptionModule_CmsEncryptionConfigFactory(configProvider);
  }

  public static CmsEncryptionConfig cmsEncryptionConfig(EncryptionConfig config) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null config.
    return Preconditions.checkNotNullFromProvides(SwitchableCMSEncryptionModule.cmsEncryptionConfig(config));
  }
}
