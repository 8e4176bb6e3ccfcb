/*
 * Dagger factory that builds BucketAccessServiceImpl and hands it the storage key store operations
 * wrapped in a Lazy instead of resolving them immediately. Each get call builds a new service, and
 * nothing is kept between calls. create is the entry point a component uses, and newInstance is
 * the plain constructor call.
 */
package de.lorsatec.datasafe.directory.impl.profile.dfs;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.keys.StorageKeyStoreOperations;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BucketAccessServiceImpl_Factory implements Factory<BucketAccessServiceImpl> {
  private final Provider<StorageKeyStoreOperations> storageKeyStoreOperationsProvider;

  public BucketAccessServiceImpl_Factory(
      Provider<StorageKeyStoreOperations> storageKeyStoreOperationsProvider) {
    this.storageKeyStoreOperationsProvider = storageKeyStoreOperationsProvider;
  }

  @Override
  public BucketAccessServiceImpl get() {
    // DoubleCheck.lazy defers provider.get until the service first asks for the value, then caches
    // it in that Lazy, so each service sees a single instance.
    return newInstance(DoubleCheck.lazy(storageKeyStoreOperationsProvider));
  }

  public static BucketAccessServiceImpl_Factory create(
      Provider<StorageKeyStoreOperations> storageKeyStoreOperationsProvider) {
    return new BucketAccessServiceImpl_Factory(storageKeyStoreOperationsProvider);
  }

  public static BucketAccessServiceImpl newInstance(
      Lazy<StorageKeyStoreOperations> storageKeyStoreOperations) {
    return new BucketAccessServiceImpl(storageKeyStoreOperations);
  }
}
