package club.dalvevan.bulochki.model.network.dtos

/** The server confirms the logout with an empty object. */
class LogoutResponse
