/*
 * Produces ProfileRemovalServiceImplRuntimeDelegatable objects for Dagger from nine providers: the
 * OverridesRegistry, private key service, key store cache, user profile cache, storage list
 * service, bucket access, DFS config, storage remove service and profile retrieval service. The
 * constructor and create keep the providers unresolved. get passes them to provideInstance, which
 * resolves each one once and hands the results to the target constructor in that order. The same
 * provideInstance runs on every get, so each call yields a new service. Whether the caches inside
 * it are shared depends on what their providers return.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations.actions;

import dagger.internal.Factory;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.impl.profile.keys.KeyStoreCache;
import de.lorsatec.datasafe.directory.impl.profile.operations.UserProfileCache;
import de.lorsatec.datasafe.storage.api.actions.StorageListService;
import de.lorsatec.datasafe.storage.api.actions.StorageRemoveService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

/**
 * Exposes the removal service through Dagger's single-method Factory contract so consumers need
 * not know its nine dependencies.
 */
public final class ProfileRemovalServiceImplRuntimeDelegatable_Factory implements Factory<ProfileRemovalServiceImplRuntimeDelegatable> {
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<PrivateKeyService> privateKeyServiceProvider;

  private final Provider<KeyStoreCache> keyStoreCacheProvider;

  private final Provider<UserProfileCache> profileCacheProvider;

  private final Provider<StorageListService> listServiceProvider;

  private final Provider<BucketAccessService> accessProvider;

  private final Provider<DFSConfig> dfsConfigProvider;

  /**
   * The remove and retrieval providers come after the DFS config, matching the target
   * constructor's parameter order rather than grouping the storage services together.
   */
  private final Provider<StorageRemoveService> removeServiceProvider;

  private final Provider<ProfileRetrievalService> retrievalServiceProvider;

  /**
   * Only assigns fields. A null provider is not rejected here and surfaces as a
   * NullPointerException on the first get.
   */
  public ProfileRemovalServiceImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<KeyStoreCache> keyStoreCacheProvider,
      Provider<UserProfileCache> profileCacheProvider,
      Provider<StorageListService> listServiceProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<DFSConfig> dfsConfigProvider,
      Provider<StorageRemoveService> removeServiceProvider,
      Provider<ProfileRetrievalService> retrievalServiceProvider) {
    this.contextProvider = contextProvider;
    this.privateKeyServiceProvider = privateKeyServiceProvider;
    this.keyStoreCacheProvider = keyStoreCacheProvider;
    this.profileCacheProvider = profileCacheProvider;
    this.listServiceProvider = listServiceProvider;
    this.accessProvider = accessProvider;
    this.dfsConfigProvider = dfsConfigProvider;
    this.removeServiceProvider = removeServiceProvider;
    this.retrievalServiceProvider = retrievalServiceProvider;
  }

  @Override
  public ProfileRemovalServiceImplRuntimeDelegatable get() {
    // Forwards all nine stored providers, in constructor order, to the shared static routine.
    return provideInstance(contextProvider, privateKeyServiceProvider, keyStoreCacheProvider, profileCacheProvider, listServiceProvider, accessProvider, dfsConfigProvider, removeServiceProvider, retrievalServiceProvider);
  }

  public static ProfileRemovalServiceImplRuntimeDelegatable provideInstance(
      Provider<OverridesRegistry> contextProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<KeyStoreCache> keyStoreCacheProvider,
      Provider<UserProfileCache> profileCacheProvider,
      Provider<StorageListService> listServiceProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<DFSConfig> dfsConfigProvider,
      Provider<StorageRemoveService> removeServiceProvider,
      Provider<ProfileRetrievalService> retrievalServiceProvider) {
    // Arguments are evaluated left to right, so the registry is resolved first and the retrieval
    // service last. If any provider throws, the later ones are not called and no removal service
    // is created.
    return new ProfileRemovalServiceImplRuntimeDelegatable(
        contextProvider.get(), 
        privateKeyServiceProvider.get(), 
        keyStoreCacheProvider.get(), 
        profileCacheProvider.get(), 
        listServiceProvider.get(), 
        accessProvider.get(), 
        dfsConfigProvider.get(), 
        removeServiceProvider.get(), 
        retrievalServiceProvider.get());
  }

  public static ProfileRemovalServiceImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<KeyStoreCache> keyStoreCacheProvider,
      Provider<UserProfileCache> profileCacheProvider,
      Provider<StorageListService> listServiceProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<DFSConfig> dfsConfigProvider,
      Provider<StorageRemoveService> removeServiceProvider,
      Provider<ProfileRetrievalService> retrievalServiceProvider) {
    // Static wiring entry that matches the constructor one-to-one.
    return new ProfileRemovalServiceImplRuntimeDelegatable_Factory(contextProvider, privateKeyServiceProvider, keyStoreCacheProvider, profileCacheProvider, listServiceProvider, accessProvider, dfsConfigProvider, removeServiceProvider, retrievalServiceProvider);
  }

  public static ProfileRemovalServiceImplRuntimeDelegatable newProfileRemovalServiceImplRuntimeDelegatable(
      OverridesRegistry context,
      PrivateKeyService privateKeyService,
      KeyStoreCache keyStoreCache,
      UserProfileCache profileCache,
      StorageListService listService,
      BucketAccessService access,
      DFSConfig dfsConfig,
      StorageRemoveService removeService,
      ProfileRetrievalService retrievalService) {
    // Builds the service directly from resolved dependencies, bypassing the providers. The
    // arguments must follow the same nine-position order.
    return new ProfileRemovalServiceImplRuntimeDelegatable(context, privateKeyService, keyStoreCache, profileCache, listService, access, dfsConfig, removeService, retrievalService);
  }
}
