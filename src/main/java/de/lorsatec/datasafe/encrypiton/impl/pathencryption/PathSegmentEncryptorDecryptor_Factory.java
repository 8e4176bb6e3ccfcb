/*
 * Supplies PathSegmentEncryptorDecryptor instances built around a SivMode obtained from a
 * provider: create only wraps the provider, get resolves it, and newInstance calls the
 * constructor.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.cryptomator.siv.SivMode;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PathSegmentEncryptorDecryptor_Factory implements Factory<PathSegmentEncryptorDecryptor> {
  private final Provider<SivMode> sivModeProvider;

  public PathSegmentEncryptorDecryptor_Factory(Provider<SivMode> sivModeProvider) {
    this.sivModeProvider = sivModeProvider;
  }

  @Override
  public PathSegmentEncryptorDecryptor get() {
    // A new object is constructed on every call, though the SivMode it wraps may be shared,
    // depending on the provider.
    return newInstance(sivModeProvider.get());
  }

  public static PathSegmentEncryptorDecryptor_Factory create(Provider<SivMode> sivModeProvider) {
    return new PathSegmentEncryptorDecryptor_Factory(sivModeProvider);
  }

  public static PathSegmentEncryptorDecryptor newInstance(SivMode sivMode) {
    return new PathSegmentEncryptorDecryptor(sivMode);
  }
}
