package de.lorsatec.datasafe.metainfo.version.api.actions;

import de.lorsatec.datasafe.privatestore.api.actions.ListPrivate;

/**
 * Lists the latest versions of private documents, under versioning strategy {@code V}.
 */
public interface VersionedList<V> extends ListPrivate {
}
