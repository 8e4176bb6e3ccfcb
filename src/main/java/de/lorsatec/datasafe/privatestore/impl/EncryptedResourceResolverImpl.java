/*
 * Translates between the paths users give and the encrypted locations in their private storage. It
 * uses the path encryption and a resolver that anchors paths at the user's private root.
 * Encrypting keeps the plain path as decryptedPath, and decrypting recovers it from the stored
 * location.
 */
package de.lorsatec.datasafe.privatestore.impl;

import de.lorsatec.datasafe.directory.api.resource.ResourceResolver;
import de.lorsatec.datasafe.encrypiton.api.pathencryption.PathEncryption;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.privatestore.api.actions.EncryptedResourceResolver;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Encrypts paths relative to the user's private storage with their path secret.
 */
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class EncryptedResourceResolverImpl implements EncryptedResourceResolver {

    private final ResourceResolver resolver;
    private final PathEncryption pathEncryption;

    @Override
    public AbsoluteLocation<PrivateResource> encryptAndResolvePath(UserIDAuth owner, PrivateResource resource) {
        // An absolute location is taken as already in stored form and is resolved without being
        // encrypted again.
        if (resource.location().isAbsolute()) {
            return resolver.resolveRelativeToPrivate(owner, resource);
        }
        // For a relative path, the encrypted path becomes the location and the original path stays
        // as decryptedPath.
        return resolver.resolveRelativeToPrivate(owner,
                new PrivateResource(pathEncryption.encrypt(owner, resource.location()), resource.location()));
    }

    @Override
    public AbsoluteLocation<PrivateResource> decryptAndResolvePath(UserIDAuth owner,
                                                                   AbsoluteLocation<PrivateResource> resource) {
        // Resolving an empty path yields the private root itself.
        Uri root = resolver.resolveRelativeToPrivate(owner, new PrivateResource(new Uri(""))).location();
        Uri relative = root.relativize(resource.location());
        // URI.relativize returns the location unchanged when it is not under the root, so it stays
        // absolute and is passed through.
        if (relative.isAbsolute()) {
            return resource;
        }
        return new AbsoluteLocation<>(
                new PrivateResource(resource.location(), pathEncryption.decryptor(owner).apply(relative)),
                resource.getCredentials());
    }
}
