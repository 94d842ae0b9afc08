package M6;

/**
 * kotlinx.coroutines.CoroutineScope under its shrunk name.
 */
public interface z_2 extends kotlinx.coroutines.CoroutineScope {
}
