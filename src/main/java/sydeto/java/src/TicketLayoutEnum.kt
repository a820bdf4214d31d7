package sydeto.java.src

/** The layout of a ticket row; no screen branches on its value. */
enum class TicketLayoutEnum {
    Default
}
