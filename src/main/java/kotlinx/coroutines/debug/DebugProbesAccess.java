package kotlinx.coroutines.debug;

/** The coroutines debug agent's dynamic attach, or null where its ByteBuddy part is absent (as on Android). */
public final class DebugProbesAccess {

    private DebugProbesAccess() {
    }

    public static Object a() {
        try {
            return Class.forName("kotlinx.coroutines.debug.internal.ByteBuddyDynamicAttach").getConstructor().newInstance();
        } catch (Throwable t) {
            return null;
        }
    }
}
