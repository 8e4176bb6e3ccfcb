/*
 * Answers profile queries without reading any stored profile. Both profiles come from the
 * DFSConfig default templates, and each getter first checks for the public keys file so that
 * unknown users fail.
 */
package de.lorsatec.datasafe.simple.adapter.impl.profile;

import de.lorsatec.datasafe.directory.api.config.DFSConfig;
import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.directory.api.types.UserPublicProfile;
import de.lorsatec.datasafe.directory.impl.profile.exceptions.UserNotFoundException;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.storage.api.actions.StorageCheckService;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Profiles are the {@link DFSConfig} templates; a user exists when their public keys file does.
 */
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class DFSRelativeProfileRetrievalServiceImpl implements ProfileRetrievalService {

    private final DFSConfig dfsConfig;
    private final StorageCheckService checkService;
    private final BucketAccessService access;

    @Override
    public UserPublicProfile publicProfile(UserID ofUser) {
        requireExists(ofUser);
        // The profile is built from the user ID alone; apart from the existence check, nothing
        // here touches storage.
        return dfsConfig.defaultPublicTemplate(ofUser);
    }

    @Override
    public UserPrivateProfile privateProfile(UserIDAuth ofUser) {
        requireExists(ofUser.getUserID());
        // The private template receives the full UserIDAuth, credentials included.
        return dfsConfig.defaultPrivateTemplate(ofUser);
    }

    @Override
    public boolean userExists(UserID ofUser) {
        // This is the location that registration writes last, so a half-finished registration
        // counts as absent.
        return checkService.objectExists(
                access.publicAccessFor(ofUser, dfsConfig.defaultPublicTemplate(ofUser).getPublicKeys()));
    }

    // Throws UserNotFoundException naming the user ID; both profile getters call it first.
    private void requireExists(UserID ofUser) {
        if (!userExists(ofUser)) {
            throw new UserNotFoundException("No such user: " + ofUser.getValue());
        }
    }
}
