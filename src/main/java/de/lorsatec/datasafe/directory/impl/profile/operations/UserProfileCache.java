/*
 * Exposes two per-user maps, for public and for private profiles, that services read and fill; the
 * implementation chooses the backing maps.
 */
package de.lorsatec.datasafe.directory.impl.profile.operations;

import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.directory.api.types.UserPublicProfile;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;

import java.util.Map;

/**
 * Users' profiles, once read.
 */
public interface UserProfileCache {

    Map<UserID, UserPublicProfile> getPublicProfile();

    Map<UserID, UserPrivateProfile> getPrivateProfile();
}
