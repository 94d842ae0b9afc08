package w6;

/**
 * kotlin.coroutines.Continuation under its shrunk name.
 */
public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
