/*
 * Adds a version to a path and splits it off again, using the last "--" in the path's ASCII form
 * as the boundary.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import de.lorsatec.datasafe.metainfo.version.api.version.VersionedUri;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.util.Optional;

import javax.inject.Inject;

/**
 * The version follows {@code --} in the last path segment: {@code path--version}.
 */
@RuntimeDelegate
public class DefaultVersionEncoderDecoder implements VersionEncoderDecoder {

    private static final String SEPARATOR = "--";

    @Inject
    public DefaultVersionEncoderDecoder() {
    }

    @Override
    public Uri encodeVersion(Uri resource, String version) {
        // For example, "docs/a.txt" with "v1" becomes "docs/a.txt--v1". A version containing "--"
        // or '/' will not decode back to itself.
        return new Uri(resource.toASCIIString() + SEPARATOR + version);
    }

    @Override
    public Optional<VersionedUri> decodeVersion(Uri resource) {
        String path = resource.toASCIIString();
        int separator = path.lastIndexOf(SEPARATOR);
        // A "--" before the last '/' belongs to a directory name, as in "dir--x/a.txt" (3 < 6), so
        // that path counts as unversioned. With no '/', the right side is -1 and never rejects.
        if (separator < 0 || separator < path.lastIndexOf('/')) {
            return Optional.empty();
        }
        return Optional.of(new VersionedUri(
                new Uri(path.substring(0, separator)), resource, path.substring(separator + SEPARATOR.length())));
    }
}
