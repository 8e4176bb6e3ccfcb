/*
 * Dagger factory for DFSPublicKeyServiceImpl, which takes the same five dependencies as the
 * delegatable variant but no OverridesRegistry. The providers are held from construction and
 * called only inside get, which resolves each one and constructs a new service every time. create
 * is what a component wires in, and newInstance lets code build the service from ready instances.
 */
package de.lorsatec.datasafe.directory.impl.profile.keys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.impl.profile.serde.GsonSerde;
import de.lorsatec.datasafe.storage.api.actions.StorageReadService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFSPublicKeyServiceImpl_Factory implements Factory<DFSPublicKeyServiceImpl> {
  /**
   * Supplies the key store cache; this factory does not cache the result, so reuse across services
   * depends on the binding behind the provider.
   */
  private final Provider<KeyStoreCache> keystoreCacheProvider;

  private final Provider<BucketAccessService> bucketAccessServiceProvider;

  private final Provider<ProfileRetrievalService> profilesProvider;

  private final Provider<StorageReadService> readServiceProvider;

  private final Provider<GsonSerde> serdeProvider;

  public DFSPublicKeyServiceImpl_Factory(
      Provider<KeyStoreCache> keystoreCacheProvider,
      Provider<BucketAccessService> bucketAccessServiceProvider,
      Provider<ProfileRetrievalService> profilesProvider,
      Provider<StorageReadService> readServiceProvider,
      Provider<GsonSerde> serdeProvider) {
    this.keystoreCacheProvider = keystoreCacheProvider;
    this.bucketAccessServiceProvider = bucketAccessServiceProvider;
    this.profilesProvider = profilesProvider;
    this.readServiceProvider = readServiceProvider;
    this.serdeProvider = serdeProvider;
  }

  @Override
  public DFSPublicKeyServiceImpl get() {
    // All five dependencies are resolved eagerly, left to right; an exception from any provider
    // aborts construction before the service exists.
    return newInstance(keystoreCacheProvider.get(), bucketAccessServiceProvider.get(), profilesProvider.get(), readServiceProvider.get(), serdeProvider.get());
  }

  public static DFSPublicKeyServiceImpl_Factory create(
      Provider<KeyStoreCache> keystoreCacheProvider,
      Provider<BucketAccessService> bucketAccessServiceProvider,
      Provider<ProfileRetrievalService> profilesProvider,
      Provider<StorageReadService> readServiceProvider,
      Provider<GsonSerde> serdeProvider) {
    return new DFSPublicKeyServiceImpl_Factory(keystoreCacheProvider, bucketAccessServiceProvider, profilesProvider, readServiceProvider, serdeProvider);
  }

  /**
   * This method is static, so callers can build the service without a factory instance.
   */
  public static DFSPublicKeyServiceImpl newInstance(KeyStoreCache keystoreCache,
      BucketAccessService bucketAccessService, ProfileRetrievalService profiles,
      StorageReadService readService, GsonSerde serde) {
    return new DFSPublicKeyServiceImpl(keystoreCache, bucketAccessService, profiles, readService, serde);
  }
}
