/*
 * Abstract base for lambda classes; the arity given to the constructor is what Kotlin reports as
 * the function's parameter count.
 */
package E6;

/**
 * kotlin.jvm.internal.Lambda under another name.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {

    public Lambda(int arity) {
        super(arity);
    }
}
