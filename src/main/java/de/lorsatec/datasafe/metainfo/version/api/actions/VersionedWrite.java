package de.lorsatec.datasafe.metainfo.version.api.actions;

import de.lorsatec.datasafe.privatestore.api.actions.WriteToPrivate;

/**
 * Writes a new version of private documents, under versioning strategy {@code V}.
 */
public interface VersionedWrite<V> extends WriteToPrivate {
}
