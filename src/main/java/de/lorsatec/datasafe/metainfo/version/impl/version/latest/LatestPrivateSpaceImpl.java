/*
 * Builds a complete private space out of four versioned action services. Lombok's @Delegate
 * generates the list, read, remove and write methods of the private-space interface, and each one
 * forwards to the matching field, so this class holds no logic of its own. The Lombok constructor
 * takes the fields in declaration order, and the runtime-delegatable subclass depends on that
 * order when it calls super.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedList;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedRead;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedRemove;
import de.lorsatec.datasafe.metainfo.version.api.actions.VersionedWrite;
import de.lorsatec.datasafe.metainfo.version.impl.version.types.LatestDFSVersion;
import de.lorsatec.datasafe.privatestore.api.PrivateSpaceService;
import de.lorsatec.datasafe.privatestore.api.actions.ListPrivate;
import de.lorsatec.datasafe.privatestore.api.actions.ReadFromPrivate;
import de.lorsatec.datasafe.privatestore.api.actions.RemoveFromPrivate;
import de.lorsatec.datasafe.privatestore.api.actions.WriteToPrivate;
import de.lorsatec.datasafe.types.api.context.annotations.RuntimeDelegate;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.experimental.Delegate;

/**
 * Private space where every write keeps a new version and reads, lists and removals see the latest one.
 */
@RuntimeDelegate
@AllArgsConstructor(onConstructor = @__({@Inject}))
public class LatestPrivateSpaceImpl<V extends LatestDFSVersion> implements PrivateSpaceService {

    private final V strategy;

    // Each @Delegate forwards only the methods of the interface it names, so the four fields never
    // generate the same method twice.
    @Delegate(types = ListPrivate.class)
    private final VersionedList<V> listService;

    @Delegate(types = ReadFromPrivate.class)
    private final VersionedRead<V> readService;

    @Delegate(types = RemoveFromPrivate.class)
    private final VersionedRemove<V> removeService;

    @Delegate(types = WriteToPrivate.class)
    private final VersionedWrite<V> writeService;
}
