/*
 * Static null and equality checks, each passing straight to kotlin.jvm.internal.Intrinsics.
 * Several go under more than one name, so callers written against any alias share one
 * implementation. No state is kept, and every method is a single call.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the names the shrunk
 * callers use. One class serves every alias: w6.f_2, w6.Intrinsics, checks.KotlinChecks and
 * kotlinchecks.Intrinsics extend it and add nothing, so each call hands on to Intrinsics.
 */
public class NullChecks {

    /**
     * Protected so the alias classes can extend it while outside code cannot create instances.
     */
    protected NullChecks() {
    }

    /** checkNotNullParameter */
    public static void p(Object value, String paramName) {
        // Throws if value is null, naming paramName in the message; otherwise it returns normally
        // and does nothing.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void o(Object value, String expression) {
        // Throws if value is null, quoting expression in the message as the call whose result was
        // null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void m(Object value) {
        // Throws NullPointerException when value is null; the overload taking a message puts that
        // message in the exception.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean e(Object first, Object second) {
        // Null-safe equality: two nulls give true, a null against a non-null gives false, and
        // otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void D(String propertyName) {
        // Declared void but never returns normally: it always throws
        // UninitializedPropertyAccessException naming the property, so code after a call to it
        // does not run.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
