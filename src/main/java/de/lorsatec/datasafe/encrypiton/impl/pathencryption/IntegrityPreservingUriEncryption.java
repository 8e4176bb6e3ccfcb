/*
 * Encrypts and decrypts paths one segment at a time through the injected PathEncryptorDecryptor
 * and joins the results with slashes. In both directions, map gives each segment the plain prefix
 * before it, so decryption rebuilds exactly the associated data that encryption used.
 */
package de.lorsatec.datasafe.encrypiton.impl.pathencryption;

import de.lorsatec.datasafe.encrypiton.api.pathencryption.encryption.SymmetricPathEncryptionService;
import de.lorsatec.datasafe.encrypiton.api.types.keystore.SecretKeyIDWithKey;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BiFunction;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

/**
 * Encrypts a path segment by segment, each with the plain path before it as associated data, so a segment
 * moved under another parent no longer decrypts. Segments are Base64 URL-safe without padding.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class IntegrityPreservingUriEncryption implements SymmetricPathEncryptionService {

    private final PathEncryptorDecryptor pathEncryptorDecryptor;

    @Override
    public Uri encrypt(SecretKeyIDWithKey secretKey, Uri path) {
        // URL-safe Base64 uses only letters, digits, '-' and '_', so the ciphertext can go
        // straight into the Uri without escaping.
        return new Uri(map(path.getPath(), true, (segment, parent) -> Base64.getUrlEncoder().withoutPadding()
                .encodeToString(pathEncryptorDecryptor.encrypt(secretKey.getSecretKey(), bytes(segment), bytes(parent)))
        ));
    }

    @Override
    @SneakyThrows
    public Uri decrypt(SecretKeyIDWithKey secretKey, Uri path) {
        String plain = map(path.getPath(), false, (segment, parent) -> new String(pathEncryptorDecryptor.decrypt(
                secretKey.getSecretKey(), Base64.getUrlDecoder().decode(segment), bytes(parent)),
                StandardCharsets.UTF_8));
        // The multi-argument URI constructor quotes characters that are not legal in a path, such
        // as spaces, so any decrypted text still forms a URI. Its URISyntaxException is rethrown
        // undeclared.
        return new Uri(new URI(null, null, plain, null));
    }

    /**
     * Maps each segment with the plain path before it; a trailing {@code /} is kept.
     */
    private static String map(String path, boolean inputIsPlain, BiFunction<String, String, String> function) {
        // "".split("/") yields one empty segment, which would be passed to function. Returning
        // early keeps an empty path empty.
        if (path.isEmpty()) {
            return path;
        }
        List<String> plain = new ArrayList<>();
        List<String> mapped = new ArrayList<>();
        for (String segment : path.split("/")) {
            // For "a/b/", split drops the trailing empty string. "a" is mapped with parent "" and
            // "b" with parent "a", and the trailing slash is appended back afterwards.
            String result = function.apply(segment, String.join("/", plain));
            mapped.add(result);
            // When decrypting, result is the plain segment, so the prefix stays plain in both
            // directions.
            plain.add(inputIsPlain ? segment : result);
        }
        return String.join("/", mapped) + (path.endsWith("/") ? "/" : "");
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
