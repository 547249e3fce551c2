package app.common;

/**
 * Marker interface with no members, in no file: app.shared.Placeholder implements it ("Marker type with no
 * members").
 */
public interface Marker {}
