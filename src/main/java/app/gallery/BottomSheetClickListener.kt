/*
 * Shows a BottomSheetDialog for one FileListAdapter2 row on click, built from the row's video
 * path, name and size text, its position and the adapter's tag. The refs are read only at click
 * time, so the sheet gets whatever they hold then.
 */
package app.gallery

import app.gallery.FileViewHolder2 as FileListHolder2
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.ralledor.audio.video.player.view.fragment.BottomSheetDialog
import kotlin.jvm.internal.Ref
import app.media.model.VideoItem as VideoFile

class BottomSheetClickListener(
    val adapter: FileListAdapter2,
    val data: Ref.ObjectRef<*>,
    val fileName: Ref.ObjectRef<*>,
    val fileSize: Ref.ObjectRef<*>,
    val position: Int,
    val itemHolder: FileListHolder2
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The rewrite stays on the adapter, so this sheet and every later one gets "gone" instead
        // of "recent".
        if (adapter.tag == "recent") {
            adapter.tag = "gone"
        }
        val path = (data.element as VideoFile).path!!
        val name = fileName.element as String
        val infoText = fileSize.element as String
        val tag = adapter.tag
        (BottomSheetDialog(
            path,
            name,
            infoText,
            position,
            tag,
            0,
            ""
        ) as DialogFragment)
            .show(
                (itemHolder.itemView.context as AppCompatActivity).supportFragmentManager,
                "ModalBottomSheet"
            )
    }
}
