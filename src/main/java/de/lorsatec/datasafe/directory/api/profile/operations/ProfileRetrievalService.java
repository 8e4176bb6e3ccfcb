/*
 * Profile lookups: public profiles and existence checks need only a UserID, while the private
 * profile needs the user's credentials.
 */
package de.lorsatec.datasafe.directory.api.profile.operations;

import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.directory.api.types.UserPublicProfile;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;

/**
 * Finds users' profiles.
 */
public interface ProfileRetrievalService {

    UserPublicProfile publicProfile(UserID ofUser);

    UserPrivateProfile privateProfile(UserIDAuth ofUser);

    boolean userExists(UserID ofUser);
}
