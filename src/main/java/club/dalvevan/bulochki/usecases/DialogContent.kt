/*
 * Describes one dialog: a required title plus optional subtitle, button labels and callbacks, a
 * cancel flag and an animation id.
 */
package club.dalvevan.bulochki.usecases

data class DialogContent(
    var title: String,
    var subtitle: String? = null,
    var positiveActionText: String? = null,
    var negativeActionText: String? = null,
    var positiveFun: (() -> Unit)? = null,
    var cancelable: Boolean = true,
    var negativeFun: (() -> Unit)? = null,
    var animationId: Int? = null
)
