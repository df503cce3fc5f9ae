/*
 * Supplies one value per index fixed at construction, as a no-argument Kotlin function. The values
 * are small IndexedHolder objects, reflective handles to SQLiteDatabase internals, kotlinx
 * serialization serializers for string lists, sets and task types, a serial descriptor for
 * kotlin.Unit, Unit itself, or Boolean.TRUE. Each call recomputes its value, so cases that
 * construct objects return a fresh instance every time, and callers wanting one shared value must
 * cache it, as case 5 does through the Lazy in SQLiteHiddenApi.threadSessionMethod. Several
 * indexes yield equivalent values; for example, 8 to 11 each give a string ArrayListSerializer.
 */
package app.core;

import app.encoding.DescriptorBuilder;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import kotlin.collections.ArraysKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import descriptors.DescriptorImpl;
import descriptors.DescriptorKind;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlinx.coroutines.debug.DebugProbesAccess;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import serial.SerializerLists;

import sqlite.SQLiteHiddenApi;

import kotlin.text.StringsKt;

import tasks.NamedEnumSerializer;
import tasks.TaskConfig;
import tasks.TaskProgress;
import tasks.TaskRecord;

import checks.ArgumentFailures;

public final class ProviderFactory implements Function0 {
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Object result;
        switch (index) {
            case 0:
                return new IndexedHolder(0);
            case 1:
                return new IndexedHolder(0);
            case 2:
                return new IndexedHolder(1);
            case 3:
                return new IndexedHolder(2);
            case 4:
                // Hidden SQLiteDatabase API, null when it is not available
                result = null;
                // Any failure, whether a missing method or a refused setAccessible, leaves result
                // null instead of throwing; the break then reaches the final return, and no other
                // case does.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    result = declaredMethod;
                } catch (Throwable ignored) {
                }
                break;
            case 5:
                // beginTransaction of the session class returned by getThreadSession
                obj = null;
                try {
                    // Lazy.getValue computes the stored method on first access; when it is null,
                    // or any step throws, obj stays null and null is returned.
                    Method method = (Method) ((Lazy) SQLiteHiddenApi.threadSessionMethod).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        // The lookup needs exactly the parameter types int,
                        // SQLiteTransactionListener, int, CancellationSignal on the session class;
                        // a mismatch throws NoSuchMethodException, which is caught below to give
                        // null.
                        return returnType != null ? returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class) : null;
                    }
                } catch (Throwable t) {
                }
                return obj;
            case 6:
                return new IndexedHolder(4);
            case 7:
                return new IndexedHolder(3);
            case 8:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 9:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 10:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 11:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 12:
                return new NamedEnumSerializer("BaseDirectory", new IndexedHolder(9), new IndexedHolder(10));
            case 13:
                return TaskRecord.Companion.serializer();
            case 14:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 15:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return TaskConfig.Companion.serializer();
            case 18:
                return TaskProgress.Companion.serializer();
            case 19:
                return new NamedEnumSerializer("TaskStatus", new IndexedHolder(13), new IndexedHolder(14));
            case 20:
                return TaskRecord.Companion.serializer();
            case 21:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 22:
                return new NamedEnumSerializer("Updates", new IndexedHolder(15), new IndexedHolder(16));
            case 23:
                return new IndexedHolder(5);
            case 24:
                return DebugProbesAccess.a();
            case 25: {
                obj = null;
                // Describes kotlin.Unit as an OBJECT with no type parameters; both guards test
                // constants, so with these inputs neither fails and the DescriptorImpl is always
                // returned.
                DescriptorKind kind = DescriptorKind.OBJECT;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (StringsKt.isBlank("kotlin.Unit")) {
                    ArgumentFailures.fail("Blank serial names are prohibited");
                    return obj;
                }
                if (!kind.equals(DescriptorKind.CLASS)) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                    // The element count is read from the builder's elements list, cast to
                    // ArrayList, and nothing is added to that list here.
                    return new DescriptorImpl("kotlin.Unit", kind, ((ArrayList) builder.elements).size(), ArraysKt.toList(typeParameters), builder);
                }
                ArgumentFailures.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                return obj;
            }
            case 26:
                return SerializerLists.fromList(new ArrayList(0));
            case 27:
                // Index 27 never yields a value; every call with it throws.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 28:
                return Unit.INSTANCE;
            default:
                // Any index above 28 or below 0 returns Boolean.TRUE, so an out-of-range index
                // goes undetected.
                return Boolean.TRUE;
        }
        return result;
    }

    /**
     * The first argument is ignored; only index is kept.
     */
    public ProviderFactory(Object p, int index) {
        this.index = index;
    }
}
