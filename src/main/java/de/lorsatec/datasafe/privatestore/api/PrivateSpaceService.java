package de.lorsatec.datasafe.privatestore.api;

import de.lorsatec.datasafe.privatestore.api.actions.ListPrivate;
import de.lorsatec.datasafe.privatestore.api.actions.ReadFromPrivate;
import de.lorsatec.datasafe.privatestore.api.actions.RemoveFromPrivate;
import de.lorsatec.datasafe.privatestore.api.actions.WriteToPrivate;

/**
 * A user's private documents.
 */
public interface PrivateSpaceService extends ListPrivate, ReadFromPrivate, WriteToPrivate, RemoveFromPrivate {
}
