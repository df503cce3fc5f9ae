/*
 * retain accepts any object and does nothing with it.
 */
package common;

public abstract class Retainer {
    public static void retain(Object o) {
    }
}
