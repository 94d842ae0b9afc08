/*
 * Holds Kotlin's shared, read-only empty list in b; trying to add to it throws
 * UnsupportedOperationException.
 */
package t6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's empty list (kotlin.collections.EmptyList) under its shrunk name.
 */
public final class m_2 {

    public static final List b = CollectionsKt.emptyList();

    private m_2() {
    }
}
