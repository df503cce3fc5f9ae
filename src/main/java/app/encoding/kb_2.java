package app.encoding;

/** A component container: a component by its class (a), or a provider of it (c). */
public interface kb_2 {
    Object a(Class<?> type);

    Object c(Class<?> type);
}
