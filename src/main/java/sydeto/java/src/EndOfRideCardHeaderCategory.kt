/*
 * The two kinds of header an end-of-ride card can show.
 */
package sydeto.java.src

enum class EndOfRideCardHeaderCategory {
    RankBar,
    AvatarMarbles,
}
