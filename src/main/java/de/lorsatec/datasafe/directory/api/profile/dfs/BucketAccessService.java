package de.lorsatec.datasafe.directory.api.profile.dfs;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.ResourceLocation;

/**
 * Adds the credentials needed to access a location.
 */
public interface BucketAccessService {

    /**
     * The location with the user's credentials for its storage, if they have any.
     */
    <T extends ResourceLocation> AbsoluteLocation<T> privateAccessFor(UserIDAuth user, AbsoluteLocation<T> resource);

    <T extends ResourceLocation> AbsoluteLocation<T> publicAccessFor(UserID user, AbsoluteLocation<T> resource);
}
