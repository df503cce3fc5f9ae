/*
 * Base cursor over the entry slots of a HashMapBuilder held in the shared map field. index moves
 * forward past slots whose presence value is negative. lastReturned holds the slot that remove
 * deletes, or -1 when there is none. expectedModCount is compared with the map's modCount to catch
 * changes made outside this iterator. getShortAt instead treats map as a ByteBuffer and reads
 * shorts offset from lastReturned.
 */
package app.util;

import builders.HashMapBuilder;

import errors.ArgumentFailures;

import java.nio.ByteBuffer;

import runtime.AndroidRuntimeChecks;

import shared.Failures;

public abstract class HashIterator {
    public int expectedModCount;
    public int index;
    public Object map;
    public int lastReturned;

    public int getShortAt(int pos) {
        // Positions at or past expectedModCount read as 0 instead of failing.
        if (pos < expectedModCount) {
            return ((ByteBuffer) map).getShort(lastReturned + pos);
        }
        return 0;
    }

    public void checkModCount() {
        if (((HashMapBuilder) map).modCount != expectedModCount) {
            Failures.concurrentModification();
        }
    }

    public void skipEmptySlots() {
        // Stops at the first slot with a non-negative presence value, or at length.
        while (index < ((HashMapBuilder) map).length && ((HashMapBuilder) map).presenceArray[index] < 0) {
            index++;
        }
    }

    public boolean hasNext() {
        return index < ((HashMapBuilder) map).length;
    }

    public void remove() {
        HashMapBuilder map = (HashMapBuilder)this.map;
        checkModCount();
        if (lastReturned != -1) {
            map.checkIsMutable();
            map.removeEntryAt(lastReturned);
            lastReturned = -1;
            // Resyncs after its own removal, so the next checkModCount call passes.
            expectedModCount = map.modCount;
        } else {
            ArgumentFailures.fail("Call next() before removing element from the iterator.");
        }
    }


    public HashIterator() {
        if (AndroidRuntimeChecks.instance == null) {
            AndroidRuntimeChecks.instance = new AndroidRuntimeChecks(20);
        }
    }

    public HashIterator(int ignored) {
    }
}
