/*
 * Serializable mutable holder for one value; its text form is that of the value, or "null".
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class u implements Serializable {
	public Object e;

	@Override
	public final String toString() {
		return String.valueOf(e);
	}
}
