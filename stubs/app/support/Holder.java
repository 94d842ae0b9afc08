// Stand-in for library internals (a value holder in a linked list, as a toString helper keeps its
// parts; the measurement recorder keeps its event interceptor in one).
package app.support;

public final class Holder {
    public final int kind;
    public Object value;
    public Holder next;

    public Holder(int kind, int unused) {
        this.kind = kind;
    }
}
