/*
 * Fields that AppGraph's injectors set in LoginActivity and MainActivity; they are lateinit, so
 * reading them before AndroidInjection.inject throws.
 */
package club.dalvevan.bulochki.view.activity

import androidx.fragment.app.FragmentActivity
import club.dalvevan.bulochki.config.navigation.BottomNavConfigHelper
import club.dalvevan.bulochki.config.other.OtherConfigHelper
import club.dalvevan.bulochki.usecases.ErrorHandler

abstract class BaseActivity : FragmentActivity() {
    lateinit var bottomNavBottomNavConfigHelper: BottomNavConfigHelper
    lateinit var otherConfigHelper: OtherConfigHelper
    lateinit var errorHandler: ErrorHandler
}
