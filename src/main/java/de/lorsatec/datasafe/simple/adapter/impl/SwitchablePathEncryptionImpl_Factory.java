/*
 * Builds SwitchablePathEncryptionImpl objects for dagger from a symmetric path encryption service
 * and a private key service. The factory keeps one provider for each and resolves both on every
 * get call, so each call constructs a new instance. Static helpers offer the same construction
 * from providers or from services already in hand.
 */
package de.lorsatec.datasafe.simple.adapter.impl;

import dagger.internal.Factory;

import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.encrypiton.api.pathencryption.encryption.SymmetricPathEncryptionService;

import javax.inject.Provider;

public final class SwitchablePathEncryptionImpl_Factory implements Factory<SwitchablePathEncryptionImpl> {
  private final Provider<SymmetricPathEncryptionService> bucketPathEncryptionServiceProvider;

  private final Provider<PrivateKeyService> privateKeyServiceProvider;

  public SwitchablePathEncryptionImpl_Factory(
      Provider<SymmetricPathEncryptionService> bucketPathEncryptionServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider) {
    this.bucketPathEncryptionServiceProvider = bucketPathEncryptionServiceProvider;
    this.privateKeyServiceProvider = privateKeyServiceProvider;
  }

  @Override
  public SwitchablePathEncryptionImpl get() {
    // Delegates to the static helper so both paths construct objects the same way.
    return provideInstance(bucketPathEncryptionServiceProvider, privateKeyServiceProvider);
  }

  public static SwitchablePathEncryptionImpl provideInstance(
      Provider<SymmetricPathEncryptionService> bucketPathEncryptionServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider) {
    // Resolves the symmetric service provider before the private key provider; an exception from
    // either propagates and no instance is built.
    return new SwitchablePathEncryptionImpl(bucketPathEncryptionServiceProvider.get(), privateKeyServiceProvider.get());
  }

  public static SwitchablePathEncryptionImpl_Factory create(
      Provider<SymmetricPathEncryptionService> bucketPathEncryptionServiceProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new SwitchablePathEncryptionImpl_Factory(bucketPathEncryptionServiceProvider, privateKeyServiceProvider);
  }

  public static SwitchablePathEncryptionImpl newSwitchablePathEncryptionImpl(
      SymmetricPathEncryptionService bucketPathEncryptionService, PrivateKeyService privateKeyService) {
    // Skips providers entirely, for callers that already hold both services.
    return new SwitchablePathEncryptionImpl(bucketPathEncryptionService, privateKeyService);
  }
}
