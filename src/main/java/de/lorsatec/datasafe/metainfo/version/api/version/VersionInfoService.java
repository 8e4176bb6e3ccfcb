package de.lorsatec.datasafe.metainfo.version.api.version;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.util.List;

/**
 * Versions of a private document.
 */
public interface VersionInfoService {

    /**
     * @return every stored version, the latest first
     */
    List<VersionedUri> versionsOf(UserIDAuth owner, PrivateResource document);
}
