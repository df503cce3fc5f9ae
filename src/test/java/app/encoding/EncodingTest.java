/*
 * Covers several small encoding helpers. EncoderContext writes exactly one value for its current
 * field, using the tag from that field's FieldTag annotation. It refuses a second value, and it
 * refuses a field with no tag. The other tests cover ReadOnlyList with its sub-list views and list
 * iterator, DoubleRounding, HashUtil and EnumEntries.
 */
package app.encoding;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EncodingTest {
    /**
     * Gives the context a current field whose only annotation is a FieldTag with the given number.
     */
    private static EncoderContext context(q5.e out, int kind, int tag) {
        EncoderContext ctx = new EncoderContext(out, kind);
        ctx.currentField = new q5.c_2(Collections.singletonMap(FieldTag.class, new FieldTagImpl(tag)));
        return ctx;
    }

    @Test
    public void contextWritesOneValueAndRefusesASecond() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EncoderContext ctx = context(new FieldWriter(out), 0, 1);
        ctx.d("hi");
        assertEquals("Cannot encode a second value in the ValueEncoderContext",
                assertThrows(q5.b_2.class, () -> ctx.e(true)).getMessage());
        // 0x0A is 1 shifted left three bits plus 2, giving 10. It is followed by the length 2 and
        // the two characters.
        assertArrayEquals(new byte[] {0x0A, 2, 'h', 'i'}, out.toByteArray());
    }

    @Test
    public void eachKindWritesThroughItsWriterAndSkipsDefaults() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        context(new writer.DataWriter(out), 1, 2).e(true);
        EncoderContext sink = context(new sink.SinkWriter(out), 7, 3);
        // With skipDefault set, writing false emits nothing. The output holds only 0x10, which is
        // 2 shifted left three bits, and 1 for true.
        sink.skipDefault = true;
        sink.e(false);
        assertArrayEquals(new byte[] {0x10, 1}, out.toByteArray());
        // Even after the skipped false, another write on the same context is refused.
        assertThrows(q5.b_2.class, () -> sink.d("late"));
        EncoderContext untagged = new EncoderContext(new FieldWriter(out), 0);
        untagged.currentField = new q5.c_2(Collections.emptyMap());
        // A field with no FieldTag annotation cannot be encoded.
        assertThrows(q5.b_2.class, () -> untagged.d("x"));
    }

    @Test
    public void messageEncodersBuildAndRefuseValues() {
        // Every listed encoder rejects a String value with ClassCastException and a null value
        // with NullPointerException.
        for (q5.d_2 encoder : new q5.d_2[] {DeepNestedEncoder.INSTANCE, DirectEncoder.INSTANCE, MediumNestedEncoder.INSTANCE,
                NestedEncoder.INSTANCE, PairEncoder.INSTANCE, PairEncoderAlt.INSTANCE, PlainEncoder.INSTANCE, SimpleEncoder.INSTANCE}) {
            assertThrows(ClassCastException.class, () -> encoder.a("x", new FieldWriter(null)));
            assertThrows(NullPointerException.class, () -> encoder.a(null, new FieldWriter(null)));
        }
    }

    @Test
    public void subListReadsThroughItsSource() {
        ReadOnlyList list = ReadOnlyList.of("a", "b", "c", "d", "e");
        ReadOnlyList mid = list.subList(1, 4);
        assertEquals(Arrays.asList("b", "c", "d"), mid);
        // A sub-list of a sub-list keeps the original list as its source, and a full-range
        // sub-list is the list itself.
        SubListView inner = (SubListView) mid.subList(1, 2);
        assertEquals(Collections.singletonList("c"), inner);
        assertSame(list, inner.source);
        assertSame(list, list.subList(0, 5));
    }

    @Test
    public void listIteratorStepsWithinItsBounds() {
        ReadOnlyList list = ReadOnlyList.of("a", "b", "c");
        // Index 3 is the end of a three-element list, so there is no next element. previous steps
        // back to c, and next returns c again.
        ListIterator it = list.listIterator(3);
        assertFalse(it.hasNext());
        assertEquals("c", it.previous());
        assertEquals("c", it.next());
        assertThrows(NoSuchElementException.class, it::next);
        // The iterator does not allow removal.
        assertThrows(UnsupportedOperationException.class, it::remove);
        // An index equal to the size is allowed for an iterator. Indexes 4 and -1 are refused with
        // messages naming the index and the size.
        assertEquals("index (4) must not be greater than size (3)",
                assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(4)).getMessage());
        assertEquals("index (-1) must not be negative",
                assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(-1)).getMessage());
    }

    @Test
    public void viewsRefuseOutOfBoundsAndChanges() {
        ReadOnlyList mid = ReadOnlyList.of("a", "b", "c", "d", "e").subList(1, 4);
        // Element access on a view is bounded by the view's own size of 3, not the source's size
        // of 5.
        assertEquals("index (3) must be less than size (3)",
                assertThrows(IndexOutOfBoundsException.class, () -> mid.get(3)).getMessage());
        // A reversed range, or one ending past the view's size, is refused.
        assertThrows(IndexOutOfBoundsException.class, () -> mid.subList(2, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> mid.subList(0, 4));
    }

    @Test
    public void roundingHashAndEnumEntries() {
        // Halves round toward positive infinity: 2.5 becomes 3 and -2.5 becomes -2. 3e9 is past
        // the int range and clamps to Integer.MAX_VALUE. NaN is refused.
        assertEquals(3, DoubleRounding.roundToInt(2.5));
        assertEquals(-2, DoubleRounding.roundToInt(-2.5));
        assertEquals(Integer.MAX_VALUE, DoubleRounding.roundToInt(3e9));
        assertEquals("Cannot round NaN value.",
                assertThrows(IllegalArgumentException.class, () -> DoubleRounding.roundToInt(Double.NaN)).getMessage());
        // A null input hashes to 0.
        assertEquals(0, HashUtil.hash(null));
        assertEquals(-1017931171, HashUtil.hash(1));
        // The entries follow declaration order, so SECONDS is at index 3. A constant from another
        // enum type is not contained.
        List entries = EnumEntries.enumEntries(TimeUnit.values());
        assertEquals(TimeUnit.NANOSECONDS, entries.get(0));
        assertEquals(3, entries.indexOf(TimeUnit.SECONDS));
        assertFalse(entries.contains(Thread.State.NEW));
    }
}
