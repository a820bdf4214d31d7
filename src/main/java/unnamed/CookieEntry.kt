package unnamed

import io.ktor.http.Cookie

/** A stored cookie with the time it was stored. */
class CookieEntry(@JvmField val cookie: Cookie, @JvmField val createdAt: Long)
