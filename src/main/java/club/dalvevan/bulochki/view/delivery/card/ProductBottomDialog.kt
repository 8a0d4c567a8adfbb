/*
 * Shows a product card as a dialog. It injects its fields on attach, then restores or initialises
 * ProductViewModel from the arguments. It builds checkbox rows for group products and for each
 * modification group, fills the quantity field and wires the add button. ProductViewModel is owned
 * by this dialog and holds the edited basket item, while DeliveryViewModel is taken from the
 * activity and so is shared. Switching group product replaces the item and rebuilds the
 * modification rows. Views are touched only while binding is non-null, from onCreateView until
 * onDestroyView.
 */
package club.dalvevan.bulochki.view.delivery.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import club.dalvevan.bulochki.R
import club.dalvevan.bulochki.model.network.dtos.Description
import club.dalvevan.bulochki.model.repository.ProductAllergenRepository
import club.dalvevan.bulochki.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.bulochki.models.Modification
import club.dalvevan.bulochki.models.ProductData
import club.dalvevan.bulochki.usecases.DialogContent
import club.dalvevan.bulochki.usecases.library.repository.network.launchSafe
import club.dalvevan.bulochki.view.TemplateBeautyDialogHelper
import club.dalvevan.bulochki.view.activity.BaseActivity
import club.dalvevan.bulochki.view.activity.LoginActivity
import club.dalvevan.bulochki.viewmodel.ViewModelFactory
import dagger.android.HasAndroidInjector

/**
 * The product card, opened with the arguments of MainNavigationDirections.toProductBottomDialog.
 */
class ProductBottomDialog : DialogFragment() {

    lateinit var productAllergenRepository: ProductAllergenRepository
    lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var loginSharedPrefHelper: LoginSharedPrefHelper

    var productViewModel: ProductViewModel? = null
    var deliveryViewModel: DeliveryViewModel? = null
    var binding: ProductCardBinding? = null
    val modificationsAdapters = ArrayList<ModificationsAdapter>()

    /**
     * Injection runs before super.onAttach, so the lateinit fields are set before any later
     * lifecycle call reads them. The host activity must implement HasAndroidInjector or the cast
     * throws.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as HasAndroidInjector).androidInjector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val productViewModel = ViewModelProvider(this, viewModelFactory)[ProductViewModel::class.java]
        // The ViewModel survives view recreation, so init runs only the first time. After that the
        // edited item, including a switched group product, is kept rather than reset from the
        // arguments. "product" is required (!!), while "basketItem" may be absent for a new item.
        if (productViewModel.basketItem == null) {
            productViewModel.init(args.getParcelable("product")!!, args.getParcelable("basketItem"), args.getInt("position"))
        }
        this.productViewModel = productViewModel
        // The owner is the activity, not this dialog, so every caller that uses the activity as
        // owner gets the same instance.
        deliveryViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DeliveryViewModel::class.java]

        val binding = ProductCardBinding(inflater.inflate(R.layout.dialog_product, container, false))
        this.binding = binding
        val item = productViewModel.basketItem!!
        val groupProducts = item.product.groupProducts
        // Group products are turned into plain modifications from their id, name and price. This
        // adapter is not added to modificationsAdapters, so its checked ids are never read along
        // with the modification groups.
        ModificationsAdapter(
            groupProducts.map { Modification(it.id, Description(it.name, null), it.price, null) },
            GroupProductListener(groupProducts, this)
        ).attach(binding.groupProducts)
        // Rows start checked for the ids already on the item. For a new item the list is empty, so
        // nothing is checked.
        show(item.product, item.modificationIds)
        binding.blockQuantity.currentNumber = item.quantity
        // The action is chosen once, when the view is created, so a change to the guest flag after
        // the card opens does not change what the button does.
        val addAction = if (loginSharedPrefHelper.isGuest) ShowAuthDialogAction(this) else AddToBasketAction(this)
        binding.addButton.setOnClickListener { addAction() }

        // The load runs in the ViewModel's scope, so it outlives view recreation and is cancelled
        // only when the ViewModel is cleared. Any failure goes to the activity's error handler,
        // and nothing happens if the host is not a BaseActivity.
        productViewModel.viewModelScope.launchSafe({
            (activity as? BaseActivity)?.errorHandler?.handleInternalError(it)
        }) { loadProductAllergens() }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding makes show return early once the views are gone. The tests also
        // rely on binding being null or non-null to tell whether the card is open.
        binding = null
        super.onDestroyView()
    }

    /**
     * Keeps the view model and the rows in step. The item takes the new product with an empty
     * modification list, so every rebuilt row starts unchecked.
     */
    fun changeGroupProduct(product: ProductData) {
        productViewModel?.showProduct(product)
        show(product, emptyList())
    }

    fun showAuthDialog(helper: TemplateBeautyDialogHelper) {
        helper.show(requireActivity(), DialogContent(
            title = getString(R.string.auth_dialog_text),
            positiveActionText = getString(R.string.error_unauthorized_btn),
            positiveFun = { startActivity(Intent(requireActivity(), LoginActivity::class.java)) }
        ))
    }

    /**
     * Rebuilds every modification group from scratch. Old rows and adapters are dropped first, so
     * switching products never doubles the rows. Each group gets its own adapter, seeded with its
     * ids that appear in checkedIds. For example, checkedIds [2] over groups [1, 2] and [3] checks
     * only id 2.
     */
    private fun show(product: ProductData, checkedIds: List<Int>) {
        // Returns silently when no view exists, for example after onDestroyView.
        val binding = binding ?: return
        binding.productName.text = product.name
        binding.modifications.removeAllViews()
        modificationsAdapters.clear()
        product.modifications.forEach { modifications ->
            modificationsAdapters += ModificationsAdapter(modifications, null).apply {
                modificationIds += modifications.map { it.id }.filter { it in checkedIds }
                attach(binding.modifications)
            }
        }
    }
}
