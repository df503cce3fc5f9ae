/*
 * One function object whose behaviour depends on e. Kind 1 updates a download registry kept in a
 * preferences map. Kind 0 forwards a cancellation source, a deferred and a completion source, plus
 * the throwable argument, to TasksKt.a. Any other kind passes a request and a payload to a
 * handler. The typed four-argument constructor always selects kind 1, while the other constructor
 * takes the kind as given. Fields k, l and m are cast according to the kind, so a mismatched kind
 * fails with ClassCastException.
 */
package kotlinx.coroutines.tasks;

import app.encoding.PrefReader;

import completion.CancellationSource;
import completion.CompletionSource;

import kotlin.Unit;

import downloader.DownloadRegistry;

import kotlin.jvm.functions.Function1;

import handlers.RequestHandler;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Deferred;

import payloads.Payload;

import prefs.MutablePrefs;
import prefs.PrefKey;

import requests.Request;

public final class a_2 implements Function1 {

    public final int e;
    public final Object k;
    public final Object l;
    public final Object m;

    public a_2(DownloadRegistry registry, String k, String l, PrefKey m) {
        this.e = 1;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.e) {
            case 1: {
                final String str = (String) this.k;
                final String expectedName = (String) this.l;
                final PrefKey key = (PrefKey) this.m;
                final MutablePrefs prefs = (MutablePrefs) p0;
                // lastKey holds the string recorded by the previous update, with "" when it is
                // absent.
                final String name = (String) PrefReader.getOrDefault(prefs, DownloadRegistry.lastKey, "");
                // A repeat of the last string leaves the count alone and at most moves the string
                // into key's set.
                if (name.equals(str)) {
                    final PrefKey existing = DownloadRegistry.findKey(prefs, str);
                    // Nothing changes if no set holds str, or if it already sits under a key named
                    // expectedName.
                    if (existing == null || existing.name.equals(expectedName)) {
                        return null;
                    }
                    DownloadRegistry.remove(prefs, str);
                    // A new HashSet copy is stored instead of mutating the set that was read.
                    final Set set = new HashSet((Collection)PrefReader.getOrDefault(prefs, key, (Object)new HashSet()));
                    set.add(str);
                    prefs.set(key, set);
                    return null;
                }
                // countKey tracks how many strings are stored across the sets, starting from 0.
                long count = (long)PrefReader.getOrDefault(prefs, DownloadRegistry.countKey, (Object)0L);
                // Eviction runs when this add would bring the count to 30. Example: count 29
                // evicts one string and stores 28, then the add below stores 29 again.
                if (count + 1L == 30L) {
                    count = (long)PrefReader.getOrDefault(prefs, DownloadRegistry.countKey, (Object)0L);
                    // evict the smallest entry across all stored sets
                    Set oldest = new HashSet();
                    String smallest = null;
                    String ownerName = "";
                    for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        final Set<String> values = (Set<String>)entry.getValue();
                        for (String next : values) {
                            // The smallest string under String.compareTo is chosen across every
                            // set-valued preference, together with the set and key name that hold
                            // it.
                            if (smallest == null || smallest.compareTo(next) > 0) {
                                ownerName = ((PrefKey)entry.getKey()).name;
                                oldest = values;
                                smallest = next;
                            }
                        }
                    }
                    final Set remaining = new HashSet((Collection)oldest);
                    remaining.remove(smallest);
                    // The owner set is rewritten through a new PrefKey built from its name,
                    // without the evicted string.
                    prefs.set(new PrefKey(ownerName), remaining);
                    count = count - 1L;
                    prefs.set(DownloadRegistry.countKey, (Object)count);
                }
                final Set updated = new HashSet((Collection)PrefReader.getOrDefault(prefs, key, (Object)new HashSet<>()));
                updated.add(str);
                prefs.set(key, (Object)updated);
                prefs.set(DownloadRegistry.countKey, (Object)(count + 1L));
                // Recording str here sends a repeat call for the same string into the early branch
                // above.
                prefs.set(DownloadRegistry.lastKey, (Object)str);
                return null;
            }
            case 0:
                return TasksKt.a((CancellationSource)this.k, (Deferred)this.l, (CompletionSource)this.m, (Throwable)p0);
            default:
                // Any kind other than 0 or 1 lands here and yields Unit.
                final RequestHandler handler = (RequestHandler)this.k;
                final Request request = (Request)this.l;
                final Payload payload = (Payload)this.m;
                final String text = (String)p0;
                handler.handle(request, payload);
                return Unit.INSTANCE;
        }
    }

    public a_2(final Object first, final Object second, final Object third, final int kind) {
        this.e = kind;
        this.k = first;
        this.l = second;
        this.m = third;
    }
}
