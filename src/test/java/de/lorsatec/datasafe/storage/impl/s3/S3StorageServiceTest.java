/*
 * Tests an S3-backed storage service against a local S3 that a JUnit extension provides. The
 * single test writes three objects, reads two back, checks existence, lists a prefix, removes one
 * object and lists again. Its steps depend on their order, because the later counts assume the
 * earlier writes and removal. Helpers wrap each string in an absolute private-resource location
 * and move UTF-8 text through the service's streams.
 */
package de.lorsatec.datasafe.storage.impl.s3;

import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class S3StorageServiceTest {

    /**
     * The field is static, so JUnit registers the extension at class level, and the test takes its
     * storage from it.
     */
    @RegisterExtension
    static LocalS3 s3 = new LocalS3();

    @Test
    void writesReadsListsAndRemoves() throws Exception {
        S3StorageService storage = s3.getStorage();

        write(storage, "s3://bucket/dir/a.txt", "a");
        write(storage, "s3://bucket/dir/sub/b.txt", "b");
        write(storage, "s3://bucket/other/c.txt", "c");

        assertEquals("a", read(storage, "s3://bucket/dir/a.txt"));
        assertEquals("b", read(storage, "s3://bucket/dir/sub/b.txt"));
        assertTrue(storage.objectExists(at("s3://bucket/other/c.txt")));
        assertFalse(storage.objectExists(at("s3://bucket/dir/missing.txt")));

        // The listing under dir/ includes the nested sub/b.txt but not other/c.txt, and collecting
        // to a set makes the comparison ignore order.
        Set<String> listed = storage.list(at("s3://bucket/dir/"))
                .map(it -> it.location().toASCIIString())
                .collect(Collectors.toSet());
        assertEquals(Set.of("s3://bucket/dir/a.txt", "s3://bucket/dir/sub/b.txt"), listed);

        storage.remove(at("s3://bucket/dir/a.txt"));
        assertFalse(storage.objectExists(at("s3://bucket/dir/a.txt")));
        // After the removal, only sub/b.txt remains under dir/, so the count is 1.
        assertEquals(1, storage.list(at("s3://bucket/dir/")).count());
    }

    private static void write(S3StorageService storage, String location, String content) throws Exception {
        // Try-with-resources closes the stream even if the write throws.
        try (OutputStream os = storage.write(at(location))) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String read(S3StorageService storage, String location) throws Exception {
        try (InputStream is = storage.read(at(location))) {
            return new String(is.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Builds locations for both objects and prefixes, such as dir/ for listing.
     */
    private static AbsoluteLocation<PrivateResource> at(String location) {
        return new AbsoluteLocation<>(new PrivateResource(new Uri(location)));
    }
}
