/*
 * Extends the profile location lookups with default public and private profile templates for a
 * user; DefaultDFSConfig builds both under one root URI.
 */
package de.lorsatec.datasafe.directory.api.config;

import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.directory.api.types.UserPublicProfile;
import de.lorsatec.datasafe.directory.impl.profile.config.UserProfileLocation;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;

/**
 * Layout of users' profiles in the storage.
 */
public interface DFSConfig extends UserProfileLocation {

    UserPublicProfile defaultPublicTemplate(UserID id);

    /**
     * Takes a UserIDAuth, but DefaultDFSConfig uses only its ID.
     */
    UserPrivateProfile defaultPrivateTemplate(UserIDAuth id);
}
