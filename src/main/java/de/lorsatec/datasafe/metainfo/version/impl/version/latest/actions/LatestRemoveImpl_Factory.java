/*
 * Builds LatestRemoveImpl objects for Dagger from three providers: version strategy, private-store
 * remover and latest-link service. get() resolves all three on each call and forwards them through
 * newInstance, so every call constructs a new LatestRemoveImpl. create produces a factory from
 * providers, and newInstance serves callers with resolved values. It matches the
 * runtime-delegatable remove factory without the OverridesRegistry.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.RemoveFromPrivate;

import javax.inject.Provider;

/**
 * V binds the strategy provider's type to the LatestRemoveImpl<V> built, so both use one
 * LatestDFSVersion subtype.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestRemoveImpl_Factory<V extends LatestDFSVersion> implements Factory<LatestRemoveImpl<V>> {
  private final Provider<V> versionStrategyProvider;

  // Supplies the RemoveFromPrivate action, the second constructor argument.
  private final Provider<RemoveFromPrivate> removeFromPrivateProvider;

  private final Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider;

  public LatestRemoveImpl_Factory(Provider<V> versionStrategyProvider,
      Provider<RemoveFromPrivate> removeFromPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    this.versionStrategyProvider = versionStrategyProvider;
    this.removeFromPrivateProvider = removeFromPrivateProvider;
    this.latestVersionLinkLocatorProvider = latestVersionLinkLocatorProvider;
  }

  @Override
  public LatestRemoveImpl<V> get() {
    // Resolves the strategy, remover and link service anew on each call and builds from them.
    return newInstance(versionStrategyProvider.get(), removeFromPrivateProvider.get(), latestVersionLinkLocatorProvider.get());
  }

  public static <V extends LatestDFSVersion> LatestRemoveImpl_Factory<V> create(
      Provider<V> versionStrategyProvider,
      Provider<RemoveFromPrivate> removeFromPrivateProvider,
      Provider<EncryptedLatestLinkService> latestVersionLinkLocatorProvider) {
    return new LatestRemoveImpl_Factory<V>(versionStrategyProvider, removeFromPrivateProvider, latestVersionLinkLocatorProvider);
  }

  // Passes the three values to the constructor positionally and leaves them unchecked.
  public static <V extends LatestDFSVersion> LatestRemoveImpl<V> newInstance(V versionStrategy,
      RemoveFromPrivate removeFromPrivate, EncryptedLatestLinkService latestVersionLinkLocator) {
    return new LatestRemoveImpl<V>(versionStrategy, removeFromPrivate, latestVersionLinkLocator);
  }
}
