// Stand-in for androidx.compose.ui.text.font.FontSynthesis: whether bold and italic may be made up
// when the font family lacks them.
package androidx.compose.ui.text.font

@JvmInline
value class FontSynthesis(val value: Int) {
    companion object {
        val None = FontSynthesis(0)
        val Weight = FontSynthesis(1)
        val Style = FontSynthesis(2)
        val All = FontSynthesis(0xffff)
    }
}
