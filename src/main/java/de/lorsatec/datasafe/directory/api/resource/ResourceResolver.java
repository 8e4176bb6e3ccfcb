package de.lorsatec.datasafe.directory.api.resource;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.PublicResource;

/**
 * Resolves a relative resource against a user's profile; an absolute one is kept.
 */
public interface ResourceResolver {

    AbsoluteLocation<PublicResource> resolveRelativeToPublicInbox(UserID inboxOwner, PublicResource resource);

    AbsoluteLocation<PrivateResource> resolveRelativeToPrivate(UserIDAuth owner, PrivateResource resource);
}
