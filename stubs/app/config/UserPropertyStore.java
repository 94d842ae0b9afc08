// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The store of user properties.
package app.config;

public final class UserPropertyStore {
}
