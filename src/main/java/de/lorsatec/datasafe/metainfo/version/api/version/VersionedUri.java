package de.lorsatec.datasafe.metainfo.version.api.version;

import de.lorsatec.datasafe.types.api.resource.Uri;

import lombok.Value;

/**
 * A path with its version: {@code stripped} is the path without it, {@code versioned} the path with it.
 */
@Value
public class VersionedUri {

    Uri stripped;
    Uri versioned;
    String version;
}
