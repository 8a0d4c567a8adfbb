/*
 * One private notification: string id, title, text and read flag.
 */
package club.dalvevan.bulochki.model.network.dtos

data class PrivateNotificationsObject(val id: String, val title: String, val text: String, val isRead: Boolean)
