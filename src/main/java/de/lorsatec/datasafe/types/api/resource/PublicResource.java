package de.lorsatec.datasafe.types.api.resource;

import lombok.Value;

/**
 * Resource stored in plain (not encrypted) path, such as a public key file or an inbox entry.
 */
@Value
public class PublicResource implements ResourceLocation {

    Uri location;

    @Override
    public Uri location() {
        return location;
    }
}
