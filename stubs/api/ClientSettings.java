// Stand-in for Play services' GoogleApi.Settings: the shared default settings.
package api;

public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
