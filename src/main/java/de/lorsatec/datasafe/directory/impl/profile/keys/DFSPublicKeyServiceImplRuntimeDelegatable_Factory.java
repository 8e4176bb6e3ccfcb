/*
 * Dagger factory for the runtime-delegatable public key service, which combines an
 * OverridesRegistry with a key store cache, bucket access, profile retrieval, storage reads and a
 * Gson serde. The constructor only stores the six providers, and nothing is resolved until get.
 * Each get call resolves all six eagerly, in parameter order, and constructs a fresh service, so
 * the factory itself keeps no service state.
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
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFSPublicKeyServiceImplRuntimeDelegatable_Factory implements Factory<DFSPublicKeyServiceImplRuntimeDelegatable> {
  /**
   * The registry the delegatable service receives as its first argument, ahead of the five
   * dependencies it shares with the plain variant.
   */
  private final Provider<OverridesRegistry> contextProvider;

  /**
   * Supplies the key store cache; whether services share that cache depends on how the provider is
   * bound, not on this factory.
   */
  private final Provider<KeyStoreCache> keystoreCacheProvider;

  private final Provider<BucketAccessService> bucketAccessServiceProvider;

  private final Provider<ProfileRetrievalService> profilesProvider;

  private final Provider<StorageReadService> readServiceProvider;

  private final Provider<GsonSerde> serdeProvider;

  public DFSPublicKeyServiceImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider,
      Provider<KeyStoreCache> keystoreCacheProvider,
      Provider<BucketAccessService> bucketAccessServiceProvider,
      Provider<ProfileRetrievalService> profilesProvider,
      Provider<StorageReadService> readServiceProvider,
      Provider<GsonSerde> serdeProvider) {
    this.contextProvider = contextProvider;
    this.keystoreCacheProvider = keystoreCacheProvider;
    this.bucketAccessServiceProvider = bucketAccessServiceProvider;
    this.profilesProvider = profilesProvider;
    this.readServiceProvider = readServiceProvider;
    this.serdeProvider = serdeProvider;
  }

  @Override
  public DFSPublicKeyServiceImplRuntimeDelegatable get() {
    // The providers are called left to right, so any side effects happen in this order, and the
    // results line up by position with the parameters of newInstance.
    return newInstance(contextProvider.get(), keystoreCacheProvider.get(), bucketAccessServiceProvider.get(), profilesProvider.get(), readServiceProvider.get(), serdeProvider.get());
  }

  public static DFSPublicKeyServiceImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<KeyStoreCache> keystoreCacheProvider,
      Provider<BucketAccessService> bucketAccessServiceProvider,
      Provider<ProfileRetrievalService> profilesProvider,
      Provider<StorageReadService> readServiceProvider,
      Provider<GsonSerde> serdeProvider) {
    return new DFSPublicKeyServiceImplRuntimeDelegatable_Factory(contextProvider, keystoreCacheProvider, bucketAccessServiceProvider, profilesProvider, readServiceProvider, serdeProvider);
  }

  /**
   * The arguments pass straight through in the same order in which the constructor declares them.
   */
  public static DFSPublicKeyServiceImplRuntimeDelegatable newInstance(OverridesRegistry context,
      KeyStoreCache keystoreCache, BucketAccessService bucketAccessService,
      ProfileRetrievalService profiles, StorageReadService readService, GsonSerde serde) {
    return new DFSPublicKeyServiceImplRuntimeDelegatable(context, keystoreCache, bucketAccessService, profiles, readService, serde);
  }
}
