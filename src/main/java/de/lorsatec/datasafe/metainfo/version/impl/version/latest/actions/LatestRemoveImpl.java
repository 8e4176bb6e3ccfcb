/*
 * Removes a versioned document by deleting the version its link names and then the link itself.
 * Versions that the link no longer names are left in place.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedRemove;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.RemoveFromPrivate;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Removes the version that the document's link names, then the link.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class LatestRemoveImpl<V extends LatestDFSVersion> implements VersionedRemove<V> {

    private final V versionStrategy;
    private final RemoveFromPrivate removeFromPrivate;
    private final EncryptedLatestLinkService latestVersionLinkLocator;

    @Override
    public void remove(UserIDAuth owner, PrivateResource resource) {
        // Resolved up front so the link location is known for the final step.
        PrivateResource link = latestVersionLinkLocator.resolveLatestLinkLocation(owner, resource).getResource();
        // The version has to go while the link still exists, since readLatestLocation reads that
        // link to find it.
        removeFromPrivate.remove(owner, latestVersionLinkLocator.readLatestLocation(owner, resource).getResource());
        // Removed last, so a failure while removing the version leaves the link in place.
        removeFromPrivate.remove(owner, link);
    }
}
