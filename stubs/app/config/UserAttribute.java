// Stand-in for Firebase Analytics / measurement internals (shrunk into app.config), which cannot be
// had here.
// A user property: name and value.
package app.config;

public final class UserAttribute {
    public String name;
    public Object value;

    public final Object getValue() {
        return value;
    }
}
