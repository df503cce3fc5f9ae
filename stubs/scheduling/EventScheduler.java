// Stand-in for Google datatransport's DefaultScheduler, built from its collaborators (none is used here).
package scheduling;

import backend.BackendLookup;

import java.util.concurrent.Executor;

import persistence.EventStorage;

import securestorage.SettableValue;

public class EventScheduler {
    public EventScheduler(Executor executor, BackendLookup backends, SettableValue workScheduler, EventStorage eventStore, EventStorage guard) {
    }
}
