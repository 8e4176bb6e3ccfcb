/*
 * Finds and reads the link that records a private document's latest version.
 * resolveLatestLinkLocation maps the document's encrypted location from the owner's private
 * storage into their document version storage. readLatestLocation reads the link stored there and
 * decrypts the path it holds, which DefaultVersionInfoServiceImpl then compares with listed
 * versions.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.api.types.UserPrivateProfile;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.privatestore.api.PrivateSpaceService;
import de.lorsatec.datasafe.privatestore.api.actions.EncryptedResourceResolver;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;

/**
 * A document's link lies at its encrypted path moved from private storage to the version storage; it is a
 * private document whose content is the stored location of the latest version.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class EncryptedLatestLinkServiceImpl implements EncryptedLatestLinkService {

    private final EncryptedResourceResolver resolver;
    private final PrivateSpaceService privateSpace;
    private final ProfileRetrievalService profiles;

    @Override
    public AbsoluteLocation<PrivateResource> resolveLatestLinkLocation(UserIDAuth owner, PrivateResource resource) {
        UserPrivateProfile profile = profiles.privateProfile(owner);
        Uri encrypted = resolver.encryptAndResolvePath(owner, resource).location();
        // For example, with private storage root P/ and encrypted location P/E1/E2, the relative
        // part is E1/E2, and resolving it against version storage root V/ gives V/E1/E2.
        Uri relative = profile.getPrivateStorage().location().relativize(encrypted);
        // The link keeps the document's decrypted path, so callers can still tell which document
        // it belongs to.
        return new AbsoluteLocation<>(new PrivateResource(
                profile.getDocumentVersionStorage().location().resolve(relative), resource.getDecryptedPath()));
    }

    @Override
    @SneakyThrows
    public AbsoluteLocation<PrivateResource> readLatestLocation(UserIDAuth owner, PrivateResource resource) {
        PrivateResource link = resolveLatestLinkLocation(owner, resource).getResource();
        // try-with-resources closes the stream even when parsing or decryption fails. An
        // IOException from readAllBytes is rethrown undeclared by SneakyThrows.
        try (InputStream is = privateSpace.read(owner, link)) {
            // The whole content is read as one UTF-8 path in stored, encrypted form.
            // decryptAndResolvePath turns it into a location that also carries the plain path.
            Uri latest = new Uri(new String(is.readAllBytes(), StandardCharsets.UTF_8));
            return resolver.decryptAndResolvePath(owner, new AbsoluteLocation<>(new PrivateResource(latest)));
        }
    }
}
