/*
 * Assembles LatestPrivateSpaceImpl objects for a version type V bounded by LatestDFSVersion, using
 * no OverridesRegistry. It draws on five providers: the V strategy value plus list, read, remove
 * and write services typed by the same V. The providers are left untouched until get(), which
 * draws one value from each and passes them to newInstance, and newInstance calls the constructor
 * in that same order.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedList;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedRead;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedRemove;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedWrite;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LatestPrivateSpaceImpl_Factory<V extends LatestDFSVersion> implements Factory<LatestPrivateSpaceImpl<V>> {
  // Yields the V value itself rather than a service, and it goes into the constructor's first
  // parameter.
  private final Provider<V> strategyProvider;

  private final Provider<VersionedList<V>> listServiceProvider;

  private final Provider<VersionedRead<V>> readServiceProvider;

  private final Provider<VersionedRemove<V>> removeServiceProvider;

  private final Provider<VersionedWrite<V>> writeServiceProvider;

  public LatestPrivateSpaceImpl_Factory(Provider<V> strategyProvider,
      Provider<VersionedList<V>> listServiceProvider,
      Provider<VersionedRead<V>> readServiceProvider,
      Provider<VersionedRemove<V>> removeServiceProvider,
      Provider<VersionedWrite<V>> writeServiceProvider) {
    this.strategyProvider = strategyProvider;
    this.listServiceProvider = listServiceProvider;
    this.readServiceProvider = readServiceProvider;
    this.removeServiceProvider = removeServiceProvider;
    this.writeServiceProvider = writeServiceProvider;
  }

  @Override
  public LatestPrivateSpaceImpl<V> get() {
    // Providers are called strategy first, then list, read, remove and write. One that throws
    // stops the later calls, and a successful call returns a freshly constructed object.
    return newInstance(strategyProvider.get(), listServiceProvider.get(), readServiceProvider.get(), removeServiceProvider.get(), writeServiceProvider.get());
  }

  public static <V extends LatestDFSVersion> LatestPrivateSpaceImpl_Factory<V> create(
      Provider<V> strategyProvider, Provider<VersionedList<V>> listServiceProvider,
      Provider<VersionedRead<V>> readServiceProvider,
      Provider<VersionedRemove<V>> removeServiceProvider,
      Provider<VersionedWrite<V>> writeServiceProvider) {
    return new LatestPrivateSpaceImpl_Factory<V>(strategyProvider, listServiceProvider, readServiceProvider, removeServiceProvider, writeServiceProvider);
  }

  // Static, so V can be inferred from the arguments when instances are built without providers.
  public static <V extends LatestDFSVersion> LatestPrivateSpaceImpl<V> newInstance(V strategy,
      VersionedList<V> listService, VersionedRead<V> readService, VersionedRemove<V> removeService,
      VersionedWrite<V> writeService) {
    return new LatestPrivateSpaceImpl<V>(strategy, listService, readService, removeService, writeService);
  }
}
