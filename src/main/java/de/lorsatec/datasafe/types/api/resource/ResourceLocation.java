package de.lorsatec.datasafe.types.api.resource;

/**
 * Anything that points at a stored resource.
 */
public interface ResourceLocation {

    Uri location();
}
