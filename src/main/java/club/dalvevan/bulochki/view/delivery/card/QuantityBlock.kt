package club.dalvevan.bulochki.view.delivery.card

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.Toast
import club.dalvevan.bulochki.R
import club.dalvevan.bulochki.usecases.InputFilterMinMax

/**
 * The card's quantity field: from 1 to 99, saying so when a typed value is out of range.
 */
class QuantityBlock(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {

    init {
        filters = arrayOf(InputFilterMinMax(1, 99) {
            Toast.makeText(context, R.string.quantity_out_of_range, Toast.LENGTH_SHORT).show()
        })
    }

    var currentNumber: Int
        get() = text.toString().toIntOrNull() ?: 0
        set(value) = setText(value.toString())
}
