/*
 * noSuchElement always throws a NoSuchElementException with no message.
 */
package iteration;

import java.util.NoSuchElementException;

public abstract class IteratorFailures {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
