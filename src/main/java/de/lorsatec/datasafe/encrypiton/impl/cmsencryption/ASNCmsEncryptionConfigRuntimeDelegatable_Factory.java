/*
 * Builds ASNCmsEncryptionConfigRuntimeDelegatable objects from an OverridesRegistry and a
 * CmsEncryptionConfig. The factory keeps one provider for each value, and each get() call asks
 * both providers for a value and hands the pair to newInstance, which runs the constructor. create
 * is the static way to build the factory itself, and newInstance serves callers that already hold
 * both values.
 */
package de.lorsatec.datasafe.encrypiton.impl.cmsencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.encrypiton.api.types.encryption.CmsEncryptionConfig;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ASNCmsEncryptionConfigRuntimeDelegatable_Factory implements Factory<ASNCmsEncryptionConfigRuntimeDelegatable> {
  // Read on every get(), not at construction, so whatever registry the provider returns at that
  // moment is the one used.
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<CmsEncryptionConfig> cmsEncryptionConfigProvider;

  public ASNCmsEncryptionConfigRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<CmsEncryptionConfig> cmsEncryptionConfigProvider) {
    this.contextProvider = contextProvider;
    this.cmsEncryptionConfigProvider = cmsEncryptionConfigProvider;
  }

  @Override
  public ASNCmsEncryptionConfigRuntimeDelegatable get() {
    // The registry is fetched before the config because Java evaluates arguments left to right,
    // and each call returns a new object because newInstance always uses new.
    return newInstance(contextProvider.get(), cmsEncryptionConfigProvider.get());
  }

  public static ASNCmsEncryptionConfigRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<CmsEncryptionConfig> cmsEncryptionConfigProvider) {
    return new ASNCmsEncryptionConfigRuntimeDelegatable_Factory(contextProvider, cmsEncryptionConfigProvider);
  }

  public static ASNCmsEncryptionConfigRuntimeDelegatable newInstance(
      OverridesRegistry context, CmsEncryptionConfig cmsEncryptionConfig) {
    return new ASNCmsEncryptionConfigRuntimeDelegatable(context, cmsEncryptionConfig);
  }
}
