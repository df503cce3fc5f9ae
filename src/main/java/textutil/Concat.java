package textutil;

public final class Concat {
    public static String concatFour(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }
}
