/*
 * Lets a swipe handler get a Context and delete by position.
 */
package club.dalvevan.bulochki.usecases

import android.content.Context

interface ISwipeToDelete {

    fun getContext(): Context
    fun deleteItem(position: Int)
}
