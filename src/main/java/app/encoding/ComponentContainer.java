package app.encoding;

/** A component container: a component by its class, or a provider of it. */
public interface ComponentContainer {
    Object get(Class<?> type);

    Object getProvider(Class<?> type);
}
