package ranges;

/**
 * The type ModeCallback reads MainActivity.zeroRange as; MainActivity.zeroRange is an
 * app.player.ui.AppStartHelper, which is one.
 */
public interface ValueRange {
}
