/*
 * Runtime cast checks for Kotlin collection and function types. a casts to Map but rejects a
 * read-only Kotlin map, meaning one marked as mapped but not mutable. b checks that an object is a
 * function of a given arity and uses c to work out that arity. d builds and throws the
 * ClassCastException used by both a and b, after passing it through Intrinsics.sanitizeStackTrace
 * with this class's name.
 */
package kotlin.jvm.internal;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

import shared.Strings;

public abstract class x_2 {
    public static Map a(Object obj) {
        if(obj instanceof KMappedMarker && !(obj instanceof KMutableMap)) {
            d(obj, "kotlin.collections.MutableMap");
            // d always throws, so this line is never reached; it only ends the branch for the
            // compiler.
            throw null;
        } else {
            try {
                return (Map)obj;
            } catch(ClassCastException e) {
                Intrinsics.sanitizeStackTrace(e, x_2.class.getName());
                throw e;
            }
        }
    }

    public static void b(int arity, Object obj) {
        // null passes this check, like a cast to a nullable type.
        if(obj != null && !c(arity, obj)) {
            d(obj, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    public static boolean c(int arity, Object obj) {
        if(obj instanceof Function) {
            int functionClassArity;
            // FunctionBase reports its own arity, so it covers any count; the instanceof chain
            // below covers only 0 to 4 and 6, so a plain Function5 gets -1 and fails every check
            // for arity 5.
            if(obj instanceof FunctionBase) {
                functionClassArity = ((FunctionBase)obj).getArity();
            } else if(obj instanceof Function0) {
                functionClassArity = 0;
            } else if(obj instanceof Function1) {
                functionClassArity = 1;
            } else if(obj instanceof Function2) {
                functionClassArity = 2;
            } else if(obj instanceof Function3) {
                functionClassArity = 3;
            } else if(obj instanceof Function4) {
                functionClassArity = 4;
            } else if(obj instanceof Function6) {
                functionClassArity = 6;
            } else {
                functionClassArity = -1;
            }

            return functionClassArity == arity;
        } else {
            return false;
        }
    }

    public static void d(Object value, String expectedName) {
        // A null value is named "null" in the message instead of causing a second exception.
        String actualName = value == null ? "null" : value.getClass().getName();
        ClassCastException e = new ClassCastException(Strings.concat(actualName, " cannot be cast to ", expectedName));
        Intrinsics.sanitizeStackTrace(e, x_2.class.getName());
        throw e;
    }
}
