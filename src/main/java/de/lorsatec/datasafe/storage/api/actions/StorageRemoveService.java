/*
 * Deletion contract for a single stored object addressed by its absolute location.
 */
package de.lorsatec.datasafe.storage.api.actions;

import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

/**
 * Removes one object.
 */
public interface StorageRemoveService {

    void remove(AbsoluteLocation<?> location);
}
