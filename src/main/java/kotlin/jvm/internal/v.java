/*
 * Picks one reflection factory when the class loads: the full implementation if it can be loaded
 * and created, otherwise the plain one.
 */
package kotlin.jvm.internal;

import java.util.Objects;

public abstract class v {
	public static final ReflectionFactory a;

	static {
		ReflectionFactory instance = null;
		// the full reflection implementation is optional; fall back to the plain factory
		try {
			instance = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
		} catch (ClassCastException e) {
		} catch (ClassNotFoundException e) {
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
		}
		// Any of the caught failures leaves instance null, which selects the plain factory.
		if (instance == null) {
			instance = new ReflectionFactory();
		}
		a = instance;
	}

	/**
	 * Checks that the factory is set, then wraps the class in a new ClassReference on each call.
	 */
	public static ClassReference a(Class type) {
		Objects.requireNonNull(a);
		return new ClassReference(type);
	}
}
