package E6;

/**
 * A Kotlin class reference (kotlin.reflect.KClass) under its shrunk name.
 */
public interface d_2 extends kotlin.reflect.KClass {
}
