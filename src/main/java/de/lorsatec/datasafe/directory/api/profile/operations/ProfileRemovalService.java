package de.lorsatec.datasafe.directory.api.profile.operations;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;

/**
 * Removes users with everything they stored.
 */
public interface ProfileRemovalService {

    void deregister(UserIDAuth userID);
}
