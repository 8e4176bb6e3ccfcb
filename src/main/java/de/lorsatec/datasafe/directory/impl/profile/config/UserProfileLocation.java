/*
 * Maps a user ID to the locations of that user's private and public profiles.
 */
package de.lorsatec.datasafe.directory.impl.profile.config;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.PublicResource;

public interface UserProfileLocation {

    /**
     * The result types keep private and public profile locations apart at compile time.
     */
    AbsoluteLocation<PrivateResource> locatePrivateProfile(UserID forUser);

    AbsoluteLocation<PublicResource> locatePublicProfile(UserID forUser);
}
