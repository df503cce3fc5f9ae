/*
 * Property reference that can be called with two arguments. computeReflected checks that the
 * shared reflection factory is set and returns the reference itself. invoke delegates to a() on
 * the reflected object.
 */
package kotlin.jvm.internal;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KCallable;
import reflect.ReflectedProperty;

public final class p_2 extends q_2 implements ReflectedProperty, Function2 {
    public final void a() {
        ((p_2)getReflected()).a();
    }

    @Override
    public final KCallable computeReflected() {
        Objects.requireNonNull(v.a);
        return this;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        this.a();
        // throw null always raises NullPointerException, so invoke never returns a value.
        throw null;
    }

    public p_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
