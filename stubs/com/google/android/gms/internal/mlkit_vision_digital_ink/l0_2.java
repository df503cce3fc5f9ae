// Stand-in for an ML Kit internal class (shrunk name): ProtoDataStoreConfig: uri a, schema b, migrations c, variant config d, generated-registry flag e.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public class l0_2 {
    public final Uri a;
    public final xm b;
    public final List c;
    public final Object d;
    public final boolean e;

    public l0_2(Uri uri, xm schema, List migrations, Object variantConfig, boolean useGeneratedExtensionRegistry) {
        this.a = uri;
        this.b = schema;
        this.c = migrations;
        this.d = variantConfig;
        this.e = useGeneratedExtensionRegistry;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof l0_2)) {
            return false;
        }
        l0_2 config = (l0_2) other;
        return a.equals(config.a) && b.equals(config.b) && c.equals(config.c) && d.equals(config.d) && e == config.e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }
}
