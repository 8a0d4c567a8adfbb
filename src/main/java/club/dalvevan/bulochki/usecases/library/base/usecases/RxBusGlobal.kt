package club.dalvevan.bulochki.usecases.library.base.usecases

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * App-wide event bus: listeners receive the events of their type published after they subscribe.
 */
object RxBusGlobal {

    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) = publisher.onNext(event)

    fun <T : Any> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
