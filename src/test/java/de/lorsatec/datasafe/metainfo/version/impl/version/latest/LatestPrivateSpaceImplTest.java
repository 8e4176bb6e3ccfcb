/*
 * Tests the versioned private space: each write to the same logical document stores a new version,
 * while reads and listings through latestPrivateSpace show only the logical path and the newest
 * content. versionInfo lists the stored versions, and the plain privateSpace can read any one of
 * them by its versioned URI. Removing the document through the versioned space leaves nothing
 * readable or listable.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.example.Example;
import de.lorsatec.datasafe.metainfo.version.api.version.VersionedUri;
import de.lorsatec.datasafe.privatestore.api.PrivateSpaceService;
import de.lorsatec.datasafe.storage.impl.s3.LocalS3;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class LatestPrivateSpaceImplTest {

    @RegisterExtension
    static LocalS3 s3 = new LocalS3();

    private static final UserIDAuth ALICE = new UserIDAuth(new UserID("alice"), "a".toCharArray());
    private static final PrivateResource DOCUMENT = new PrivateResource(new Uri("docs/report.txt"));

    @Test
    void keepsVersionsAndServesTheLatest() throws Exception {
        Example example = s3.example();
        example.profiles.registerUsingDefaults(ALICE);
        PrivateSpaceService space = example.latestPrivateSpace;
        // Two writes to the same resource add a version each instead of overwriting, which the
        // version count of two confirms below.
        write(space, "first");
        write(space, "second");

        try (InputStream is = space.read(ALICE, DOCUMENT)) {
            assertEquals("second", new String(is.readAllBytes(), StandardCharsets.UTF_8));
        }
        List<AbsoluteLocation<PrivateResource>> listed = space.list(ALICE, new PrivateResource(new Uri("docs/")))
                .collect(Collectors.toList());
        assertEquals(1, listed.size());
        // The single listed entry carries the logical path docs/report.txt, not a versioned URI.
        assertEquals(DOCUMENT.location(), listed.get(0).getResource().getDecryptedPath());

        List<VersionedUri> versions = example.versionInfo.versionsOf(ALICE, DOCUMENT);
        // Element 0 of versionsOf holds "second", the newest write in this test.
        assertEquals(2, versions.size());
        // The non-versioned private space reads a version when given its versioned URI as an
        // ordinary resource path.
        try (InputStream is = example.privateSpace.read(ALICE, new PrivateResource(versions.get(0).getVersioned()))) {
            assertEquals("second", new String(is.readAllBytes(), StandardCharsets.UTF_8));
        }

        space.remove(ALICE, DOCUMENT);

        // Listing from the root returns nothing after the remove, and the read that follows fails.
        assertEquals(0, space.list(ALICE, new PrivateResource(new Uri(""))).count());
        assertThrows(Exception.class, () -> space.read(ALICE, DOCUMENT));
    }

    private static void write(PrivateSpaceService space, String content) throws Exception {
        try (OutputStream os = space.write(ALICE, DOCUMENT)) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
