/*
 * Thin wrapper over java.net.URI where every operation delegates to it. resolve and relativize
 * wrap their result in a new Uri and leave this one unchanged.
 */
package de.lorsatec.datasafe.types.api.resource;

import java.net.URI;

import lombok.EqualsAndHashCode;

/**
 * Location of a resource; equal when the wrapped {@link URI}s are equal.
 */
@EqualsAndHashCode
public final class Uri {

    private final URI wrapped;

    public Uri(String path) {
        // URI.create throws IllegalArgumentException on malformed syntax.
        this(URI.create(path));
    }

    public Uri(URI wrapped) {
        this.wrapped = wrapped;
    }

    public URI asURI() {
        return wrapped;
    }

    public String getPath() {
        return wrapped.getPath();
    }

    public boolean isAbsolute() {
        return wrapped.isAbsolute();
    }

    public Uri resolve(String path) {
        return new Uri(wrapped.resolve(path));
    }

    public Uri resolve(Uri uri) {
        return new Uri(wrapped.resolve(uri.asURI()));
    }

    /**
     * Returns the argument unchanged when it is not under this URI.
     */
    public Uri relativize(Uri uri) {
        return new Uri(wrapped.relativize(uri.asURI()));
    }

    public String toASCIIString() {
        return wrapped.toASCIIString();
    }

    @Override
    public String toString() {
        return wrapped.toString();
    }
}
