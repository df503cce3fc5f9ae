// Stand-in for Google datatransport's BackendRegistry (type only).
package backend;

public class BackendLookup {
}
