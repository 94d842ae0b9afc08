package viewsupport;

/** compat.ViewCompatHelper (ViewCompat) under the name these screens use. */
public final class ViewCompatHelper extends compat.ViewCompatHelper {
}
