/*
 * Compose function that draws an upload-file survey question. It packs a change flag for each
 * argument into a bitmask. When nothing changed and the composer allows it, the body is skipped.
 * Otherwise it fills in defaults for the optional arguments flagged in i2, reads a Context from a
 * composition local, and renders a Surface whose content lambda receives every value. A restart
 * block then re-invokes the function with the resolved values.
 */
package unnamed;

import android.content.Context;

import io.intercom.android.sdk.survey.model.SurveyData;

public abstract class UploadFileQuestionComposables {

	public static final void UploadFileQuestion(Modifier3 modifier, SurveyData.Step.Question.UploadFileQuestionModel uploadFileQuestionModel, TextFieldValueHolder answer, Action1 onAnswer, Action1 onValidationStateChanged, BinaryInvoker questionLabelRes, Composer composer, int i, int i2) {
		int j;
		int m;
		Modifier3 modifier2;
		TextFieldValueHolder textFieldValueHolder;
		Action1 action1;
		BinaryInvoker binaryInvoker;
		ComposerImpl composerImpl;
		BinaryInvoker binaryInvoker2;
		int l;
		int k;
		Action1 action12;

		// getClass throws NullPointerException when the model or onAnswer is null, so neither of
		// these arguments has a default.
		uploadFileQuestionModel.getClass();
		onAnswer.getClass();
		ComposerImpl composerImpl2 = (ComposerImpl) composer;
		composerImpl2.startRestartGroup(1688907441);
		if ((i2 & 1) != 0) {
			j = i | 6;
			modifier2 = modifier;
		} else {
			modifier2 = modifier;
			j = (composerImpl2.changed(modifier2) ? 4 : 2) | i;
		}
		if (composerImpl2.changedInstance(uploadFileQuestionModel)) {
			m = 32;
		} else {
			m = 16;
		}
		j |= m;
		if ((i2 & 4) != 0) {
			j |= 384;
			textFieldValueHolder = answer;
		} else {
			textFieldValueHolder = answer;
			j |= composerImpl2.changed(textFieldValueHolder) ? 256 : 128;
		}
		// The caller's flag for this slot is kept when i already sets it; only otherwise is the
		// instance compared.
		if ((i & 3072) == 0) {
			j |= composerImpl2.changedInstance(onAnswer) ? 2048 : 1024;
		}
		if ((i2 & 16) != 0) {
			k = j | 24576;
			action1 = onValidationStateChanged;
		} else {
			action1 = onValidationStateChanged;
			k = j | (composerImpl2.changedInstance(action1) ? 16384 : 8192);
		}
		if ((i2 & 32) != 0) {
			l = k | 196608;
			binaryInvoker = questionLabelRes;
		} else if ((i & 196608) == 0) {
			binaryInvoker = questionLabelRes;
			l = k | (composerImpl2.changedInstance(binaryInvoker) ? 131072 : 65536);
		} else {
			binaryInvoker = questionLabelRes;
			l = k;
		}
		// Skip recomposition only when no tracked argument changed
		if ((l & 74899) != 74898 || !composerImpl2.getSkipping()) {
			// Reached when the masked flags differ from 74898 or skipping is off. 74898 is the sum
			// of every slot reading unchanged: 2+16+128+1024+8192+65536. A changed modifier puts 4
			// in place of 2, so the sum no longer matches.
			if ((i2 & 1) != 0) {
				modifier2 = ModifierCompanion.INSTANCE;
			}
			if ((i2 & 4) != 0) {
				textFieldValueHolder = NoAnswer.INSTANCE;
			}
			if ((i2 & 16) != 0) {
				// Remembered so that later recompositions reuse this default callback instead of
				// building a new instance each time.
				composerImpl2.startReplaceGroup(573866320);
				Object rememberedValue = composerImpl2.rememberedValue();
				if (rememberedValue == ComposeDefaults.EMPTY) {
					rememberedValue = new ValueConverter((byte) 11);
					composerImpl2.updateRememberedValue(rememberedValue);
				}
				action1 = (Action1) rememberedValue;
				composerImpl2.end(false);
			}
			if ((i2 & 32) != 0) {
				binaryInvoker = DefaultInvokers.DEFAULT;
			}
			Context context = (Context) composerImpl2.consume(CompositionLocals.secondaryLocal);
			action12 = action1;
			binaryInvoker2 = binaryInvoker;
			composerImpl = composerImpl2;
			IntercomSurfaceKt.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(1739158412, composerImpl2, new UploadFileQuestionContent(modifier2, binaryInvoker2, textFieldValueHolder, action12, uploadFileQuestionModel, context, onAnswer)), composerImpl, 12582912, 127);
		} else {
			// Nothing changed, so the output from the previous composition stays as it is.
			composerImpl2.skipToGroupEnd();
			composerImpl = composerImpl2;
			action12 = action1;
			binaryInvoker2 = binaryInvoker;
		}
		// Captures the values after defaults were applied, along with the original i and i2, so a
		// restart repeats this call.
		RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ComposableWrapper(modifier2, uploadFileQuestionModel, textFieldValueHolder, onAnswer, action12, binaryInvoker2, i, i2, (byte) 4);
		}
	}
}
