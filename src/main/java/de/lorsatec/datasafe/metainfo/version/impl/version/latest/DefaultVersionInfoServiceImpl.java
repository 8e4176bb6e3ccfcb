/*
 * Lists a document's versions. It reads where the document's latest-version link points, lists the
 * document's directory, decodes a version from each entry, and keeps the entries whose unversioned
 * path is the document's own.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.api.version.VersionInfoService;
import de.lorsatec.datasafe.metainfo.version.api.version.VersionedUri;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.privatestore.api.actions.ListPrivate;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

/**
 * Versions are the documents beside it whose path is the document's with a version; the linked one is the latest.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class DefaultVersionInfoServiceImpl implements VersionInfoService {

    private final VersionEncoderDecoder encoder;
    private final ListPrivate listPrivate;
    private final EncryptedLatestLinkService latestVersionLinkLocator;

    @Override
    public List<VersionedUri> versionsOf(UserIDAuth owner, PrivateResource document) {
        // The link target comes back with its decrypted path, the same form in which listed
        // entries are compared.
        Uri latest = latestVersionLinkLocator.readLatestLocation(owner, document).getResource().getDecryptedPath();
        // Resolving "./" drops the last segment, so "docs/a.txt" lists "docs/".
        Uri directory = new Uri(document.location().asURI().resolve("./"));
        // Entries that decode to no version are dropped. The sort key is false only for the latest
        // entry, and false sorts first, so the linked version leads. sorted keeps the others in
        // listing order when the listing is ordered.
        return listPrivate.list(owner, new PrivateResource(directory))
                .map(it -> encoder.decodeVersion(it.getResource().getDecryptedPath()))
                .flatMap(Optional::stream)
                .filter(it -> it.getStripped().equals(document.location()))
                .sorted(Comparator.comparing(it -> !it.getVersioned().equals(latest)))
                .collect(Collectors.toList());
    }
}
