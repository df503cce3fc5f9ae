// Stand-in for a library value holder built from an app.encoding.uh value, which a() gives back.
package c7;

import app.encoding.uh;

public final class c_2 implements b_2 {
    public final uh value;

    public c_2(uh value) {
        this.value = value;
    }

    @Override
    public Object a() {
        return value;
    }
}
