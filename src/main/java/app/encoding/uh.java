package app.encoding;

/** A value handed to a c7 transform. */
public interface uh {
}
