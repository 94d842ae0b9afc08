/*
 * Abstract suspend lambda that routes Kotlin's create and invokeSuspend calls into the abstract h
 * and o, so subclasses implement only those two. create passes its completion straight through
 * when it already is a w6.e_2. Otherwise it wraps it in Completion, which forwards getContext and
 * resumeWith to the wrapped continuation. invokeSuspend hands its result to o and returns whatever
 * o returns.
 */
package y6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: h is create and o is
 * invokeSuspend. The coroutine machinery calls create/invokeSuspend, which hand on to them.
 */
public abstract class h_2 extends SuspendLambda implements w6.e_2 {

    public h_2(int arity, w6.e_2 completion) {
        super(arity, completion);
    }

    /** create(value, completion) */
    public abstract w6.e_2 h(Object value, w6.e_2 completion);

    /** invokeSuspend(result) */
    public abstract Object o(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return h(value, completion instanceof w6.e_2 ? (w6.e_2) completion : new Completion(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }

    /** A completion from Kotlin's machinery seen through the shrunk Continuation type. */
    private static final class Completion implements w6.e_2 {
        /**
         * The continuation every call is forwarded to; it is set once and never replaced.
         */
        private final Continuation delegate;

        Completion(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
