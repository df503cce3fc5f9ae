package app.encoding;

/** A component factory: builds a component from the container. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
