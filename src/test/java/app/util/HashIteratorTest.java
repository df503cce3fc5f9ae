/*
 * Tests HashIterator through Keys, a subclass that reads keys from HashMapBuilder. Keys fills the
 * shared fields HashIterator works from: the map, no last-returned entry, the map's modCount at
 * creation, and an index moved to the first live slot. The tests cover skipping removed slots and
 * the rules for remove(). They also cover detecting changes made behind the iterator and the
 * read-only state of a built map.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import builders.HashMapBuilder;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.junit.Test;

public class HashIteratorTest {
    // Kotlin's map-builder key iterator, as a subclass of HashIterator.
    static final class Keys extends HashIterator {
        Keys(HashMapBuilder builder) {
            map = builder;
            lastReturned = -1;
            expectedModCount = builder.modCount;
            skipEmptySlots();
        }

        /**
         * Checks modCount first, records the current index as lastReturned, then moves index to
         * the next live slot before reading the key.
         */
        Object next() {
            checkModCount();
            lastReturned = index++;
            skipEmptySlots();
            return ((HashMapBuilder) map).keysArray[lastReturned];
        }
    }

    private static HashMapBuilder builder(String... keys) {
        HashMapBuilder builder = new HashMapBuilder(2);
        for (String key : keys) {
            // Each value is the key's length.
            builder.put(key, key.length());
        }
        return builder;
    }

    @Test
    public void iterationSkipsRemovedSlotsAndRemovesTheLastReturned() {
        HashMapBuilder map = builder("a", "b", "c", "d");
        // Removing the entry at slot 0 leaves a hole the iterator must skip, so iteration starts
        // at b.
        map.removeEntryAt(0);
        Keys keys = new Keys(map);
        List<Object> seen = new ArrayList<>();
        while (keys.hasNext()) {
            Object key = keys.next();
            seen.add(key);
            if (key.equals("c")) {
                // Removing c in the middle of iteration does not disturb the next calls, and the
                // map ends with two entries.
                keys.remove();
            }
        }
        assertEquals(List.of("b", "c", "d"), seen);
        assertEquals(2, map.size);
        assertEquals(-1, map.indexOf("c"));
    }

    @Test
    public void removalRules() {
        Keys keys = new Keys(builder("a", "b"));
        // remove before any next is refused, and so is a second remove after a single next.
        IllegalStateException e = assertThrows(IllegalStateException.class, keys::remove);
        assertEquals("Call next() before removing element from the iterator.", e.getMessage());
        keys.next();
        keys.remove();
        assertThrows(IllegalStateException.class, keys::remove);
        HashMapBuilder map = builder("a", "b");
        Keys stale = new Keys(map);
        // A put made after the iterator was created changes modCount, so next throws
        // ConcurrentModificationException.
        map.put("c", 1);
        assertThrows(ConcurrentModificationException.class, stale::next);
        // A built map can still be iterated, but remove throws UnsupportedOperationException, and
        // its single key is then used up.
        Keys built = new Keys(builder("a").build());
        built.next();
        assertThrows(UnsupportedOperationException.class, built::remove);
        assertFalse(built.hasNext());
    }
}
