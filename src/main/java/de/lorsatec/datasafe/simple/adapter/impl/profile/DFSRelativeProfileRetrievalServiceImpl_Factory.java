/*
 * Supplies DFSRelativeProfileRetrievalServiceImpl to the injection graph from three providers: the
 * DFS configuration, the storage check service and bucket access. get resolves them left to right
 * on every call and passes the results to newInstance, which runs the constructor, so each call
 * yields a new service. create only stores the providers.
 */
package de.lorsatec.datasafe.simple.adapter.impl.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.storage.api.actions.StorageCheckService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFSRelativeProfileRetrievalServiceImpl_Factory implements Factory<DFSRelativeProfileRetrievalServiceImpl> {
  private final Provider<DFSConfig> dfsConfigProvider;

  private final Provider<StorageCheckService> checkServiceProvider;

  private final Provider<BucketAccessService> accessProvider;

  public DFSRelativeProfileRetrievalServiceImpl_Factory(Provider<DFSConfig> dfsConfigProvider,
      Provider<StorageCheckService> checkServiceProvider,
      Provider<BucketAccessService> accessProvider) {
    this.dfsConfigProvider = dfsConfigProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.accessProvider = accessProvider;
  }

  @Override
  public DFSRelativeProfileRetrievalServiceImpl get() {
    // The DFS configuration is asked for first, so a failure there stops the check service and
    // bucket access from being resolved.
    return newInstance(dfsConfigProvider.get(), checkServiceProvider.get(), accessProvider.get());
  }

  public static DFSRelativeProfileRetrievalServiceImpl_Factory create(
      Provider<DFSConfig> dfsConfigProvider, Provider<StorageCheckService> checkServiceProvider,
      Provider<BucketAccessService> accessProvider) {
    return new DFSRelativeProfileRetrievalServiceImpl_Factory(dfsConfigProvider, checkServiceProvider, accessProvider);
  }

  public static DFSRelativeProfileRetrievalServiceImpl newInstance(DFSConfig dfsConfig,
      StorageCheckService checkService, BucketAccessService access) {
    // Parameter order here must match the constructor: config first, then the check service, then
    // bucket access.
    return new DFSRelativeProfileRetrievalServiceImpl(dfsConfig, checkService, access);
  }
}
