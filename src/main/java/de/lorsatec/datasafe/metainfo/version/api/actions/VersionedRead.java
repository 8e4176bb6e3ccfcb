package de.lorsatec.datasafe.metainfo.version.api.actions;

import de.lorsatec.datasafe.privatestore.api.actions.ReadFromPrivate;

/**
 * Reads the latest version of private documents, under versioning strategy {@code V}.
 */
public interface VersionedRead<V> extends ReadFromPrivate {
}
