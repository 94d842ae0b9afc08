/*
 * Handles a dialog button. It reads the dialog and its content view from two Kotlin ObjectRef
 * boxes, passes the trimmed text to a callback and closes the dialog.
 */
package o1;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Shared click listener whose body is picked by kind. Kind 3 is the converter's name dialog
 * "install" button: the text of the dialog's content view is handed to the name callback, then the
 * dialog closes. A blank name closes the dialog without calling back.
 */
public final class s_2 implements View.OnClickListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public s_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The boxes are read at click time, so whatever was put in them after this listener was
        // made is what gets used.
        Dialog dialog = (Dialog) ((Ref.ObjectRef) a).element;
        Object content = ((Ref.ObjectRef) b).element;
        // A content view that is not a TextView counts as having no name. Surrounding spaces are
        // trimmed, so "  clip " gives "clip".
        String name = content instanceof TextView ? ((TextView) content).getText().toString().trim() : "";
        if (!name.isEmpty()) {
            ((Function1) c).invoke(name);
        }
        dialog.dismiss();
    }
}
