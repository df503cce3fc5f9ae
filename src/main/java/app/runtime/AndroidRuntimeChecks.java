/*
 * Reports whether the java.vm.name system property is exactly Dalvik.
 */
package app.runtime;

public final class AndroidRuntimeChecks {
    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
