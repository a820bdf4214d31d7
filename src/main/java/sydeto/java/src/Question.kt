/*
 * Holds one question screen's data, with optional parts as nullable fields, and replaces the
 * generated hashCode and toString with hand-written ones over the same properties.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString

data class Question(
    val id: String,
    val title: SmartString,
    val subtitle: SmartString?,
    val ignoreButton: TextButton?,
    val closeButton: ImageButton?,
    val layout: QuestionLayout,
    val animation: QuestionAnimation,
    val answerButtons: ArrayList<Button>,
    val notice: QuestionNotice?,
    val floatingServiceName: FloatingServiceName?,
) {
    /**
     * Starts at 17 and, for each property in declaration order, multiplies by 31 and adds its hash
     * (0 for null); the first step gives 527 plus the id hash, and overflow wraps.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (ignoreButton?.hashCode() ?: 0)
        result = 31 * result + (closeButton?.hashCode() ?: 0)
        result = 31 * result + layout.hashCode()
        result = 31 * result + animation.hashCode()
        // The list hash follows its current contents, so mutating the list changes this hash.
        result = 31 * result + answerButtons.hashCode()
        result = 31 * result + (notice?.hashCode() ?: 0)
        result = 31 * result + (floatingServiceName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Question {id=$id,title=$title,subtitle=$subtitle,ignoreButton=$ignoreButton" +
            ",closeButton=$closeButton,layout=$layout,animation=$animation,answerButtons=" +
            "$answerButtons,notice=$notice,floatingServiceName=$floatingServiceName}"
}
