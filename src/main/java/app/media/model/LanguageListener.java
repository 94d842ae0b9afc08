package app.media.model;

/**
 * The host of the language list. Only the languages screen is one; the adapter hands a picked
 * language to it.
 */
public interface LanguageListener {
}
