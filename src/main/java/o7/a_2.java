/*
 * Turns a Kotlin class into Koin's full class name string; the class cannot be instantiated.
 */
package o7;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

/**
 * Koin's KClass extensions under their shrunk names.
 */
public final class a_2 {

    private a_2() {
    }

    /** KClass.getFullName() */
    public static String a(KClass clazz) {
        return KClassExtKt.getFullName(clazz);
    }
}
