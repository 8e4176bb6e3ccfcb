/*
 * Tests that anyone can write into a user's inbox knowing only the recipient's UserID, while only
 * that recipient can read what was written. Alice and Bob are registered, two files (one in a
 * subfolder) are written into Bob's inbox, and they are read back through documentReadService with
 * the reader's credentials. The checks cover the stored location, the content and a refused read
 * by Alice.
 */
package de.lorsatec.datasafe.inbox.impl.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.example.Example;
import de.lorsatec.datasafe.storage.impl.s3.LocalS3;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PublicResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class WriteToInboxImplTest {

    /**
     * Static, so JUnit runs the extension's class-level callbacks around all tests in this class.
     */
    @RegisterExtension
    static LocalS3 s3 = new LocalS3();

    private static final UserIDAuth ALICE = new UserIDAuth(new UserID("alice"), "a".toCharArray());
    private static final UserIDAuth BOB = new UserIDAuth(new UserID("bob"), "b".toCharArray());

    @Test
    void recipientReadsWhatOthersWriteIntoTheirInbox() throws Exception {
        Example example = s3.example();
        example.profiles.registerUsingDefaults(ALICE);
        example.profiles.registerUsingDefaults(BOB);

        for (String name : new String[] {"hello.txt", "notes/todo.txt"}) {
            // The writer supplies no credentials, only the recipient's ID and a path relative to
            // the inbox. Each file's name is also written as its content, so a read shows which
            // file it came from.
            try (OutputStream os = example.writeToInbox.write(BOB.getUserID(), new PublicResource(new Uri(name)))) {
                os.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }

        AbsoluteLocation<PublicResource> hello = inbox(example, "hello.txt");
        // The inbox location keeps the plain file name and appends it to users/bob/public/inbox/
        // under the bucket root.
        assertEquals("s3://bucket/users/bob/public/inbox/hello.txt", hello.location().toASCIIString());
        assertEquals("hello.txt", read(example, BOB, hello));
        assertEquals("notes/todo.txt", read(example, BOB, inbox(example, "notes/todo.txt")));
        // Alice is not a recipient of the document, and reading it with her credentials throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> read(example, ALICE, hello));
    }

    /**
     * Always resolves inside Bob's public inbox, whatever the reader.
     */
    private static AbsoluteLocation<PublicResource> inbox(Example example, String name) {
        return example.resourceResolver.resolveRelativeToPublicInbox(BOB.getUserID(), new PublicResource(new Uri(name)));
    }

    private static String read(Example example, UserIDAuth reader, AbsoluteLocation<PublicResource> at)
            throws Exception {
        // try-with-resources closes the decrypting stream once all bytes have been read.
        try (InputStream is = example.documentReadService.read(reader, at)) {
            return new String(is.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
