/*
 * Koin qualifier whose text is derived from a class at construction; equality, hashing and the
 * q:'…' string form all rest on that one value field.
 */
package app.keys;

import E6.d_2;
import o7.a_2;
import w6.f_2;

public final class IdKey implements org.koin.core.qualifier.Qualifier {

    public final String value;

    public IdKey(d_2 clazz) {
        // The key text is derived from the given class.
        String name = a_2.a(clazz);
        this.value = name;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || obj.getClass() != IdKey.class) return false;
        final IdKey that = (IdKey) obj;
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
        StringBuilder sb = new StringBuilder();
        // Wraps the value in quotes after a q: prefix, so a value of Foo prints as q:'Foo'.
        sb.append("q:'");
        sb.append(this.value);
        sb.append('\'');
        return sb.toString();
    }
}
