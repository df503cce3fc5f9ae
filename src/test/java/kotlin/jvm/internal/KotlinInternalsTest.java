/*
 * Pins down how short-named kotlin.jvm.internal helpers behave as the tests expect them to: which
 * casts to MutableMap or a FunctionN raise ClassCastException and with what message, what a
 * reference does when Kotlin reflection is unavailable, and how a holder prints its value.
 */
package kotlin.jvm.internal;

import static org.junit.Assert.*;

import java.util.HashMap;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

public class KotlinInternalsTest {
    @Test
    public void castChecksRefuseReadOnlyMapsAndOtherArities() {
        assertEquals("kotlin.collections.EmptyMap cannot be cast to kotlin.collections.MutableMap",
                assertThrows(ClassCastException.class, () -> x_2.a(MapsKt.emptyMap())).getMessage());
        HashMap map = new HashMap();
        assertSame(map, x_2.a(map));
        Function0 f0 = () -> 1;
        assertTrue(x_2.c(0, f0));
        // The Lambda subclass declares arity 2, so the check for 2 passes, while a String fails
        // for 0.
        assertTrue(x_2.c(2, new Lambda(2) {}));
        assertFalse(x_2.c(0, "text"));
        assertTrue(assertThrows(ClassCastException.class, () -> x_2.b(1, f0)).getMessage()
                .endsWith(" cannot be cast to kotlin.jvm.functions.Function1"));
        // Null passes the check for any arity without an exception.
        x_2.b(3, null);
    }

    @Test
    public void reflectionFactoryAndPropertyReference() {
        assertEquals("class java.lang.String (Kotlin reflection is not available)", v.a(String.class).toString());
        p_2 member = new p_2(null, String.class, "x", "getX()I", 0);
        // Invoking it ends in KotlinReflectionNotSupportedError, and with 1 as the last
        // constructor argument its owner is a PackageReference.
        assertThrows(KotlinReflectionNotSupportedError.class, () -> member.invoke("a", "b"));
        assertTrue(new p_2(null, String.class, "x", "getX()I", 1).getOwner() instanceof PackageReference);
    }

    @Test
    public void refHolderPrintsItsValue() {
        u ref = new u();
        assertEquals("null", ref.toString());
        ref.e = 5;
        assertEquals("5", ref.toString());
    }
}
