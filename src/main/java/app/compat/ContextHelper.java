/*
 * One monitor created at class load; synchronizing on LOCK excludes only other LOCK users.
 */
package app.compat;

/**
 * androidx.core ContextCompat's shared lock, under the name the task runner reads.
 */
public final class ContextHelper {
    public static final Object LOCK = new Object();
}
