/*
 * Creates NoPathEncryptionImpl for the injection graph from two providers, one for the symmetric
 * path encryption service and one for the private key service. get resolves both providers on
 * every call and forwards them to newInstance, which runs the injected constructor. create is the
 * static entry used to wire the factory, and newInstance builds an instance without going through
 * providers.
 */
package de.lorsatec.datasafe.simple.adapter.impl.pathencryption;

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
public final class NoPathEncryptionImpl_Factory implements Factory<NoPathEncryptionImpl> {
  private final Provider<SymmetricPathEncryptionService> symmetricPathEncryptionServiceProvider;

  private final Provider<PrivateKeyService> privateKeyServiceProvider;

  public NoPathEncryptionImpl_Factory(
      Provider<SymmetricPathEncryptionService> symmetricPathEncryptionServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider) {
    this.symmetricPathEncryptionServiceProvider = symmetricPathEncryptionServiceProvider;
    this.privateKeyServiceProvider = privateKeyServiceProvider;
  }

  @Override
  public NoPathEncryptionImpl get() {
    // The symmetric service is fetched before the private key service, which matches the
    // constructor's parameter order.
    return newInstance(symmetricPathEncryptionServiceProvider.get(), privateKeyServiceProvider.get());
  }

  public static NoPathEncryptionImpl_Factory create(
      Provider<SymmetricPathEncryptionService> symmetricPathEncryptionServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider) {
    return new NoPathEncryptionImpl_Factory(symmetricPathEncryptionServiceProvider, privateKeyServiceProvider);
  }

  public static NoPathEncryptionImpl newInstance(
      SymmetricPathEncryptionService symmetricPathEncryptionService,
      PrivateKeyService privateKeyService) {
    return new NoPathEncryptionImpl(symmetricPathEncryptionService, privateKeyService);
  }
}
