/*
 * g looks up a reflective Constructor when called and may throw any of the four reflection or
 * class-loading exceptions it declares.
 */
package I0;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Shrunk name of DefaultExtractorsFactory's ExtensionLoader.ConstructorSupplier (g = getConstructor). */
public interface n_2 {
    Constructor g() throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, ClassNotFoundException;
}
