/*
 * Creates DFSBasedProfileStorageImpl instances from five profile-service providers: registration,
 * retrieval, removal, updating and storage credentials. The factory keeps only the providers.
 * get() resolves one value from each and forwards them through newInstance to the constructor, so
 * a fresh DFSBasedProfileStorageImpl results from every get() call. Unlike the runtime-delegatable
 * factory in this package, it takes no OverridesRegistry.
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

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFSBasedProfileStorageImpl_Factory implements Factory<DFSBasedProfileStorageImpl> {
  private final Provider<ProfileRegistrationService> registrationServiceProvider;

  private final Provider<ProfileRetrievalService> retrievalServiceProvider;

  private final Provider<ProfileRemovalService> removalServiceProvider;

  private final Provider<ProfileUpdatingService> updatingServiceProvider;

  private final Provider<ProfileStorageCredentialsService> storageCredentialsServiceProvider;

  /**
   * Only assigns the providers, and none of them is invoked here. Every parameter has a distinct
   * generic type, so swapping two arguments fails to compile instead of silently miswiring the
   * services.
   */
  public DFSBasedProfileStorageImpl_Factory(
      Provider<ProfileRegistrationService> registrationServiceProvider,
      Provider<ProfileRetrievalService> retrievalServiceProvider,
      Provider<ProfileRemovalService> removalServiceProvider,
      Provider<ProfileUpdatingService> updatingServiceProvider,
      Provider<ProfileStorageCredentialsService> storageCredentialsServiceProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.retrievalServiceProvider = retrievalServiceProvider;
    this.removalServiceProvider = removalServiceProvider;
    this.updatingServiceProvider = updatingServiceProvider;
    this.storageCredentialsServiceProvider = storageCredentialsServiceProvider;
  }

  /**
   * The providers are called left to right, once each per call, and their results are passed
   * straight into newInstance. An exception from any provider aborts construction before the
   * constructor runs.
   */
  @Override
  public DFSBasedProfileStorageImpl get() {
    return newInstance(registrationServiceProvider.get(), retrievalServiceProvider.get(), removalServiceProvider.get(), updatingServiceProvider.get(), storageCredentialsServiceProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same five providers.
   */
  public static DFSBasedProfileStorageImpl_Factory create(
      Provider<ProfileRegistrationService> registrationServiceProvider,
      Provider<ProfileRetrievalService> retrievalServiceProvider,
      Provider<ProfileRemovalService> removalServiceProvider,
      Provider<ProfileUpdatingService> updatingServiceProvider,
      Provider<ProfileStorageCredentialsService> storageCredentialsServiceProvider) {
    return new DFSBasedProfileStorageImpl_Factory(registrationServiceProvider, retrievalServiceProvider, removalServiceProvider, updatingServiceProvider, storageCredentialsServiceProvider);
  }

  /**
   * Direct construction path that uses no providers. The arguments are passed positionally in the
   * same order as the DFSBasedProfileStorageImpl constructor.
   */
  public static DFSBasedProfileStorageImpl newInstance(ProfileRegistrationService registrationService,
      ProfileRetrievalService retrievalService, ProfileRemovalService removalService,
      ProfileUpdatingService updatingService,
      ProfileStorageCredentialsService storageCredentialsService) {
    return new DFSBasedProfileStorageImpl(registrationService, retrievalService, removalService, updatingService, storageCredentialsService);
  }
}
