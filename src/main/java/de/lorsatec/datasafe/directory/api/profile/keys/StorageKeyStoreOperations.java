/*
 * Keystore of a user's credentials for other storages, aliased by StorageIdentifier;
 * BucketAccessServiceImpl reads its aliases and then the credentials of the alias that matches a
 * location.
 */
package de.lorsatec.datasafe.directory.api.profile.keys;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.StorageCredentials;
import de.lorsatec.datasafe.types.api.resource.StorageIdentifier;

import java.util.Set;

/**
 * The user's keystore with their credentials for other storages.
 */
public interface StorageKeyStoreOperations {

    void createAndWriteKeystore(UserIDAuth forUser);

    Set<StorageIdentifier> readAliases(UserIDAuth forUser);

    StorageCredentials getStorageCredentials(UserIDAuth forUser, StorageIdentifier storageId);

    void updateReadKeyPassword(UserIDAuth forUser, char[] newPassword);
}
