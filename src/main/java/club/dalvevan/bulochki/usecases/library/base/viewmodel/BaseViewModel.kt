package club.dalvevan.bulochki.usecases.library.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    /** Errors of the view model's work, for the activity's ErrorHandler. */
    val error = MutableLiveData<Throwable>()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun handleError(throwable: Throwable) {
        error.postValue(throwable)
    }

    /** Ends the subscriptions; also for owners that hold the view model outside a ViewModelStore. */
    fun dispose() {
        disposables.clear()
    }

    override fun onCleared() {
        dispose()
        super.onCleared()
    }
}
