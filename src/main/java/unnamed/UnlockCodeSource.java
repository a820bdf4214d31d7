package unnamed;

import com.calvalio.droid.shared.view_model.UnlockCodeViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The unlock panel's values derived from the code typed so far (codeInput): kind 1 whether it can
 * be submitted (something is typed), kind 2 whether it is loading (a code is typed and no answer
 * has been stored for it yet), kind 3 the code as shown (the typed text, empty when none).
 */
public final class UnlockCodeSource implements Function0 {
    public final UnlockCodeViewModel viewModel;
    public final byte kind;

    public UnlockCodeSource(UnlockCodeViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object input = this.viewModel.codeInput.getValue();
        String typed = input != null ? input.toString() : "";
        switch (this.kind) {
            case 1:
                return !typed.isEmpty();
            case 2:
                return !typed.isEmpty() && this.viewModel.lastResponse.getValue() == null;
            case 3:
                return typed;
            default:
                throw new IllegalStateException("UnlockCodeSource: no kind " + this.kind);
        }
    }
}
