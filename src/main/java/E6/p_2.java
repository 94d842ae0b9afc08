/*
 * Static bridge from a Java Class to its Kotlin class reference, which Kotlin's Reflection gets or
 * creates for that class.
 */
package E6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection under its shrunk name.
 */
public final class p_2 {

    private p_2() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
