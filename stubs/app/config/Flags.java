// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The measurement flags as the task runner names them: the same flags as FlagRegistry.
package app.config;

public final class Flags extends FlagRegistry {
}
