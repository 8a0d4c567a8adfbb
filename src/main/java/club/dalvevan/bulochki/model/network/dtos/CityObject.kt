package club.dalvevan.bulochki.model.network.dtos

/**
 * A city's numeric id and name; equality compares both fields.
 */
data class CityObject(val id: Int, val name: String)
