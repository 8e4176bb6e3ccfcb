package de.lorsatec.datasafe.types.api.resource;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Private resource: {@code location} is where it is stored (encrypted when absolute), {@code decryptedPath} the
 * path as the user names it.
 */
@Value
@AllArgsConstructor
public class PrivateResource implements ResourceLocation {

    Uri location;
    Uri decryptedPath;

    public PrivateResource(Uri location) {
        this(location, location);
    }

    @Override
    public Uri location() {
        return location;
    }
}
