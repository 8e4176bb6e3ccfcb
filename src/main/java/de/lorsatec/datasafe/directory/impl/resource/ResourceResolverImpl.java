/*
 * Turns a resource into an absolute location with access added. A relative path is resolved
 * against the inbox from the owner's public profile or the private storage from the private
 * profile. An absolute path passes unchanged. The bucket access service then adds access for the
 * owner.
 */
package de.lorsatec.datasafe.directory.impl.resource;

import de.lorsatec.datasafe.directory.api.profile.dfs.BucketAccessService;
import de.lorsatec.datasafe.directory.api.profile.operations.ProfileRetrievalService;
import de.lorsatec.datasafe.directory.api.resource.ResourceResolver;
import de.lorsatec.datasafe.encrypiton.api.types.UserID;
import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.PublicResource;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Resolves relative resources against the profile's inbox or private storage, then adds access credentials.
 */
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class ResourceResolverImpl implements ResourceResolver {

    private final ProfileRetrievalService profile;
    private final BucketAccessService bucketAccessService;

    @Override
    public AbsoluteLocation<PublicResource> resolveRelativeToPublicInbox(UserID inboxOwner, PublicResource resource) {
        // Example: a relative "doc.txt" becomes the inbox location resolved with "doc.txt". An
        // absolute location skips the profile lookup.
        PublicResource resolved = resource.location().isAbsolute() ? resource : new PublicResource(
                profile.publicProfile(inboxOwner).getInbox().location().resolve(resource.location()));
        // Access is added even when the input was already absolute.
        return bucketAccessService.publicAccessFor(inboxOwner, new AbsoluteLocation<>(resolved));
    }

    @Override
    public AbsoluteLocation<PrivateResource> resolveRelativeToPrivate(UserIDAuth owner, PrivateResource resource) {
        // Only the location is resolved; the decrypted path is carried over to the new resource
        // unchanged.
        PrivateResource resolved = resource.location().isAbsolute() ? resource : new PrivateResource(
                profile.privateProfile(owner).getPrivateStorage().location().resolve(resource.location()),
                resource.getDecryptedPath());
        // Access is added for the owner whether or not the path was resolved.
        return bucketAccessService.privateAccessFor(owner, new AbsoluteLocation<>(resolved));
    }
}
