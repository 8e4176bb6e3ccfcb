package de.lorsatec.datasafe.types.api.resource;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Resource with its absolute location and, when needed, credentials to access it (null: none).
 */
@Value
@AllArgsConstructor
public class AbsoluteLocation<T extends ResourceLocation> implements ResourceLocation {

    T resource;
    StorageCredentials credentials;

    public AbsoluteLocation(T resource) {
        this(resource, null);
    }

    @Override
    public Uri location() {
        return resource.location();
    }
}
