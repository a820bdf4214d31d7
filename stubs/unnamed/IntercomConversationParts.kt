// Stand-ins for the Intercom SDK's conversation composables under the names the re-homed code in `unnamed`
// gives them: a conversation's content, a file attachment (its name is given to the composer so it can be
// read), a survey's short-text question, the render data a content block is drawn with, and the message
// composer bar with its state (ComposableRenderer, ComposerModel). There is no messenger here: no
// conversation or survey arrives, so the content, the question and the composer bar compose nothing.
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

/** The state of a conversation's message composer bar. */
class ComposerModel

object ComposableRenderer {
    @JvmStatic
    fun render(
        model: ComposerModel, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, onAction: Action1<*>,
        onOtherAction: Action1<*>, composer: Composer, changed: Int,
    ) {
    }
}
