package club.dalvevan.bulochki.usecases.library.repository.exceptions

import java.io.IOException

/**
 * Thrown by the network interceptor when the device has no active network.
 */
class NoConnectivityException : IOException("No network connection")
