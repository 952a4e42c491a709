package app.resource.lib.common.event;

/**
 * Marker for the lib's event classes.
 */
public interface IEvent {
}
