/*
 * Supplies DFSRelativeProfileRegistrationServiceImpl to the injection graph from seven providers:
 * storage and document keystore operations, bucket access, the storage check and write services,
 * the Gson serde and the DFS configuration. The constructor and create only store the providers.
 * Nothing is resolved until get, which calls each provider once, in field order, and forwards the
 * results to newInstance. Each get resolves all providers again and builds a fresh service, so any
 * sharing of instances comes from how the providers themselves are scoped.
 */
package de.lorsatec.datasafe.simple.adapter.impl.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.DocumentKeyStoreOperations;
import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;
import de.lorsatec.datasafe.directory.impl.profile.serde.GsonSerde;
import de.lorsatec.datasafe.storage.api.actions.StorageCheckService;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFSRelativeProfileRegistrationServiceImpl_Factory implements Factory<DFSRelativeProfileRegistrationServiceImpl> {
  private final Provider<StorageKeyStoreOperations> storageKeyStoreOperProvider;

  /**
   * Despite the name, this provider yields DocumentKeyStoreOperations, while the one above yields
   * StorageKeyStoreOperations.
   */
  private final Provider<DocumentKeyStoreOperations> keyStoreOperProvider;

  private final Provider<BucketAccessService> accessProvider;

  private final Provider<StorageCheckService> checkServiceProvider;

  private final Provider<StorageWriteService> writeServiceProvider;

  private final Provider<GsonSerde> serdeProvider;

  private final Provider<DFSConfig> dfsConfigProvider;

  public DFSRelativeProfileRegistrationServiceImpl_Factory(
      Provider<StorageKeyStoreOperations> storageKeyStoreOperProvider,
      Provider<DocumentKeyStoreOperations> keyStoreOperProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<StorageCheckService> checkServiceProvider,
      Provider<StorageWriteService> writeServiceProvider,
      Provider<GsonSerde> serdeProvider,
      Provider<DFSConfig> dfsConfigProvider) {
    this.storageKeyStoreOperProvider = storageKeyStoreOperProvider;
    this.keyStoreOperProvider = keyStoreOperProvider;
    this.accessProvider = accessProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.writeServiceProvider = writeServiceProvider;
    this.serdeProvider = serdeProvider;
    this.dfsConfigProvider = dfsConfigProvider;
  }

  @Override
  public DFSRelativeProfileRegistrationServiceImpl get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the build before
    // any later provider is asked.
    return newInstance(storageKeyStoreOperProvider.get(), keyStoreOperProvider.get(), accessProvider.get(), checkServiceProvider.get(), writeServiceProvider.get(), serdeProvider.get(), dfsConfigProvider.get());
  }

  public static DFSRelativeProfileRegistrationServiceImpl_Factory create(
      Provider<StorageKeyStoreOperations> storageKeyStoreOperProvider,
      Provider<DocumentKeyStoreOperations> keyStoreOperProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<StorageCheckService> checkServiceProvider,
      Provider<StorageWriteService> writeServiceProvider,
      Provider<GsonSerde> serdeProvider,
      Provider<DFSConfig> dfsConfigProvider) {
    // Only stores the providers; none of them is called until get.
    return new DFSRelativeProfileRegistrationServiceImpl_Factory(storageKeyStoreOperProvider, keyStoreOperProvider, accessProvider, checkServiceProvider, writeServiceProvider, serdeProvider, dfsConfigProvider);
  }

  public static DFSRelativeProfileRegistrationServiceImpl newInstance(
      StorageKeyStoreOperations storageKeyStoreOper, DocumentKeyStoreOperations keyStoreOper,
      BucketAccessService access, StorageCheckService checkService,
      StorageWriteService writeService, GsonSerde serde, DFSConfig dfsConfig) {
    // Arguments go positionally in the constructor's parameter order, so keep the two lists
    // aligned if either changes.
    return new DFSRelativeProfileRegistrationServiceImpl(storageKeyStoreOper, keyStoreOper, access, checkService, writeService, serde, dfsConfig);
  }
}
