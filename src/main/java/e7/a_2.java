/*
 * Holds one static reference, null until assigned, that any code can read or replace without
 * synchronisation.
 */
package e7;

/**
 * The global Koin application as shrunk code reads it. app.context.SelectItemClickListener sets b
 * when the container is started and registered in Koin's GlobalContext.
 */
public final class a_2 {

    public static androidx.fragment.app.f_2 b;

    private a_2() {
    }
}
