package club.dalvevan.bulochki.models

/**
 * A delivery address; no line reads a field of it yet.
 */
class AddressObject
