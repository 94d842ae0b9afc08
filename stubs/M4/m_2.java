// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in Material): the method
// app.listener.ClickDispatcher (kind 6, never constructed) calls.
package M4;

public class m_2 {
    /** Shows or hides the dropdown; the stand-in has none. */
    public void u() {
    }
}
