package app.flows;

/** A source exposing its current state. */
public interface StateSource {
    Object getState();
}
