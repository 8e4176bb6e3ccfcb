/*
 * Constructs PathEncryptionImpl objects from a SymmetricPathEncryptionService provider and a
 * PrivateKeyService provider. create captures the two providers and get resolves both on each
 * call. newInstance then passes the resulting values straight to the constructor, so an object is
 * only built when get is called.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.pathencryption.encryption.SymmetricPathEncryptionService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PathEncryptionImpl_Factory implements Factory<PathEncryptionImpl> {
  private final Provider<SymmetricPathEncryptionService> symmetricPathEncryptionServiceProvider;

  /**
   * Provides the key service for each constructed object; like the other provider, it is looked up
   * on every get rather than once.
   */
  private final Provider<PrivateKeyService> privateKeyServiceProvider;

  public PathEncryptionImpl_Factory(
      Provider<SymmetricPathEncryptionService> symmetricPathEncryptionServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider) {
    this.symmetricPathEncryptionServiceProvider = symmetricPathEncryptionServiceProvider;
    this.privateKeyServiceProvider = privateKeyServiceProvider;
  }

  @Override
  public PathEncryptionImpl get() {
    // The symmetric service is requested before the key service, and if either provider throws,
    // get fails before the constructor runs.
    return newInstance(symmetricPathEncryptionServiceProvider.get(), privateKeyServiceProvider.get());
  }

  public static PathEncryptionImpl_Factory create(
      Provider<SymmetricPathEncryptionService> symmetricPathEncryptionServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider) {
    return new PathEncryptionImpl_Factory(symmetricPathEncryptionServiceProvider, privateKeyServiceProvider);
  }

  public static PathEncryptionImpl newInstance(
      SymmetricPathEncryptionService symmetricPathEncryptionService,
      PrivateKeyService privateKeyService) {
    return new PathEncryptionImpl(symmetricPathEncryptionService, privateKeyService);
  }
}
