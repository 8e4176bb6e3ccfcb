/*
 * Builds DFSBasedProfileStorageImplRuntimeDelegatable objects for Dagger from six providers: an
 * OverridesRegistry plus the registration, retrieval, removal, updating and storage-credentials
 * profile services. The constructor or create only stores the providers. Each get() then pulls one
 * value from every provider and hands them to newInstance, which calls the target constructor.
 * Because nothing is read at construction time, the dependencies are resolved lazily, once per
 * get() call.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRegistrationService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRemovalService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileStorageCredentialsService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileUpdatingService;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFSBasedProfileStorageImplRuntimeDelegatable_Factory implements Factory<DFSBasedProfileStorageImplRuntimeDelegatable> {
  /**
   * Supplies the OverridesRegistry, which goes first to the target constructor. It is kept as a
   * Provider so that the registry is fetched on each get() rather than fixed when the factory is
   * built.
   */
  private final Provider<OverridesRegistry> contextProvider;

  private final Provider<ProfileRegistrationService> registrationServiceProvider;

  private final Provider<ProfileRetrievalService> retrievalServiceProvider;

  private final Provider<ProfileRemovalService> removalServiceProvider;

  private final Provider<ProfileUpdatingService> updatingServiceProvider;

  private final Provider<ProfileStorageCredentialsService> storageCredentialsServiceProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * shows up later, as a NullPointerException when get() dereferences it.
   */
  public DFSBasedProfileStorageImplRuntimeDelegatable_Factory(Provider<OverridesRegistry> contextProvider,
      Provider<ProfileRegistrationService> registrationServiceProvider,
      Provider<ProfileRetrievalService> retrievalServiceProvider,
      Provider<ProfileRemovalService> removalServiceProvider,
      Provider<ProfileUpdatingService> updatingServiceProvider,
      Provider<ProfileStorageCredentialsService> storageCredentialsServiceProvider) {
    this.contextProvider = contextProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.retrievalServiceProvider = retrievalServiceProvider;
    this.removalServiceProvider = removalServiceProvider;
    this.updatingServiceProvider = updatingServiceProvider;
    this.storageCredentialsServiceProvider = storageCredentialsServiceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order, from the
   * registry first to the credentials service last. Each call constructs a new object, so whether
   * two results share services depends only on what the providers return.
   */
  @Override
  public DFSBasedProfileStorageImplRuntimeDelegatable get() {
    return newInstance(contextProvider.get(), registrationServiceProvider.get(), retrievalServiceProvider.get(), removalServiceProvider.get(), updatingServiceProvider.get(), storageCredentialsServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static DFSBasedProfileStorageImplRuntimeDelegatable_Factory create(
      Provider<OverridesRegistry> contextProvider,
      Provider<ProfileRegistrationService> registrationServiceProvider,
      Provider<ProfileRetrievalService> retrievalServiceProvider,
      Provider<ProfileRemovalService> removalServiceProvider,
      Provider<ProfileUpdatingService> updatingServiceProvider,
      Provider<ProfileStorageCredentialsService> storageCredentialsServiceProvider) {
    return new DFSBasedProfileStorageImplRuntimeDelegatable_Factory(contextProvider, registrationServiceProvider, retrievalServiceProvider, removalServiceProvider, updatingServiceProvider, storageCredentialsServiceProvider);
  }

  /**
   * Skips the providers for callers that already hold concrete dependencies. The parameter order
   * must match the DFSBasedProfileStorageImplRuntimeDelegatable constructor, which receives them
   * positionally.
   */
  public static DFSBasedProfileStorageImplRuntimeDelegatable newInstance(OverridesRegistry context,
      ProfileRegistrationService registrationService, ProfileRetrievalService retrievalService,
      ProfileRemovalService removalService, ProfileUpdatingService updatingService,
      ProfileStorageCredentialsService storageCredentialsService) {
    return new DFSBasedProfileStorageImplRuntimeDelegatable(context, registrationService, retrievalService, removalService, updatingService, storageCredentialsService);
  }
}
