/*
 * Supplies DFSRelativeProfileUpdatingServiceImpl to the injection graph from three providers: the
 * private key service, storage keystore operations and document keystore operations. The
 * constructor and create only keep the providers. Each get resolves all three once, left to right,
 * and passes them to newInstance, which calls the constructor, so every call produces a new
 * service.
 */
package de.lorsatec.datasafe.simple.adapter.impl.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.DocumentKeyStoreOperations;
import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFSRelativeProfileUpdatingServiceImpl_Factory implements Factory<DFSRelativeProfileUpdatingServiceImpl> {
  private final Provider<PrivateKeyService> privateKeyServiceProvider;

  private final Provider<StorageKeyStoreOperations> storageKeyStoreOperProvider;

  /**
   * Yields DocumentKeyStoreOperations, whereas storageKeyStoreOperProvider above yields
   * StorageKeyStoreOperations. These are separate types and must not be swapped.
   */
  private final Provider<DocumentKeyStoreOperations> keyStoreOperProvider;

  public DFSRelativeProfileUpdatingServiceImpl_Factory(
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<StorageKeyStoreOperations> storageKeyStoreOperProvider,
      Provider<DocumentKeyStoreOperations> keyStoreOperProvider) {
    this.privateKeyServiceProvider = privateKeyServiceProvider;
    this.storageKeyStoreOperProvider = storageKeyStoreOperProvider;
    this.keyStoreOperProvider = keyStoreOperProvider;
  }

  @Override
  public DFSRelativeProfileUpdatingServiceImpl get() {
    // A provider that throws stops evaluation, so later providers are never asked and no service
    // is built.
    return newInstance(privateKeyServiceProvider.get(), storageKeyStoreOperProvider.get(), keyStoreOperProvider.get());
  }

  public static DFSRelativeProfileUpdatingServiceImpl_Factory create(
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<StorageKeyStoreOperations> storageKeyStoreOperProvider,
      Provider<DocumentKeyStoreOperations> keyStoreOperProvider) {
    return new DFSRelativeProfileUpdatingServiceImpl_Factory(privateKeyServiceProvider, storageKeyStoreOperProvider, keyStoreOperProvider);
  }

  public static DFSRelativeProfileUpdatingServiceImpl newInstance(
      PrivateKeyService privateKeyService, StorageKeyStoreOperations storageKeyStoreOper,
      DocumentKeyStoreOperations keyStoreOper) {
    // Arguments go to the constructor in the order received.
    return new DFSRelativeProfileUpdatingServiceImpl(privateKeyService, storageKeyStoreOper, keyStoreOper);
  }
}
