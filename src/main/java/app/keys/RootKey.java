/*
 * Koin qualifier with a fixed value of _root_; every instance holds that same text, and equality
 * and hashing rest on it alone.
 */
package app.keys;

import w6.f_2;

public final class RootKey implements org.koin.core.qualifier.Qualifier {

    public final String value;

    public RootKey() {
        this.value = "_root_";
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof final RootKey that)) return false;
        if (!f_2.e(this.value, that.value)) return false;
        return true;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // Returns the bare value, without the q:'…' wrapping that IdKey's toString adds.
        return this.value;
    }
}
