/*
 * Tests the CMS document write and read services. The first test uses Example: Alice writes one
 * document for her public keys and one with her document secret key, and only she can read them
 * back. The second builds SwitchableCmsEncryptionImpl by hand and shows that with
 * datasafe.simple.noCmsEncryption set to true the document is stored as plain text, while without
 * it the stored bytes are encrypted and decrypt only through a reader built on the same service.
 * Raw reads straight from storage show which bytes were actually stored.
 */
package de.lorsatec.datasafe.simple.adapter.impl.cmsencryption;

import de.lorsatec.datasafe.encrypiton.api.cmsencryption.CMSEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.document.EncryptedDocumentReadService;
import de.lorsatec.datasafe.encrypiton.api.document.EncryptedDocumentWriteService;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.encrypiton.api.types.encryption.CmsEncryptionConfig;
import de.lorsatec.datasafe.encrypiton.impl.cmsencryption.ASNCmsEncryptionConfig_Factory;
import de.lorsatec.datasafe.encrypiton.impl.document.CMSDocumentReadService_Factory;
import de.lorsatec.datasafe.encrypiton.impl.document.CMSDocumentWriteService_Factory;
import de.lorsatec.datasafe.example.Example;
import de.lorsatec.datasafe.storage.impl.s3.LocalS3;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CmsDocumentsTest {

    @RegisterExtension
    static LocalS3 s3 = new LocalS3();

    private static final UserIDAuth ALICE = new UserIDAuth(new UserID("alice"), "a".toCharArray());
    private static final UserIDAuth BOB = new UserIDAuth(new UserID("bob"), "b".toCharArray());

    @Test
    void documentsAreReadByTheirOwnerOnly() throws Exception {
        Example example = s3.example();
        example.profiles.registerUsingDefaults(ALICE);
        example.profiles.registerUsingDefaults(BOB);
        // Both locations lie at the bucket root, outside any user's space, and are addressed
        // directly rather than through path encryption.
        AbsoluteLocation<PrivateResource> forKeys = at("docs/public-keys.txt");
        AbsoluteLocation<PrivateResource> withSecret = at("docs/secret.txt");

        // The list of Alice's public keys is copied into a HashSet because this write overload
        // takes a set of recipients.
        write(example.documentWriteService.write(
                new HashSet<>(example.publicKeyService.publicKeys(ALICE.getUserID())), forKeys), "for keys");
        write(example.documentWriteService.write(
                example.privateKeyService.documentEncryptionSecretKey(ALICE), withSecret), "with secret");

        assertEquals("for keys", read(example.documentReadService, ALICE, forKeys));
        assertEquals("with secret", read(example.documentReadService, ALICE, withSecret));
        // None of Alice's key IDs are offered by Bob, so reading fails with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> read(example.documentReadService, BOB, forKeys));
        // Bob holds a key of the same ID, "document-secret", and it does not unwrap Alice's.
        assertThrows(Exception.class, () -> read(example.documentReadService, BOB, withSecret));
    }

    @Test
    void switchesCmsEncryptionOffBySystemProperty() throws Exception {
        Example example = s3.example();
        UserIDAuth carol = new UserIDAuth(new UserID("carol"), "c".toCharArray());
        example.profiles.registerUsingDefaults(carol);

        // The property is set before the service is built and the document written, and cleared in
        // finally, so whether it is read at construction or at write time, the second write runs
        // without it.
        System.setProperty("datasafe.simple.noCmsEncryption", "true");
        try {
            writeSwitchable(example, carol, at("plain.txt"));
        } finally {
            System.clearProperty("datasafe.simple.noCmsEncryption");
        }
        // The service that wrote the encrypted document is returned so that the reader built below
        // decrypts with that same instance.
        CMSEncryptionService encrypting = writeSwitchable(example, carol, at("encrypted.txt"));

        assertEquals("text", read(at("plain.txt")));
        // A raw read of the encrypted document must not yield the plaintext.
        assertNotEquals("text", read(at("encrypted.txt")));
        assertEquals("text", read(CMSDocumentReadService_Factory.newInstance(
                s3.getStorage(), example.privateKeyService, encrypting), carol, at("encrypted.txt")));
    }

    private static CMSEncryptionService writeSwitchable(Example example, UserIDAuth user,
                                                        AbsoluteLocation<PrivateResource> location) throws Exception {
        // A new service and writer are built on each call, so the plain and the encrypted write do
        // not share one instance.
        CMSEncryptionService cms = SwitchableCmsEncryptionImpl_Factory.create(
                ASNCmsEncryptionConfig_Factory.create(() -> CmsEncryptionConfig.builder().build())).get();
        EncryptedDocumentWriteService writer = CMSDocumentWriteService_Factory.newInstance(s3.getStorage(), cms);
        // Both documents are written with the user's document secret key, so the property alone
        // decides whether the stored bytes are encrypted.
        write(writer.write(example.privateKeyService.documentEncryptionSecretKey(user), location), "text");
        return cms;
    }

    private static AbsoluteLocation<PrivateResource> at(String path) {
        // Prefixes the path with the bucket root, giving an absolute storage location.
        return new AbsoluteLocation<>(new PrivateResource(new Uri("s3://bucket/" + path)));
    }

    private static void write(OutputStream os, String content) throws Exception {
        // try (os) closes the given stream after the write, even if the write throws.
        try (os) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String read(EncryptedDocumentReadService reader, UserIDAuth user,
                               AbsoluteLocation<PrivateResource> location) throws Exception {
        return text(reader.read(user, location));
    }

    private static String read(AbsoluteLocation<PrivateResource> location) throws Exception {
        // Reads the raw stored bytes straight from storage, with no decryption.
        return text(s3.getStorage().read(location));
    }

    private static String text(InputStream stream) throws Exception {
        // Decodes all bytes as UTF-8 and closes the stream when done.
        try (stream) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
