// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// The state of one consent type.
package app.config;

public enum ConsentStatus {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
