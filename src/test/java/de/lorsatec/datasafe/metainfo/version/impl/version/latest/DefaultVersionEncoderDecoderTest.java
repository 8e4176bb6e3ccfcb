/*
 * Encodes version v1 into old--dir/report.txt and checks that decoding returns the original URI,
 * the versioned URI and v1. The unversioned URI decodes to Optional.empty(), so the directory
 * segment old--dir is never read as carrying a version.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import de.lorsatec.datasafe.metainfo.version.api.version.VersionedUri;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DefaultVersionEncoderDecoderTest {

    private final VersionEncoderDecoder encoder = DefaultVersionEncoderDecoder_Factory.create().get();

    @Test
    void versionIsReadFromTheLastSegmentOnly() {
        Uri versioned = encoder.encodeVersion(new Uri("old--dir/report.txt"), "v1");

        // VersionedUri equality needs all three parts to match: the plain URI, the versioned URI
        // and the version string.
        assertEquals(Optional.of(new VersionedUri(new Uri("old--dir/report.txt"), versioned, "v1")),
                encoder.decodeVersion(versioned));
        assertEquals(Optional.empty(), encoder.decodeVersion(new Uri("old--dir/report.txt")));
    }
}
