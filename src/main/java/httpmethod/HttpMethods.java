package httpmethod;

public final class HttpMethods {
    public static boolean permitsBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
