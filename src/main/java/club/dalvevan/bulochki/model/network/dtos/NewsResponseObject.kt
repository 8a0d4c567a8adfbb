/*
 * A list of news items in data, with its Meta alongside.
 */
package club.dalvevan.bulochki.model.network.dtos

import club.dalvevan.bulochki.models.Meta

data class NewsResponseObject(val data: List<NewsContentObject>, val meta: Meta)
