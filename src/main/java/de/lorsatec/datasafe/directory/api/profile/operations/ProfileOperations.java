package de.lorsatec.datasafe.directory.api.profile.operations;

/**
 * Every profile operation.
 */
public interface ProfileOperations extends ProfileRegistrationService, ProfileRetrievalService,
        ProfileRemovalService, ProfileUpdatingService, ProfileStorageCredentialsService {
}
