package app.encoding;

public final class oe {
}
