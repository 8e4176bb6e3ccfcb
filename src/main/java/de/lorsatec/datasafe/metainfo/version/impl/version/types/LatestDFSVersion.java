package de.lorsatec.datasafe.metainfo.version.impl.version.types;

import java.util.UUID;

/**
 * Versioning strategy where the latest version is the one that a link names.
 */
public class LatestDFSVersion {

    public String newVersion() {
        return UUID.randomUUID().toString();
    }
}
