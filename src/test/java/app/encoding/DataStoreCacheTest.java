/*
 * Checks how FlexibleHolder.getDataStore validates a request and caches stores by URI. cache
 * registers a single variant factory under the given id, and config builds each request. error
 * returns the IllegalArgumentException message, or null when the call succeeds. Lookups use the id
 * singleproc, so a holder with a factory only under multiproc is refused.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import com.google.android.gms.internal.mlkit_vision_digital_ink.a1_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.i_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.l0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.lb_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.q0;
import com.google.android.gms.internal.mlkit_vision_digital_ink.xm;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataStoreCacheTest {
    private static final String SETTINGS = "file:///data/settings.pb";
    private final xm schema = new xm();

    /**
     * A fresh holder per call means no store is cached across tests.
     */
    private static FlexibleHolder cache(String variant) {
        HashMap factories = new HashMap();
        factories.put(variant, new a1_2());
        return new FlexibleHolder(new lb_2(), new i_2(), factories);
    }

    private static l0_2 config(String uri, xm schema, List migrations) {
        return new l0_2(Uri.parse(uri), schema, migrations, "variant", false);
    }

    private static String error(FlexibleHolder cache, l0_2 config) {
        try {
            cache.getDataStore(config);
            return null;
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
    }

    @Test
    public void oneStorePerUri() {
        FlexibleHolder cache = cache("singleproc");
        q0 store = cache.getDataStore(config(SETTINGS, schema, List.of()));
        assertEquals("settings", store.a);
        // A second identical request for the same URI returns the same store.
        assertSame(store, cache.getDataStore(config(SETTINGS, schema, List.of())));
        q0 migrated = cache.getDataStore(config("file:///data/other.pb", schema, List.of("m")));
        // A different URI gets a new store. Its i list has one entry for the one migration passed,
        // while the first store's list is empty.
        assertEquals(List.of(0, 1), List.of(store.i.size(), migrated.i.size()));
    }

    @Test
    public void uriRulesAndDifferingConfig() {
        FlexibleHolder cache = cache("singleproc");
        // Non-hierarchical URIs are refused, and so is any extension other than .pb. The message
        // includes the URI.
        assertEquals("Uri must be hierarchical: mailto:a.pb", error(cache, config("mailto:a.pb", schema, List.of())));
        assertEquals("Uri extension must be .pb: file:///data/a.txt",
                error(cache, config("file:///data/a.txt", schema, List.of())));
        assertEquals("No XDataStoreVariantFactory registered for ID singleproc",
                error(cache("multiproc"), config(SETTINGS, schema, List.of())));
        // Once a store exists for a URI, later requests must use the same schema instance and the
        // same migrations. The message names the part that differs: a separate schema object gives
        // [schema], and an added migration gives [migrations].
        cache.getDataStore(config(SETTINGS, schema, List.of()));
        String mismatch = "ProtoDataStoreConfig<xm> doesn't match previous call [uri=" + SETTINGS + "] ";
        assertEquals(mismatch + "[schema]", error(cache, config(SETTINGS, new xm(), List.of())));
        assertEquals(mismatch + "[migrations]", error(cache, config(SETTINGS, schema, List.of("m"))));
    }
}
