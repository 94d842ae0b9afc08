package I6;

/**
 * A shrunk Kotlin library type that app.media.mapper.ItemMapper only casts to before handing it to
 * converter.ItemConverter; no member of it is called.
 */
public interface b_2 {
}
