/*
 * Pairs a KoinApplication with the object given as its Koin instance; b is typed Object, so
 * callers must cast it before use.
 */
package androidx.fragment.app;

/**
 * Shrunk name of Koin's KoinApplication (R8 placed it in this package), as the global context
 * (e7.a_2.b) holds it: b is its Koin (m7.a_2), which callers cast themselves.
 */
public final class f_2 {
    public final org.koin.core.KoinApplication a;
    public final Object b;

    public f_2(org.koin.core.KoinApplication application, Object koin) {
        this.a = application;
        this.b = koin;
    }
}
