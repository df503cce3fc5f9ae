// Stand-in for Google datatransport's DefaultScheduler: keeps its collaborators.
package scheduling;

import backend.BackendLookup;

import java.util.concurrent.Executor;

import persistence.EventStorage;

import securestorage.SettableValue;

public class EventScheduler {
    public final Executor executor;
    public final BackendLookup backends;
    public final SettableValue workScheduler;
    public final EventStorage eventStore;
    public final EventStorage guard;

    public EventScheduler(Executor executor, BackendLookup backends, SettableValue workScheduler, EventStorage eventStore, EventStorage guard) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
