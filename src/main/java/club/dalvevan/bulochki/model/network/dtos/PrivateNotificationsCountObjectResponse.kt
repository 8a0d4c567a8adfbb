package club.dalvevan.bulochki.model.network.dtos

/** The number of unread notifications. */
data class PrivateNotificationsCountObjectResponse(val count: Int)
