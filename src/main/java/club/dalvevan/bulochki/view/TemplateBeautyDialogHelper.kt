/*
 * Shows an ErrorDialog for the content right away and returns it, so the caller can dismiss it.
 */
package club.dalvevan.bulochki.view

import android.app.Dialog
import android.content.Context
import club.dalvevan.bulochki.usecases.DialogContent
import club.dalvevan.bulochki.view.dialog.ErrorDialog
import javax.inject.Inject

class TemplateBeautyDialogHelper @Inject constructor() {

    fun show(context: Context, content: DialogContent): Dialog =
        ErrorDialog(context, content).apply { show() }
}
