/*
 * Adds or removes a user's credentials for one storage, keyed by storage ID; both operations take
 * the user's own credentials.
 */
package de.lorsatec.datasafe.directory.api.profile.operations;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.StorageCredentials;
import de.lorsatec.datasafe.types.api.resource.StorageIdentifier;

/**
 * Keeps the credentials a user has for other storages.
 */
public interface ProfileStorageCredentialsService {

    void registerStorageCredentials(UserIDAuth user, StorageIdentifier storageId, StorageCredentials credentials);

    void deregisterStorageCredentials(UserIDAuth user, StorageIdentifier storageId);
}
