/*
 * Assembles LatestPrivateSpaceImplRuntimeDelegatable objects for a version type V bounded by
 * LatestDFSVersion. It uses six providers: an OverridesRegistry, a V strategy value, and list,
 * read, remove and write services all parameterized by the same V. Because the type parameter is
 * shared, type checking rejects a mix of services for different version types. The providers are
 * stored at construction and resolved only inside get(), which forwards the six values in a fixed
 * order to newInstance and from there to the constructor.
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
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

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
public final class LatestPrivateSpaceImplRuntimeDelegatable_Factory<V extends LatestDFSVersion> implements Factory<LatestPrivateSpaceImplRuntimeDelegatable<V>> {
  private final Provider<OverridesRegistry> contextProvider;

  // Supplies the strategy value itself, of type V, rather than a service, and it is passed to the
  // constructor as the second argument.
  private final Provider<V> strategyProvider;

  private final Provider<VersionedList<V>> listServiceProvider;

  private final Provider<VersionedRead<V>> readServiceProvider;

  private final Provider<VersionedRemove<V>> removeServiceProvider;

  private final Provider<VersionedWrite<V>> writeServiceProvider;

  public LatestPrivateSpaceImplRuntimeDelegatable_Factory(
      Provider<OverridesRegistry> contextProvider, Provider<V> strategyProvider,
      Provider<VersionedList<V>> listServiceProvider,
      Provider<VersionedRead<V>> readServiceProvider,
      Provider<VersionedRemove<V>> removeServiceProvider,
      Provider<VersionedWrite<V>> writeServiceProvider) {
    this.contextProvider = contextProvider;
    this.strategyProvider = strategyProvider;
    this.listServiceProvider = listServiceProvider;
    this.readServiceProvider = readServiceProvider;
    this.removeServiceProvider = removeServiceProvider;
    this.writeServiceProvider = writeServiceProvider;
  }

  @Override
  public LatestPrivateSpaceImplRuntimeDelegatable<V> get() {
    // The six provider calls run left to right: context, strategy, list, read, remove, write. An
    // exception from any one stops the rest and no object is built; otherwise every call yields a
    // new instance.
    return newInstance(contextProvider.get(), strategyProvider.get(), listServiceProvider.get(), readServiceProvider.get(), removeServiceProvider.get(), writeServiceProvider.get());
  }

  // Generic static factory, so callers fix V through the provider types they pass in.
  public static <V extends LatestDFSVersion> LatestPrivateSpaceImplRuntimeDelegatable_Factory<V> create(
      Provider<OverridesRegistry> contextProvider, Provider<V> strategyProvider,
      Provider<VersionedList<V>> listServiceProvider,
      Provider<VersionedRead<V>> readServiceProvider,
      Provider<VersionedRemove<V>> removeServiceProvider,
      Provider<VersionedWrite<V>> writeServiceProvider) {
    return new LatestPrivateSpaceImplRuntimeDelegatable_Factory<V>(contextProvider, strategyProvider, listServiceProvider, readServiceProvider, removeServiceProvider, writeServiceProvider);
  }

  public static <V extends LatestDFSVersion> LatestPrivateSpaceImplRuntimeDelegatable<V> newInstance(
      OverridesRegistry context, V strategy, VersionedList<V> listService,
      VersionedRead<V> readService, VersionedRemove<V> removeService,
      VersionedWrite<V> writeService) {
    return new LatestPrivateSpaceImplRuntimeDelegatable<V>(context, strategy, listService, readService, removeService, writeService);
  }
}
