/*
 * Supplies DFSRelativeProfileRemovalServiceImpl to the injection graph from seven providers: the
 * private key service, the keystore cache, the storage list and remove services, bucket access,
 * the DFS configuration and the profile retrieval service. Construction and create only keep the
 * providers. get resolves each one once, left to right in field order, and hands the results to
 * newInstance, which runs the constructor. A new service is built on every get call, so whether
 * collaborators such as the keystore cache are shared depends on the scoping of their own
 * providers.
 */
package de.lorsatec.datasafe.simple.adapter.impl.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.impl.profile.keys.KeyStoreCache;
import de.lorsatec.datasafe.storage.api.actions.StorageListService;
import de.lorsatec.datasafe.storage.api.actions.StorageRemoveService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFSRelativeProfileRemovalServiceImpl_Factory implements Factory<DFSRelativeProfileRemovalServiceImpl> {
  private final Provider<PrivateKeyService> privateKeyServiceProvider;

  /**
   * Whether this cache is one shared instance or a new one per get is decided by the provider
   * passed in, not by this factory.
   */
  private final Provider<KeyStoreCache> keyStoreCacheProvider;

  private final Provider<StorageListService> listServiceProvider;

  private final Provider<BucketAccessService> accessProvider;

  private final Provider<DFSConfig> dfsConfigProvider;

  private final Provider<StorageRemoveService> removeServiceProvider;

  /**
   * Each provider's position in every parameter list must match the service constructor; this one
   * is seventh in each list.
   */
  private final Provider<ProfileRetrievalService> retrievalServiceProvider;

  public DFSRelativeProfileRemovalServiceImpl_Factory(
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<KeyStoreCache> keyStoreCacheProvider,
      Provider<StorageListService> listServiceProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<DFSConfig> dfsConfigProvider,
      Provider<StorageRemoveService> removeServiceProvider,
      Provider<ProfileRetrievalService> retrievalServiceProvider) {
    this.privateKeyServiceProvider = privateKeyServiceProvider;
    this.keyStoreCacheProvider = keyStoreCacheProvider;
    this.listServiceProvider = listServiceProvider;
    this.accessProvider = accessProvider;
    this.dfsConfigProvider = dfsConfigProvider;
    this.removeServiceProvider = removeServiceProvider;
    this.retrievalServiceProvider = retrievalServiceProvider;
  }

  @Override
  public DFSRelativeProfileRemovalServiceImpl get() {
    // If any provider throws, later providers are not called and no service is built.
    return newInstance(privateKeyServiceProvider.get(), keyStoreCacheProvider.get(), listServiceProvider.get(), accessProvider.get(), dfsConfigProvider.get(), removeServiceProvider.get(), retrievalServiceProvider.get());
  }

  public static DFSRelativeProfileRemovalServiceImpl_Factory create(
      Provider<PrivateKeyService> privateKeyServiceProvider,
      Provider<KeyStoreCache> keyStoreCacheProvider,
      Provider<StorageListService> listServiceProvider,
      Provider<BucketAccessService> accessProvider,
      Provider<DFSConfig> dfsConfigProvider,
      Provider<StorageRemoveService> removeServiceProvider,
      Provider<ProfileRetrievalService> retrievalServiceProvider) {
    return new DFSRelativeProfileRemovalServiceImpl_Factory(privateKeyServiceProvider, keyStoreCacheProvider, listServiceProvider, accessProvider, dfsConfigProvider, removeServiceProvider, retrievalServiceProvider);
  }

  public static DFSRelativeProfileRemovalServiceImpl newInstance(PrivateKeyService privateKeyService,
      KeyStoreCache keyStoreCache, StorageListService listService, BucketAccessService access,
      DFSConfig dfsConfig, StorageRemoveService removeService,
      ProfileRetrievalService retrievalService) {
    // Passes the arguments unchanged and in the order received.
    return new DFSRelativeProfileRemovalServiceImpl(privateKeyService, keyStoreCache, listService, access, dfsConfig, removeService, retrievalService);
  }
}
