/*
 * Takes the current credentials and the new password; Example then passes a UserIDAuth holding the
 * new password to later calls.
 */
package de.lorsatec.datasafe.directory.api.profile.operations;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;

/**
 * Changes a user's password.
 */
public interface ProfileUpdatingService {

    void updateReadKeyPassword(UserIDAuth forUser, char[] newPassword);
}
