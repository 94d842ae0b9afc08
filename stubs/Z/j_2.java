// Stand-in for DataStore's Final state (shrunk to Z.j; androidx.datastore is not served): the store
// ended with this error.
package Z;

public final class j_2 {
    public final Throwable a;

    public j_2(Throwable finalException) {
        this.a = finalException;
    }
}
