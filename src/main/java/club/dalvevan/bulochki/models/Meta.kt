/*
 * Holds paging counts; each is nullable, so any may be absent.
 */
package club.dalvevan.bulochki.models

data class Meta(
    val page: Int?,
    val page_size: Int?,
    val result_total: Int?,
    val total: Int?,
    val total_pages: Int?
)
