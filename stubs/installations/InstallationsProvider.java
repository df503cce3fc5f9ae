// Stand-in for Firebase Installations' FirebaseInstallationsApi (type only).
package installations;

public interface InstallationsProvider {
}
