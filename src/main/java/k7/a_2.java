/*
 * Presents Koin parameter holders through one shrunk type, reusing an existing instance where it
 * can and reading values by index and class.
 */
package k7;

import java.util.List;

import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;

/**
 * Koin's ParametersHolder (the values of parametersOf(...)) under its shrunk name. It is a real
 * ParametersHolder, so a supplier returning one can be handed to Koin.
 */
public class a_2 extends ParametersHolder {

    public a_2(List values) {
        super(values, null);
    }

    /** The parameters Koin passed to a definition, seen through the shrunk type. */
    public static a_2 of(ParametersHolder parameters) {
        // An instance of this type is returned as it is; any other holder yields a new one built
        // from its getValues() list.
        if (parameters instanceof a_2) {
            return (a_2) parameters;
        }
        return new a_2(parameters.getValues());
    }

    /** elementAt(index, clazz) */
    public final Object a(int index, KClass clazz) {
        return elementAt(index, clazz);
    }
}
