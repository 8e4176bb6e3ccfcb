/*
 * Makes PathSegmentEncryptorDecryptorRuntimeDelegatable objects from an OverridesRegistry provider
 * and a provider of SivMode from the org.cryptomator.siv library. create holds the two providers
 * and get resolves them on each call. newInstance then hands the registry and the SivMode to the
 * constructor.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

import org.cryptomator.siv.SivMode;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PathSegmentEncryptorDecryptorRuntimeDelegatable_Factory implements Factory<PathSegmentEncryptorDecryptorRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  /**
   * Each get asks this provider for a SivMode again, so whether objects share one instance depends
   * on the provider's binding.
   */
  private final Provider<SivMode> sivModeProvider;

  public PathSegmentEncryptorDecryptorRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider, Provider<SivMode> sivModeProvider) {
    this.contextProvider = contextProvider;
    this.sivModeProvider = sivModeProvider;
  }

  @Override
  public PathSegmentEncryptorDecryptorRuntimeDelegatable get() {
    // The registry is requested first, then the SivMode, because arguments are evaluated left to
    // right.
    return newInstance(contextProvider.get(), sivModeProvider.get());
  }

  public static PathSegmentEncryptorDecryptorRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider, Provider<SivMode> sivModeProvider) {
    return new PathSegmentEncryptorDecryptorRuntimeDelegatable_Factory(contextProvider, sivModeProvider);
  }

  public static PathSegmentEncryptorDecryptorRuntimeDelegatable newInstance(
      OverridesRegistry context, SivMode sivMode) {
    return new PathSegmentEncryptorDecryptorRuntimeDelegatable(context, sivMode);
  }
}
