/*
 * Reveals text one character at a time, 50 ms apart, so a 10-character string takes about 500 ms.
 * An empty string sets nothing, and the completion argument is ignored.
 */
package app.player.ui

import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TypewriterAnimator(
    private val text: String,
    private val view: TextView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        for (i in text.indices) {
            view.text = text.substring(0, i + 1)
            delay(50)
        }
    }
}
