/*
 * An AlertDialog set up entirely in its constructor from a DialogContent, so it is ready as soon
 * as it is built.
 */
package club.dalvevan.bulochki.view.dialog

import android.app.AlertDialog
import android.content.Context
import club.dalvevan.bulochki.usecases.DialogContent

/**
 * Shows a DialogContent: its title, subtitle and the buttons whose texts are set.
 */
class ErrorDialog(context: Context, content: DialogContent) : AlertDialog(context) {
    init {
        setTitle(content.title)
        content.subtitle?.let { setMessage(it) }
        // A button is added only when its text is set. Its handler is optional, so a button
        // without one just closes the dialog.
        content.positiveActionText?.let {
            setButton(BUTTON_POSITIVE, it) { _, _ -> content.positiveFun?.invoke() }
        }
        content.negativeActionText?.let {
            setButton(BUTTON_NEGATIVE, it) { _, _ -> content.negativeFun?.invoke() }
        }
        // When cancelable is false, the back key and outside taps do not close the dialog, which
        // leaves only its buttons.
        setCancelable(content.cancelable)
    }
}
