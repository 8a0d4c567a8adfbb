package club.dalvevan.bulochki.usecases.library.base.util

import javax.inject.Inject

/**
 * No line of the app calls a member of this class yet; the graph injects it where the activities ask for it.
 */
class CameraManager @Inject constructor()
