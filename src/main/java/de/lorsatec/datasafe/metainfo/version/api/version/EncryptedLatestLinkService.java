package de.lorsatec.datasafe.metainfo.version.api.version;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

/**
 * Links that name the latest version of a private document.
 */
public interface EncryptedLatestLinkService {

    /**
     * Where the document's link is stored: its encrypted path in the version storage.
     */
    AbsoluteLocation<PrivateResource> resolveLatestLinkLocation(UserIDAuth owner, PrivateResource resource);

    /**
     * The stored location of the document's latest version, as its link names it.
     */
    AbsoluteLocation<PrivateResource> readLatestLocation(UserIDAuth owner, PrivateResource resource);
}
