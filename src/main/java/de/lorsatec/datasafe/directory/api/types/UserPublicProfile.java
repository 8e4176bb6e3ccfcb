package de.lorsatec.datasafe.directory.api.types;

import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PublicResource;

import lombok.Builder;
import lombok.Value;

/**
 * Where others find a user's public keys and inbox.
 */
@Value
@Builder
public class UserPublicProfile {

    AbsoluteLocation<PublicResource> publicKeys;
    AbsoluteLocation<PublicResource> inbox;
}
