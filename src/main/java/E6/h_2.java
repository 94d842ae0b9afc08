/*
 * Abstract lambda base; the constructor's arity becomes the parameter count Kotlin reports for the
 * function.
 */
package E6;

/**
 * kotlin.jvm.internal.Lambda under its shrunk name: the arity-carrying base of compiled lambdas.
 */
public abstract class h_2 extends kotlin.jvm.internal.Lambda<Object> {

    public h_2(int arity) {
        super(arity);
    }
}
