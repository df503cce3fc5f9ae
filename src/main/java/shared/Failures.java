/*
 * concurrentModification always throws ConcurrentModificationException with no message.
 */
package shared;

import java.util.ConcurrentModificationException;

public final class Failures {
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
