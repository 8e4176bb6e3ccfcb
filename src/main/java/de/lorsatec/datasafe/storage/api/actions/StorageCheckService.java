package de.lorsatec.datasafe.storage.api.actions;

import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;

/**
 * Tells whether an object exists.
 */
public interface StorageCheckService {

    boolean objectExists(AbsoluteLocation<?> location);
}
