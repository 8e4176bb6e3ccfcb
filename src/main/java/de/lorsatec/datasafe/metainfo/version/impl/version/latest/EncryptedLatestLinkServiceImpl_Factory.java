/*
 * Assembles EncryptedLatestLinkServiceImpl objects from providers of an EncryptedResourceResolver,
 * a PrivateSpaceService and a ProfileRetrievalService, with no OverridesRegistry among them.
 * Construction stores the providers. get() resolves them afresh each time and passes the results
 * to newInstance, which calls the three-argument constructor.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.privatestore.api.PrivateSpaceService;
import de.lorsatec.datasafe.privatestore.api.actions.EncryptedResourceResolver;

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
public final class EncryptedLatestLinkServiceImpl_Factory implements Factory<EncryptedLatestLinkServiceImpl> {
  private final Provider<EncryptedResourceResolver> resolverProvider;

  private final Provider<PrivateSpaceService> privateSpaceProvider;

  private final Provider<ProfileRetrievalService> profilesProvider;

  public EncryptedLatestLinkServiceImpl_Factory(
      Provider<EncryptedResourceResolver> resolverProvider,
      Provider<PrivateSpaceService> privateSpaceProvider,
      Provider<ProfileRetrievalService> profilesProvider) {
    this.resolverProvider = resolverProvider;
    this.privateSpaceProvider = privateSpaceProvider;
    this.profilesProvider = profilesProvider;
  }

  @Override
  public EncryptedLatestLinkServiceImpl get() {
    // Evaluation order is resolver, then private space, then profiles. A failure in any provider
    // ends the call before the constructor runs; otherwise a fresh object is returned each time.
    return newInstance(resolverProvider.get(), privateSpaceProvider.get(), profilesProvider.get());
  }

  // Equivalent to the public constructor: both store the providers without resolving or checking
  // them.
  public static EncryptedLatestLinkServiceImpl_Factory create(
      Provider<EncryptedResourceResolver> resolverProvider,
      Provider<PrivateSpaceService> privateSpaceProvider,
      Provider<ProfileRetrievalService> profilesProvider) {
    return new EncryptedLatestLinkServiceImpl_Factory(resolverProvider, privateSpaceProvider, profilesProvider);
  }

  public static EncryptedLatestLinkServiceImpl newInstance(EncryptedResourceResolver resolver,
      PrivateSpaceService privateSpace, ProfileRetrievalService profiles) {
    return new EncryptedLatestLinkServiceImpl(resolver, privateSpace, profiles);
  }
}
