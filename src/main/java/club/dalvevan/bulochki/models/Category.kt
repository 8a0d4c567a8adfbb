package club.dalvevan.bulochki.models

import club.dalvevan.bulochki.model.network.dtos.Description

/**
 * What a category shows: its id, description and image.
 */
abstract class Category {
    abstract var id: Int
    abstract var description: Description
    abstract var image: String
}
