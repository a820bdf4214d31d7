/*
 * Turns a string into styled Android text: escaped markup is decoded into real tags first, then
 * list tags are rewritten as bulleted lines before the final HTML parse.
 */
package com.belsavik.justride.sdk.ui

import android.text.Html
import android.text.Spanned

/**
 * Returns the decoded string if it contains HTML-escaped markup.
 */
private fun String.decodeHtmlIfNeeded(): String =
    if (this.contains("&lt;")) Html.fromHtml(this, 0).toString() else this

/**
 * Tag matching ignores case, so "<ul><li>A</li></ul>" becomes
 * "<p>&nbsp;&nbsp;•&nbsp;&nbsp;A<br/></p>".
 */
private fun fixList(htmlString: String): String =
    htmlString.replace("<ul>", "<p>", true)
        .replace("</ul>", "</p>", true)
        .replace("<li>", "&nbsp;&nbsp;•&nbsp;&nbsp;", true)
        .replace("</li>", "<br/>", true)

/**
 * Decoding runs first so that escaped list tags such as &lt;li&gt; become real tags that fixList
 * can rewrite.
 */
fun String.toSpannedHtml(): Spanned = Html.fromHtml(fixList(this.decodeHtmlIfNeeded()), 0)
