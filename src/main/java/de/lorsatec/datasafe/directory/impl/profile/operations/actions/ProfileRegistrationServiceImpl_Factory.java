/*
 * Creates ProfileRegistrationServiceImpl instances from six Dagger providers: key store
 * operations, bucket access, storage check and write services, the Gson serde and the DFS config.
 * The providers are only stored at construction. Each get call resolves all six afresh through
 * provideInstance and passes them by position to the service constructor, returning a new service
 * every time. The static newProfileRegistrationServiceImpl builds the same service from objects
 * the caller already has.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations.actions;

import dagger.internal.Factory;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.KeyStoreOperations;
import de.lorsatec.datasafe.directory.impl.profile.serde.GsonSerde;
import de.lorsatec.datasafe.storage.api.actions.StorageCheckService;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;

import javax.inject.Provider;

/**
 * Takes the same dependency set as the runtime-delegatable factory beside it, minus the
 * OverridesRegistry.
 */
public final class ProfileRegistrationServiceImpl_Factory implements Factory<ProfileRegistrationServiceImpl> {
  private final Provider<KeyStoreOperations> keyStoreOperProvider;

  private final Provider<BucketAccessService> accessProvider;

  private final Provider<StorageCheckService> checkServiceProvider;

  private final Provider<StorageWriteService> writeServiceProvider;

  private final Provider<GsonSerde> serdeProvider;

  private final Provider<DFSConfig> dfsConfigProvider;

  public ProfileRegistrationServiceImpl_Factory(
      Provider<KeyStoreOperations> keyStoreOperProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<StorageCheckService> checkServiceProvider,
      Provider<StorageWriteService> writeServiceProvider,
      Provider<GsonSerde> serdeProvider,
      Provider<DFSConfig> dfsConfigProvider) {
    this.keyStoreOperProvider = keyStoreOperProvider;
    this.accessProvider = accessProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.writeServiceProvider = writeServiceProvider;
    this.serdeProvider = serdeProvider;
    this.dfsConfigProvider = dfsConfigProvider;
  }

  @Override
  public ProfileRegistrationServiceImpl get() {
    // Each call goes through provideInstance, so nothing is reused between calls unless a provider
    // itself returns a shared object.
    return provideInstance(keyStoreOperProvider, accessProvider, checkServiceProvider, writeServiceProvider, serdeProvider, dfsConfigProvider);
  }

  public static ProfileRegistrationServiceImpl provideInstance(
      Provider<KeyStoreOperations> keyStoreOperProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<StorageCheckService> checkServiceProvider,
      Provider<StorageWriteService> writeServiceProvider,
      Provider<GsonSerde> serdeProvider,
      Provider<DFSConfig> dfsConfigProvider) {
    // Providers are resolved left to right in parameter order. An exception from any of them
    // aborts construction before the remaining ones are asked.
    return new ProfileRegistrationServiceImpl(
        keyStoreOperProvider.get(), 
        accessProvider.get(), 
        checkServiceProvider.get(), 
        writeServiceProvider.get(), 
        serdeProvider.get(), 
        dfsConfigProvider.get());
  }

  public static ProfileRegistrationServiceImpl_Factory create(
      Provider<KeyStoreOperations> keyStoreOperProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<StorageCheckService> checkServiceProvider,
      Provider<StorageWriteService> writeServiceProvider,
      Provider<GsonSerde> serdeProvider,
      Provider<DFSConfig> dfsConfigProvider) {
    // Equivalent to the public constructor; both keep the providers unresolved until get.
    return new ProfileRegistrationServiceImpl_Factory(keyStoreOperProvider, accessProvider, checkServiceProvider, writeServiceProvider, serdeProvider, dfsConfigProvider);
  }

  public static ProfileRegistrationServiceImpl newProfileRegistrationServiceImpl(
      KeyStoreOperations keyStoreOper,
      BucketAccessService access,
      StorageCheckService checkService,
      StorageWriteService writeService,
      GsonSerde serde,
      DFSConfig dfsConfig) {
    // Skips the providers, so the caller must pass fully built dependencies in exactly this order.
    return new ProfileRegistrationServiceImpl(keyStoreOper, access, checkService, writeService, serde, dfsConfig);
  }
}
