package de.lorsatec.datasafe.directory.api.profile.operations;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;

/**
 * Registers new users.
 */
public interface ProfileRegistrationService {

    /**
     * Creates the user's keystores and publishes their public keys at the default profile locations.
     */
    void registerUsingDefaults(UserIDAuth user);
}
