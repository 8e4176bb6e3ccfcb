package de.lorsatec.datasafe.directory.api.types;

import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import lombok.Builder;
import lombok.Value;

/**
 * Where a user's keystores, private documents and document versions are stored.
 */
@Value
@Builder
public class UserPrivateProfile {

    AbsoluteLocation<PrivateResource> keystore;
    AbsoluteLocation<PrivateResource> storageCredentialsKeystore;
    AbsoluteLocation<PrivateResource> privateStorage;
    AbsoluteLocation<PrivateResource> documentVersionStorage;
}
