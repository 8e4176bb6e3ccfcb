/*
 * Listing contract: for any absolute location it returns the stored objects below it as private
 * resources, which callers may then decrypt.
 */
package de.lorsatec.datasafe.storage.api.actions;

import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.util.stream.Stream;

/**
 * Lists every object under a location, recursively.
 */
public interface StorageListService {

    Stream<AbsoluteLocation<PrivateResource>> list(AbsoluteLocation<?> location);
}
