package club.dalvevan.bulochki.models

import club.dalvevan.bulochki.model.network.dtos.Description

/**
 * What a category shows: its id, description and image.
 */
abstract class Category {
    abstract var id1: Int
    abstract var catdescription: Description
    abstract var catimage: String
}
