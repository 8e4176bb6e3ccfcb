/*
 * Builds LatestReadImplRuntimeDelegatable objects for Dagger from four providers: overrides
 * registry, version strategy, private-store reader and latest-link service. The constructor stores
 * the providers. get() resolves each of them once per call and passes the results through
 * newInstance, so every call yields a new object. create is the static entry point for wiring a
 * factory. newInstance builds from ready values without going through providers.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.ReadFromPrivate;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

/**
 * Parameterised by the strategy type V, so the produced LatestReadImplRuntimeDelegatable<V> keeps
 * the same LatestDFSVersion subtype as the strategy provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestReadImplRuntimeDelegatable_Factory<V extends LatestDFSVersion> implements Factory<LatestReadImplRuntimeDelegatable<V>> {
  // Source of the OverridesRegistry handed to the constructor as its first argument; the plain
  // LatestReadImpl_Factory has no such input.
  private final Provider<OverridesRegistry> contextProvider;

  // Supplies the V strategy instance, the second constructor argument.
  private final Provider<V> versionStrategyProvider;

  private final Provider<ReadFromPrivate> readFromPrivateProvider;

  private final Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider;

  public LatestReadImplRuntimeDelegatable_Factory(Provider<OverridesRegistry> contextProvider,
      Provider<V> versionStrategyProvider, Provider<ReadFromPrivate> readFromPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    this.contextProvider = contextProvider;
    this.versionStrategyProvider = versionStrategyProvider;
    this.readFromPrivateProvider = readFromPrivateProvider;
    this.latestVersionLinkLocatorProvider = latestVersionLinkLocatorProvider;
  }

  @Override
  public LatestReadImplRuntimeDelegatable<V> get() {
    // Resolves the registry, strategy, reader and link service in that order on each call and
    // keeps none of them.
    return newInstance(contextProvider.get(), versionStrategyProvider.get(), readFromPrivateProvider.get(), latestVersionLinkLocatorProvider.get());
  }

  public static <V extends LatestDFSVersion> LatestReadImplRuntimeDelegatable_Factory<V> create(
      Provider<OverridesRegistry> contextProvider, Provider<V> versionStrategyProvider,
      Provider<ReadFromPrivate> readFromPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    return new LatestReadImplRuntimeDelegatable_Factory<V>(contextProvider, versionStrategyProvider, readFromPrivateProvider, latestVersionLinkLocatorProvider);
  }

  // Forwards the four arguments positionally to the constructor and checks none of them, so a null
  // argument passes through unchanged.
  public static <V extends LatestDFSVersion> LatestReadImplRuntimeDelegatable<V> newInstance(
      OverridesRegistry context, V versionStrategy, ReadFromPrivate readFromPrivate,
      EncryptedLatestLinkService latestVersionLinkLocator) {
    return new LatestReadImplRuntimeDelegatable<V>(context, versionStrategy, readFromPrivate, latestVersionLinkLocator);
  }
}
