package presenter;

/**
 * The presenter a ModeCallback may be built with; ModeCallback keeps none of it, so no member is
 * needed.
 */
public interface Presenter {
}
