// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// One screen span of the event queue.
package app.config;

public final class EventSpan {
}
