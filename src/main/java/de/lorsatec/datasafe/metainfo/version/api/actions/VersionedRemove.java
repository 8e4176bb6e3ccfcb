package de.lorsatec.datasafe.metainfo.version.api.actions;

import de.lorsatec.datasafe.privatestore.api.actions.RemoveFromPrivate;

/**
 * Removes the latest version of private documents, under versioning strategy {@code V}.
 */
public interface VersionedRemove<V> extends RemoveFromPrivate {
}
