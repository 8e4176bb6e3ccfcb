/*
 * Runs guard steps before any removal: first the existence check, then the password check. After
 * that it collects every stored object of both profile areas, deletes them one by one, and finally
 * evicts the user from the key caches. A failed guard leaves storage untouched.
 */
package de.lorsatec.datasafe.simple.adapter.impl.profile;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.keys.PrivateKeyService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRemovalService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.impl.profile.exceptions.UserNotFoundException;
import de.lorsatec.datasafe.directory.impl.profile.keys.KeyStoreCache;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.storage.api.actions.StorageListService;
import de.lorsatec.datasafe.storage.api.actions.StorageRemoveService;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Removes a user: after the password is checked, every object under their private and public profile, and their
 * cache entries.
 */
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class DFSRelativeProfileRemovalServiceImpl implements ProfileRemovalService {

    private final PrivateKeyService privateKeyService;
    private final KeyStoreCache keyStoreCache;
    private final StorageListService listService;
    private final BucketAccessService access;
    private final DFSConfig dfsConfig;
    private final StorageRemoveService removeService;
    private final ProfileRetrievalService retrievalService;

    @Override
    public void deregister(UserIDAuth userID) {
        UserID user = userID.getUserID();
        if (!retrievalService.userExists(user)) {
            throw new UserNotFoundException("No such user: " + user.getValue());
        }
        // The result is discarded; the call serves only to fail on a wrong password before
        // anything is deleted.
        privateKeyService.documentEncryptionSecretKey(userID);

        // The private area is reached with the user's credentials and the public one by user ID
        // alone. Both listings are collected fully before the first removal, so nothing is deleted
        // while a listing is still being read.
        List<AbsoluteLocation<PrivateResource>> stored = Stream.concat(
                listService.list(access.privateAccessFor(userID, dfsConfig.locatePrivateProfile(user))),
                listService.list(access.publicAccessFor(user, dfsConfig.locatePublicProfile(user)))
        ).collect(Collectors.toList());
        stored.forEach(removeService::remove);

        // Caches are evicted after storage is cleared, because cached keys would otherwise still
        // be served for the deleted user, as KeyServicesTest shows for public keys.
        keyStoreCache.getPublicKeys().remove(user);
        keyStoreCache.getKeystore().remove(user);
        keyStoreCache.getStorageAccess().remove(user);
    }
}
