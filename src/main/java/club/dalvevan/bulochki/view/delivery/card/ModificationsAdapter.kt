/*
 * Adds one CheckBox per modification to a given container and keeps the set of checked ids in step
 * with the boxes. Each toggle is forwarded to an optional listener. Callers may fill
 * modificationIds before attach so that matching boxes start checked.
 */
package club.dalvevan.bulochki.view.delivery.card

import android.view.ViewGroup
import android.widget.CheckBox
import club.dalvevan.bulochki.models.Modification

/**
 * Checkable rows, one per modification; modificationIds holds the checked ones.
 */
class ModificationsAdapter(
    private val modifications: List<Modification>,
    private val listener: OnIngredientCheckListener?
) {

    /**
     * The set keeps insertion order, so ids come back in the order they were checked, and a
     * repeated id is stored once.
     */
    val modificationIds = LinkedHashSet<Int>()

    fun attach(container: ViewGroup) {
        modifications.forEach { modification ->
            container.addView(CheckBox(container.context).apply {
                text = modification.description.title
                // The set is read only at attach time, so later changes to modificationIds do not
                // update boxes already on screen.
                isChecked = modification.id in modificationIds
                // The listener is set after isChecked, so applying the initial state neither calls
                // the listener nor changes the set.
                setOnCheckedChangeListener { _, checked ->
                    if (checked) modificationIds.add(modification.id) else modificationIds.remove(modification.id)
                    listener?.onCheckChanged(modification, checked)
                }
            })
        }
    }
}
