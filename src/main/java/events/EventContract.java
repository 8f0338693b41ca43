package events;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members of its own; it only extends KMappedMarker.
 */
public interface EventContract extends KMappedMarker {}
