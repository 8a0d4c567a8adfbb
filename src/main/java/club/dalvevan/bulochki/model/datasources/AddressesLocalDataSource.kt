package club.dalvevan.bulochki.model.datasources

import javax.inject.Inject

/**
 * A source of addresses for AddressesRepository; no line calls a member of it yet.
 */
class AddressesLocalDataSource @Inject constructor()
