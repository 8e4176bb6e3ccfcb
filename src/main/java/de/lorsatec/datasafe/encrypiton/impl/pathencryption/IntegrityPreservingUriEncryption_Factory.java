/*
 * Yields IntegrityPreservingUriEncryption instances whose single dependency, a
 * PathEncryptorDecryptor, comes from a provider. create stores that provider and get resolves it
 * on each call. newInstance performs the constructor call, so an object is only built when get is
 * invoked.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrityPreservingUriEncryption_Factory implements Factory<IntegrityPreservingUriEncryption> {
  private final Provider<PathEncryptorDecryptor> pathEncryptorDecryptorProvider;

  public IntegrityPreservingUriEncryption_Factory(
      Provider<PathEncryptorDecryptor> pathEncryptorDecryptorProvider) {
    this.pathEncryptorDecryptorProvider = pathEncryptorDecryptorProvider;
  }

  @Override
  public IntegrityPreservingUriEncryption get() {
    // An exception from the provider escapes get before the constructor runs, so in that case no
    // object is returned.
    return newInstance(pathEncryptorDecryptorProvider.get());
  }

  public static IntegrityPreservingUriEncryption_Factory create(
      Provider<PathEncryptorDecryptor> pathEncryptorDecryptorProvider) {
    return new IntegrityPreservingUriEncryption_Factory(pathEncryptorDecryptorProvider);
  }

  public static IntegrityPreservingUriEncryption newInstance(
      PathEncryptorDecryptor pathEncryptorDecryptor) {
    return new IntegrityPreservingUriEncryption(pathEncryptorDecryptor);
  }
}
