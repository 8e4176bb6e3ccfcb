package de.lorsatec.datasafe.types.api.resource;

import lombok.Value;

/**
 * Identifies a storage (e.g. a bucket URI prefix or a regex of locations) that has its own credentials.
 */
@Value
public class StorageIdentifier {

    String id;
}
