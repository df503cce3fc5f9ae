/*
 * An empty final class that declares no fields or methods.
 */
package app.encoding;

public final class xf {
}
