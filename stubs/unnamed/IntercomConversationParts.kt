// Stand-ins for the Intercom SDK's conversation composables under the names the re-homed code in `unnamed`
// gives them: a conversation's content, a file attachment (its name is given to the composer so it can be
// read), a survey's short-text question and the render data a content block is drawn with. There is no
// messenger here: no conversation or survey arrives, so the content and the question compose nothing.
package unnamed

import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.FileType
import io.intercom.android.sdk.survey.model.SurveyData

object ConversationContent {
    @JvmStatic
    fun render(conversation: Conversation, scope: ConversationScope, modifier: Modifier?, composer: UiComposer, changed: Int) {
    }
}

object FileComposables {
    @JvmStatic
    fun FileAttachment(modifier: Modifier?, name: String, type: FileType, composer: Composer, changed: Int) {
        (composer as? ComposerImpl)?.addText(name)
    }
}

object ShortTextQuestion {
    @JvmStatic
    fun render(
        modifier: Modifier3?, question: SurveyData.Step.Question.ShortTextQuestionModel, currentText: TextFieldValueHolder,
        onCurrentTextValueChange: Action1<*>, colors: TextFieldColors, type: TextFieldType, focusChanged: Action1<*>,
        imeAction: BinaryInvoker?, composer: Composer, changed: Int, defaults: Int,
    ) {
    }
}

/** How a content block is drawn (Intercom's BlockRenderData). */
class BlockRenderData
