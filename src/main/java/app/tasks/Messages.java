/*
 * A mismatch never throws: format("a %s", 1, 2) gives "a 1 [2]", and a missing argument leaves %s
 * in place.
 */
package app.tasks;

import com.google.common.base.Strings;

/**
 * Message formatting as Guava does it: each %s takes the next argument.
 */
public final class Messages {
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
