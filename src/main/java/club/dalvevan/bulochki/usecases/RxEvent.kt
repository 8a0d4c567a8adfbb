/*
 * MainActivity listens for EventLogout and EventOpenGooglePlay by class; EventForceLogin holds no
 * data.
 */
package club.dalvevan.bulochki.usecases

/**
 * Events published on RxBusGlobal.
 */
class RxEvent {
    class EventForceLogin
    data class EventOpenGooglePlay(val open: Boolean)
    data class EventLogout(val logout: Boolean)
}
