package de.lorsatec.datasafe.metainfo.version.impl.version;

import de.lorsatec.datasafe.metainfo.version.api.version.VersionedUri;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.util.Optional;

/**
 * Puts a version into a path and reads it back.
 */
public interface VersionEncoderDecoder {

    Uri encodeVersion(Uri resource, String version);

    Optional<VersionedUri> decodeVersion(Uri resource);
}
