/*
 * Builds ProfileRegistrationServiceImplRuntimeDelegatable objects for Dagger. It holds one
 * javax.inject.Provider for each constructor dependency and resolves them only when an instance is
 * requested. The constructor and create only store the seven providers. get forwards them to
 * provideInstance, which calls each provider and passes the results, in constructor order, to the
 * target constructor. Nothing is cached here, so each get builds a new service.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations.actions;

import dagger.internal.Factory;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.KeyStoreOperations;
import de.lorsatec.datasafe.directory.impl.profile.serde.GsonSerde;
import de.lorsatec.datasafe.storage.api.actions.StorageCheckService;
import de.lorsatec.datasafe.storage.api.actions.StorageWriteService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can obtain the service through one get call
 * without knowing its seven dependencies.
 */
public final class ProfileRegistrationServiceImplRuntimeDelegatable_Factory implements Factory<ProfileRegistrationServiceImplRuntimeDelegatable> {
  /**
   * Supplies the OverridesRegistry, which the target constructor receives first, ahead of the six
   * services that ProfileRegistrationServiceImpl_Factory also passes.
   */
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<KeyStoreOperations> keyStoreOperProvider;

  private final Provider<BucketAccessService> accessProvider;

  private final Provider<StorageCheckService> checkServiceProvider;

  private final Provider<StorageWriteService> writeServiceProvider;

  private final Provider<GsonSerde> serdeProvider;

  private final Provider<DFSConfig> dfsConfigProvider;

  /**
   * Only stores the providers without calling them, so a null or failing provider shows up on the
   * first get rather than here.
   */
  public ProfileRegistrationServiceImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<KeyStoreOperations> keyStoreOperProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<StorageCheckService> checkServiceProvider,
      Provider<StorageWriteService> writeServiceProvider,
      Provider<GsonSerde> serdeProvider,
      Provider<DFSConfig> dfsConfigProvider) {
    this.contextProvider = contextProvider;
    this.keyStoreOperProvider = keyStoreOperProvider;
    this.accessProvider = accessProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.writeServiceProvider = writeServiceProvider;
    this.serdeProvider = serdeProvider;
    this.dfsConfigProvider = dfsConfigProvider;
  }

  @Override
  public ProfileRegistrationServiceImplRuntimeDelegatable get() {
    // Delegates to the static provideInstance so the instance path and the static path share one
    // construction routine.
    return provideInstance(contextProvider, keyStoreOperProvider, accessProvider, checkServiceProvider, writeServiceProvider, serdeProvider, dfsConfigProvider);
  }

  public static ProfileRegistrationServiceImplRuntimeDelegatable provideInstance(
      Provider<OverridesRegistry> contextProvider,
      Provider<KeyStoreOperations> keyStoreOperProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<StorageCheckService> checkServiceProvider,
      Provider<StorageWriteService> writeServiceProvider,
      Provider<GsonSerde> serdeProvider,
      Provider<DFSConfig> dfsConfigProvider) {
    // Arguments are evaluated left to right, so the providers are asked in the order context, key
    // store, bucket access, check, write, serde, config. If one throws, the later ones are never
    // called and no service is built.
    return new ProfileRegistrationServiceImplRuntimeDelegatable(
        contextProvider.get(), 
        keyStoreOperProvider.get(), 
        accessProvider.get(), 
        checkServiceProvider.get(), 
        writeServiceProvider.get(), 
        serdeProvider.get(), 
        dfsConfigProvider.get());
  }

  public static ProfileRegistrationServiceImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<KeyStoreOperations> keyStoreOperProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<StorageCheckService> checkServiceProvider,
      Provider<StorageWriteService> writeServiceProvider,
      Provider<GsonSerde> serdeProvider,
      Provider<DFSConfig> dfsConfigProvider) {
    // Static wiring entry that is equivalent to calling the constructor with the same providers.
    return new ProfileRegistrationServiceImplRuntimeDelegatable_Factory(contextProvider, keyStoreOperProvider, accessProvider, checkServiceProvider, writeServiceProvider, serdeProvider, dfsConfigProvider);
  }

  public static ProfileRegistrationServiceImplRuntimeDelegatable newProfileRegistrationServiceImplRuntimeDelegatable(
      OverridesRegistry context,
      KeyStoreOperations keyStoreOper,
      BucketAccessService access,
      StorageCheckService checkService,
      StorageWriteService writeService,
      GsonSerde serde,
      DFSConfig dfsConfig) {
    // For callers that already hold the dependencies: no provider is consulted, and the arguments
    // reach the constructor unchanged and in the same order.
    return new ProfileRegistrationServiceImplRuntimeDelegatable(context, keyStoreOper, access, checkService, writeService, serde, dfsConfig);
  }
}
