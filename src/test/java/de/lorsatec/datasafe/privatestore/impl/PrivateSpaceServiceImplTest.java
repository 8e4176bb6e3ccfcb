/*
 * Tests the private space for one user: documents are written, listed, read and removed by plain
 * relative paths, while the objects in storage sit under encrypted keys below
 * users/alice/private/files/. Listings return both the stored location and the decrypted path, and
 * the checks compare the two.
 */
package de.lorsatec.datasafe.privatestore.impl;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.example.Example;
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
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PrivateSpaceServiceImplTest {

    @RegisterExtension
    static LocalS3 s3 = new LocalS3();

    private static final UserIDAuth ALICE = new UserIDAuth(new UserID("alice"), "a".toCharArray());

    @Test
    void writesListsReadsAndRemovesUnderEncryptedPaths() throws Exception {
        Example example = s3.example();
        example.profiles.registerUsingDefaults(ALICE);
        PrivateSpaceService space = example.privateSpace;
        // Two top-level folders are written so that listing photos/ shows that only that folder's
        // entries are returned.
        write(space, "photos/cat.jpg", "cat");
        write(space, "docs/cv.txt", "cv");

        List<AbsoluteLocation<PrivateResource>> photos = space.list(ALICE, resource("photos/"))
                .collect(Collectors.toList());

        assertEquals(1, photos.size());
        // getDecryptedPath gives back the plain relative path, even though the stored key is
        // encrypted.
        assertEquals(new Uri("photos/cat.jpg"), photos.get(0).getResource().getDecryptedPath());
        String stored = photos.get(0).location().toASCIIString();
        assertTrue(stored.startsWith("s3://bucket/users/alice/private/files/"), stored);
        // Neither the folder name nor the file name appears in the stored key, so every segment is
        // encrypted.
        assertFalse(stored.contains("photos") || stored.contains("cat"), stored);
        try (InputStream is = space.read(ALICE, resource("docs/cv.txt"))) {
            assertEquals("cv", new String(is.readAllBytes(), StandardCharsets.UTF_8));
        }

        space.remove(ALICE, resource("photos/cat.jpg"));

        assertEquals(0, space.list(ALICE, resource("photos/")).count());
        // After removing photos/cat.jpg only docs/cv.txt is left, so the listing from the root
        // counts one.
        assertEquals(1, space.list(ALICE, resource("")).count());
    }

    private static void write(PrivateSpaceService space, String path, String content) throws Exception {
        try (OutputStream os = space.write(ALICE, resource(path))) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Wraps a relative path as a PrivateResource; an empty string stands for the root of the
     * private space.
     */
    private static PrivateResource resource(String path) {
        return new PrivateResource(new Uri(path));
    }
}
