package y0;

import com.google.common.base.Function;

/** Shrunk name of Guava's Function as the shrunk code implements it (apply). */
public interface q_2 extends Function<Object, Object> {
}
