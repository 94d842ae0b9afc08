/*
 * Passes the arity, the number of parameters invoke takes, on to Lambda.
 */
package app.jvm;

/**
 * kotlin.jvm.internal.Lambda under another name.
 */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {

    public BaseLambda(int arity) {
        super(arity);
    }
}
