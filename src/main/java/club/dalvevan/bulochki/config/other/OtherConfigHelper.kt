package club.dalvevan.bulochki.config.other

import javax.inject.Inject

/**
 * No line of the app calls a member of this class yet; the graph injects it where the activities ask for it.
 */
class OtherConfigHelper @Inject constructor()
