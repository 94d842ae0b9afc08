package app.search.listeners;

/**
 * AppCompat's text helper (AppCompatTextHelper) under its shrunk name. The library's class is not
 * public, and the typeface task only carries it along, so the type alone stands here.
 */
public final class c0_2 {
}
