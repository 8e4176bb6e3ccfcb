/*
 * Produces CMSEncryptionServiceImplRuntimeDelegatable objects from an OverridesRegistry and an
 * ASNCmsEncryptionConfig. The two providers are kept as fields and are only asked for values
 * inside get(), which forwards the values to newInstance. That static method runs the constructor,
 * so every get() yields a new object. ASNCmsEncryptionConfig_Factory is a Factory of the config
 * type needed here, so it can serve as encryptionConfigProvider.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMSEncryptionServiceImplRuntimeDelegatable_Factory implements Factory<CMSEncryptionServiceImplRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<ASNCmsEncryptionConfig> encryptionConfigProvider;

  public CMSEncryptionServiceImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<ASNCmsEncryptionConfig> encryptionConfigProvider) {
    this.contextProvider = contextProvider;
    this.encryptionConfigProvider = encryptionConfigProvider;
  }

  @Override
  public CMSEncryptionServiceImplRuntimeDelegatable get() {
    // The context comes first and the config second, matching the constructor's parameter order
    // exactly.
    return newInstance(contextProvider.get(), encryptionConfigProvider.get());
  }

  public static CMSEncryptionServiceImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<ASNCmsEncryptionConfig> encryptionConfigProvider) {
    return new CMSEncryptionServiceImplRuntimeDelegatable_Factory(contextProvider, encryptionConfigProvider);
  }

  public static CMSEncryptionServiceImplRuntimeDelegatable newInstance(
      OverridesRegistry context, ASNCmsEncryptionConfig encryptionConfig) {
    return new CMSEncryptionServiceImplRuntimeDelegatable(context, encryptionConfig);
  }
}
