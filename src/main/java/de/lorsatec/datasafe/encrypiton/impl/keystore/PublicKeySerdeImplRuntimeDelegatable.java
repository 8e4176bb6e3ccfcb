/*
 * Builds the inherited serializer and, only when a registry is injected, asks it once for an
 * override keyed by PublicKeySerdeImpl. Both methods test the same delegate field, so one override
 * replaces writing and reading together.
 */
package de.lorsatec.datasafe.encrypiton.impl.keystore;

import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;

import java.security.PublicKey;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link PublicKeySerdeImpl} that hands its calls to an override registered in {@link OverridesRegistry}, or else to
 * itself. An override is built from the constructor arguments in {@link ArgumentsCaptor}.
 */
public class PublicKeySerdeImplRuntimeDelegatable extends PublicKeySerdeImpl {

    /**
     * Null when no registry was injected or the registry holds no override. It is set only in the
     * constructor, so an override registered later never reaches this instance.
     */
    private final PublicKeySerdeImpl delegate;

    @Inject
    public PublicKeySerdeImplRuntimeDelegatable(
            @Nullable OverridesRegistry context) {
        super();
        ArgumentsCaptor argumentsCaptor = new ArgumentsCaptor();
        this.delegate = (null != context)
                ? context.findOverride(PublicKeySerdeImpl.class, argumentsCaptor)
                : null;
    }

    @Override
    public String writePubKey(PublicKey publicKey) {
        if (null == delegate) {
            return super.writePubKey(publicKey);
        }
        return delegate.writePubKey(publicKey);
    }

    @Override
    public PublicKey readPubKey(String encoded) {
        if (null == delegate) {
            return super.readPubKey(encoded);
        }
        return delegate.readPubKey(encoded);
    }

    public static void overrideWith(
            OverridesRegistry context,
            Function<ArgumentsCaptor, PublicKeySerdeImpl> ctorCaptor) {
        // The registry hands the factory an untyped argument, and the cast lets the factory read
        // it as ArgumentsCaptor. An argument of any other type would throw ClassCastException
        // here.
        context.override(PublicKeySerdeImpl.class, args -> ctorCaptor.apply((ArgumentsCaptor) args));
    }

    /**
     * Has no fields because the base class takes no constructor arguments. Its private constructor
     * means only this class creates captors.
     */
    public static class ArgumentsCaptor {


        private ArgumentsCaptor() {
        }
    }
}
