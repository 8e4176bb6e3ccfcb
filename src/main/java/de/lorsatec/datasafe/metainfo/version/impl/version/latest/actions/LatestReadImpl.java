/*
 * Reads a versioned document in two steps. The link for the requested path is read to find the
 * location of the latest version, and that version is then opened through the private-space
 * reader.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedRead;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.ReadFromPrivate;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.io.InputStream;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Reads the version that the document's link names.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class LatestReadImpl<V extends LatestDFSVersion> implements VersionedRead<V> {

    private final V versionStrategy;
    private final ReadFromPrivate readFromPrivate;
    private final EncryptedLatestLinkService latestVersionLinkLocator;

    @Override
    public InputStream read(UserIDAuth owner, PrivateResource resource) {
        // The link is read on every call, before the document stream is opened, so a link that a
        // finished write has updated is followed by the next read.
        return readFromPrivate.read(owner, latestVersionLinkLocator.readLatestLocation(owner, resource).getResource());
    }
}
