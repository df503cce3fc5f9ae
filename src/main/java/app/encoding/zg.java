package app.encoding;

/** A component factory: builds a component from the container. */
public interface zg {
    Object j(kb_2 container);
}
