/*
 * listOf keeps the array's order; javascriptSupported is a boxed Boolean, so null can mean not yet
 * known, apart from true and false.
 */
package app.tasks;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf, and the process-wide answer to whether WebView.evaluateJavascript works here
 * (null until TaskRunner's first probe).
 */
public final class CollectionUtils {
    public static Boolean javascriptSupported;

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
