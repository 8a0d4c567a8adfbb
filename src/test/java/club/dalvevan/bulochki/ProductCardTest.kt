/*
 * Robolectric tests of the product card opened over MainActivity. They cover adding a new item,
 * editing an existing one, switching group products, the guest path, allergen loading and the
 * quantity limit. In the fixtures, roll and bun share one group of two sauces with ids 1 and 2,
 * and bun lists roll as its group product. Each test opens ProductBottomDialog with navigation
 * arguments, drives its views through the public binding and reads the activity's BasketManager.
 */
package club.dalvevan.bulochki

import android.content.DialogInterface
import android.widget.CheckBox
import club.dalvevan.bulochki.model.network.dtos.Description
import club.dalvevan.bulochki.models.BasketItem
import club.dalvevan.bulochki.models.Modification
import club.dalvevan.bulochki.models.ProductData
import club.dalvevan.bulochki.view.activity.LoginActivity
import club.dalvevan.bulochki.view.activity.MainActivity
import club.dalvevan.bulochki.view.delivery.card.ProductBottomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductCardTest {
    private val started = Started()
    private lateinit var activity: MainActivity
    private val sauces = listOf(Modification(1, Description("Cheese", null), 0.5, null), Modification(2, Description("Jam", null), 0.5, null))
    private val roll = ProductData(10, "Roll", 1.0, listOf(sauces))
    private val bun = ProductData(11, "Bun", 1.2, listOf(sauces), listOf(roll))
    /**
     * This is a getter, so every use reads the basket as it stands after the card has changed it.
     */
    private val basket get() = activity.basketManager.basket.value!!

    @Before
    fun launch() { activity = started.launch() }

    @After
    fun stop() = started.stop()

    /**
     * Builds the arguments the way the navigation action would, then waits until onCreateView has
     * set the binding.
     */
    private fun open(product: ProductData, item: BasketItem? = null, position: Int = 0) = ProductBottomDialog().apply {
        arguments = MainNavigationDirections.toProductBottomDialog(product, item, position, false).arguments
        show(this@ProductCardTest.activity.supportFragmentManager, "card")
        waitUntil { binding != null }
    }

    /**
     * Rows are clicked by index among all modification rows, so with these fixtures index 0 is id
     * 1 and index 1 is id 2.
     */
    private fun ProductBottomDialog.check(vararg rows: Int) = rows.forEach { (binding!!.modifications.getChildAt(it) as CheckBox).performClick() }

    @Test
    fun newProductIsAddedAndTheCardCloses() {
        val card = open(roll, position = 4)
        // Checking row 1 and typing 3 must produce one item with modification id 2 and quantity 3.
        // The card must then report the position it was opened with, 4.
        card.check(1)
        card.binding!!.blockQuantity.setText("3")
        card.binding!!.addButton.performClick()
        waitUntil { !card.isAdded }
        assertEquals(listOf(Triple(roll, listOf(2), 3)), basket.map { Triple(it.product, it.modificationIds, it.quantity) })
        assertEquals(4, card.deliveryViewModel!!.itemUpdated.value!!.getContentIfNotHandled())
    }

    @Test
    fun editedItemMergesIntoASimilarOneOrIsUpdatedInPlace() {
        // The basket starts with two roll items: id 1 with quantity 2, and a plain one with
        // quantity 1 and a warning. Editing the plain one to check id 1 makes it match the first,
        // so the two are expected to merge into one item with quantity 2 + 1 = 3.
        activity.basketManager.add(BasketItem(0, roll, arrayListOf(1), 2, null))
        activity.basketManager.add(BasketItem(0, roll, arrayListOf(), 1, "Sold out soon"))
        var card = open(roll, basket[1], 1)
        card.check(0)
        card.binding!!.addButton.performClick()
        waitUntil { !card.isAdded }
        assertEquals(listOf(listOf(1) to 3), basket.map { it.modificationIds to it.quantity })

        // A new plain item edited to id 2 matches no other item, so it is expected to be updated
        // in place, with its warning cleared.
        activity.basketManager.add(BasketItem(0, roll, arrayListOf(), 1, "Sold out soon"))
        card = open(roll, basket[1], 1)
        card.check(1)
        card.binding!!.addButton.performClick()
        waitUntil { !card.isAdded }
        assertEquals(listOf(listOf(1) to 3, listOf(2) to 1), basket.map { it.modificationIds to it.quantity })
        assertEquals(null, basket[1].warning)
    }

    @Test
    fun groupProductIsShownInTheCard() {
        val card = open(bun)
        (card.binding!!.groupProducts.getChildAt(0) as CheckBox).performClick()
        assertEquals("Roll", card.binding!!.productName.text)
        assertEquals(roll, card.productViewModel!!.basketItem!!.product)
    }

    @Test
    fun guestSeesTheAuthDialog() {
        // Guest state is set before the card opens, because the card picks its add action when its
        // view is created.
        started.graph.loginSharedPrefHelper.isGuest = true
        open(roll).binding!!.addButton.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.auth_dialog_text), shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { true }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The guest path must leave the basket empty.
        assertEquals(emptyList<BasketItem>(), basket)
    }

    @Test
    fun openingTheCardLoadsAllergens() {
        open(roll)
        // The allergens load asynchronously, so the test polls until the repository holds them.
        waitUntil { started.graph.productAllergenRepository.allergens.isNotEmpty() }
        assertEquals(listOf("Gluten", "Nuts"), started.graph.productAllergenRepository.allergens.map { it.title })
    }

    @Test
    fun quantityOutOfRangeIsRefused() {
        val quantity = open(roll).binding!!.blockQuantity
        // Appending 5 to 12 would give 125, which is above 99, so the edit is expected to be
        // refused. The value stays 12 and the out-of-range toast is shown.
        quantity.setText("12")
        quantity.text.append("5")
        assertEquals(12, quantity.currentNumber)
        assertEquals(activity.getString(R.string.quantity_out_of_range), ShadowToast.getTextOfLatestToast())
    }
}
