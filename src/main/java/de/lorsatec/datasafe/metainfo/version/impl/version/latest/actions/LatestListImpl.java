/*
 * Lists a directory of versioned documents by walking its link files. It finds the link location
 * for the directory and lists the links there. It reads each link to get the version the link
 * names, and returns that version's location under the document's unversioned path. The returned
 * stream is lazy, so each link is read only when the caller consumes its entry.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedList;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.api.version.VersionedUri;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.ListPrivate;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.util.stream.Stream;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Lists the documents' links under the directory and gives, under its plain path, the version each link names.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class LatestListImpl<V extends LatestDFSVersion> implements VersionedList<V> {

    private final V strategy;
    private final VersionEncoderDecoder encoder;
    private final ListPrivate listPrivate;
    private final EncryptedLatestLinkService latestVersionLinkLocator;

    @Override
    public Stream<AbsoluteLocation<PrivateResource>> list(UserIDAuth owner, PrivateResource dir) {
        // The listing runs over the link location derived from dir, not over dir itself.
        PrivateResource links = latestVersionLinkLocator.resolveLatestLinkLocation(owner, dir).getResource();
        // Each entry keeps the version's stored location and credentials but takes its decrypted
        // path with the version part stripped. orElseThrow fails the stream with
        // NoSuchElementException when a link names a path that does not decode as versioned.
        return listPrivate.list(owner, links)
                .map(link -> latestVersionLinkLocator.readLatestLocation(owner, link.getResource()))
                .map(latest -> new AbsoluteLocation<>(
                        new PrivateResource(latest.location(), encoder.decodeVersion(
                                latest.getResource().getDecryptedPath()).map(VersionedUri::getStripped).orElseThrow()),
                        latest.getCredentials()));
    }
}
