/*
 * toString starts after head, follows c from holder to holder and appends each f with ", " between
 * them, so head itself never prints. Example: className Task with holders holding 3 and done gives
 * Task{3, done}; with nothing after head it gives Task{}.
 */
package app.text;

import com.applovin.impl.D0_2;
import com.google.android.gms.internal.ads.GE;

/**
 * Guava's MoreObjects.ToStringHelper as TaskRunner uses it: "ClassName{value, value}". The values
 * sit in a chain of GE value holders (c the next holder, f the value); last is the chain's tail.
 */
public final class DescriptionBuilder {
    private final String className;
    private final GE head = new GE((D0_2) null);
    public Object last = head;

    public DescriptionBuilder(String className, int flags) {
        this.className = className;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.className).append('{');
        String separator = "";
        for (GE holder = (GE) this.head.c; holder != null; holder = (GE) holder.c) {
            sb.append(separator).append(holder.f);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
