// Stand-in for a shrunk library class (internal.ads.GE) into which the shrinker merged three small
// helpers: a toString helper (GE(name): c is the last value holder of its list), a value holder of
// another toString helper (GE(D0_2): c the next holder, f the value) and a protobuf writer (f(...)).
package com.google.android.gms.internal.ads;

import com.applovin.impl.D0_2;

import java.io.IOException;
import java.io.OutputStream;

import app.support.Holder;
import messages.Message;

public final class GE {
    private final String className;
    private final Holder head;
    public Object c;
    public Object f;

    public GE(String className) {
        this.className = className;
        this.head = new Holder(0, 0);
        this.c = this.head;
    }

    public GE(D0_2 unused) {
        this.className = null;
        this.head = null;
    }

    /** Writes the message; the stand-in message has no fields, so nothing is written. */
    public void f(Message message, OutputStream out) throws IOException {
    }

    @Override
    public String toString() {
        if (head == null) {
            return String.valueOf(f);
        }
        StringBuilder sb = new StringBuilder(className).append('{');
        String separator = "";
        for (Holder h = head.next; h != null; h = h.next) {
            sb.append(separator).append(h.value);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
