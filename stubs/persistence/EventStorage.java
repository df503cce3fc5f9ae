// Stand-in for Google datatransport's EventStore (type only).
package persistence;

public class EventStorage {
}
