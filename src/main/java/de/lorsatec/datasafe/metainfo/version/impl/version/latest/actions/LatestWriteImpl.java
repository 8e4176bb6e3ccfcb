/*
 * Writes a document as a fresh version and moves its link only when writing ends. A version name
 * is made from the path and the strategy's new version, then encrypted and resolved to a stored
 * location, and the returned stream writes there. Closing the stream stores that location in the
 * link. So reads and listings switch to the new version only after its data has been closed.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest.actions;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedWrite;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.actions.EncryptedResourceResolver;
import de.lorsatec.datasafe.privatestore.api.actions.WriteToPrivate;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Writes the document as a new version, {@code path--version}; on close, points the document's link at it.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class LatestWriteImpl<V extends LatestDFSVersion> implements VersionedWrite<V> {

    private final V strategy;
    private final VersionEncoderDecoder encoder;
    private final EncryptedResourceResolver encryptedResourceResolver;
    private final WriteToPrivate writeToPrivate;
    private final EncryptedLatestLinkService latestVersionLinkLocator;

    @Override
    public OutputStream write(UserIDAuth owner, PrivateResource resource) {
        // The version is fixed when the stream is opened. With LatestDFSVersion's own newVersion,
        // each call gets a random UUID, so concurrent writes of one path go to separate files.
        AbsoluteLocation<PrivateResource> version = encryptedResourceResolver.encryptAndResolvePath(owner,
                new PrivateResource(encoder.encodeVersion(resource.location(), strategy.newVersion())));
        // Resolved now, but written only in close.
        PrivateResource link = latestVersionLinkLocator.resolveLatestLinkLocation(owner, resource).getResource();

        return new FilterOutputStream(writeToPrivate.write(owner, version.getResource())) {

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
            }

            @Override
            public void close() throws IOException {
                // Closes the version data first. If this throws, the link is not written and still
                // names the previous version.
                super.close();
                try (OutputStream linkStream = writeToPrivate.write(owner, link)) {
                    // The link's content is the version's absolute location URI as ASCII text.
                    linkStream.write(version.location().toASCIIString().getBytes(StandardCharsets.UTF_8));
                }
            }
        };
    }
}
