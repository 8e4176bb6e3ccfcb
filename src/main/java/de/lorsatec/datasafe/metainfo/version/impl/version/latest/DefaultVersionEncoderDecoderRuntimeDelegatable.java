/*
 * Builds the inherited version encoder and, only when a registry is injected, looks up an override
 * keyed by DefaultVersionEncoderDecoder exactly once. encodeVersion and decodeVersion both test
 * the same delegate field, so one override replaces encoding and decoding together.
 */
package de.lorsatec.datasafe.metainfo.version.impl.version.latest;

import de.lorsatec.datasafe.metainfo.version.api.version.VersionedUri;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link DefaultVersionEncoderDecoder} that hands its calls to an override registered in {@link OverridesRegistry},
 * or else to itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class DefaultVersionEncoderDecoderRuntimeDelegatable extends DefaultVersionEncoderDecoder {

    /**
     * Null when no registry was injected or the registry has no override. It is set only during
     * construction, so an override registered afterwards never affects this instance.
     */
    private final DefaultVersionEncoderDecoder delegate;

    @Inject
    public DefaultVersionEncoderDecoderRuntimeDelegatable(
            @Nullable OverridesRegistry context) {
        super();
        // An override factory receives this empty captor, because the base class has no
        // constructor arguments to hand on.
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor();
        this.delegate = (null != context)
                ? context.findOverride(DefaultVersionEncoderDecoder.class, argumentsCaptor)
                : null;
    }

    @Override
    public Uri encodeVersion(Uri resource, String version) {
        if (null == delegate) {
            return super.encodeVersion(resource, version);
        }
        return delegate.encodeVersion(resource, version);
    }

    @Override
    public Optional<VersionedUri> decodeVersion(Uri resource) {
        if (null == delegate) {
            return super.decodeVersion(resource);
        }
        return delegate.decodeVersion(resource);
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, DefaultVersionEncoderDecoder> ctorCaptor) {
        // The cast lets the factory read the registry's untyped argument as ArgumentsCaptor. An
        // argument of another type would throw ClassCastException.
        context.override(DefaultVersionEncoderDecoder.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Has no fields. Its private constructor means only this class creates captors.
     */
    public static class ArgumentsCaptor {


        private ArgumentsCaptor() {
        }
    }
}
