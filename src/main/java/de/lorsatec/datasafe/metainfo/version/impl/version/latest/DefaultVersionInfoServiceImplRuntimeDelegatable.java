/*
 * Builds the inherited version lister from its three injected dependencies and, only when a
 * registry is injected, looks up an override keyed by DefaultVersionInfoServiceImpl exactly once.
 * versionsOf then calls the override if one was found, and the inherited listing otherwise.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import de.lorsatec.datasafe.encrypiton.api.types.UserIDAuth;
import de.lorsatec.datasafe.metainfo.version.api.version.EncryptedLatestLinkService;
import de.lorsatec.datasafe.metainfo.version.api.version.VersionedUri;
import de.lorsatec.datasafe.metainfo.version.impl.version.VersionEncoderDecoder;
import de.lorsatec.datasafe.privatestore.api.actions.ListPrivate;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link DefaultVersionInfoServiceImpl} that hands its calls to an override registered in {@link OverridesRegistry},
 * or else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class DefaultVersionInfoServiceImplRuntimeDelegatable extends DefaultVersionInfoServiceImpl {

    /**
     * Null without a registry or without a registered override. Because it is fixed in the
     * constructor, an override registered after this object exists is never consulted.
     */
    private final DefaultVersionInfoServiceImpl delegate;

    @Inject
    public DefaultVersionInfoServiceImplRuntimeDelegatable(
            @Nullable OverridesRegistry context,
            VersionEncoderDecoder encoder,
            ListPrivate listPrivate,
            EncryptedLatestLinkService latestVersionLinkLocator) {
        // The superclass is built with the same encoder, lister and link service, so the fallback
        // is complete even when an override takes over.
        super(encoder, listPrivate, latestVersionLinkLocator);
        // The captor holds these three dependencies, so an override factory can build its own
        // DefaultVersionInfoServiceImpl on the very objects injected here.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor(encoder, listPrivate, latestVersionLinkLocator);
        this.delegate = (null != context)
                ? context.findOverride(DefaultVersionInfoServiceImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public List<VersionedUri> versionsOf(UserIDAuth owner, PrivateResource document) {
        if (null == delegate) {
            return super.versionsOf(owner, document);
        }
        return delegate.versionsOf(owner, document);
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, DefaultVersionInfoServiceImpl> ctorCaptor) {
        // The registry hands the factory an untyped argument, and the cast reads it as
        // ArgumentsCaptor. Any other argument type would throw ClassCastException.
        context.override(DefaultVersionInfoServiceImpl.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Exposes the constructor's dependencies to override factories through getters only, so a
     * factory can read them but not replace them.
     */
    public static class ArgumentsCaptor {

        private final VersionEncoderDecoder encoder;
        private final ListPrivate listPrivate;
        private final EncryptedLatestLinkService latestVersionLinkLocator;

        /**
         * Private, so only this class creates captors.
         */
        private ArgumentsCaptor(
                VersionEncoderDecoder encoder,
                ListPrivate listPrivate,
                EncryptedLatestLinkService latestVersionLinkLocator) {
            this.encoder = encoder;
            this.listPrivate = listPrivate;
            this.latestVersionLinkLocator = latestVersionLinkLocator;
        }

        public VersionEncoderDecoder getEncoder() {
            return encoder;
        }

        public ListPrivate getListPrivate() {
            return listPrivate;
        }

        public EncryptedLatestLinkService getLatestVersionLinkLocator() {
            return latestVersionLinkLocator;
        }
    }
}
