/*
 * One item of NewsResponseObject.data: id, title and text.
 */
package club.dalvevan.bulochki.model.network.dtos

data class NewsContentObject(val id: Int, val title: String, val text: String)
