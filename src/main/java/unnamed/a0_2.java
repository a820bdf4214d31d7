package unnamed;

import com.calvalio.droid.about.service.AboutBusinessService;
import com.calvalio.droid.shared.model.cpp.AboutScreenConfiguration;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** Merged Single sources; kind 26 (AboutScreen.onStart) emits the native about configuration, or the passed one when there is none. */
public final class a0_2 implements SingleOnSubscribe<AboutScreenConfiguration> {
    public final Object a;
    public final int kind;

    public a0_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void subscribe(SingleEmitter<AboutScreenConfiguration> emitter) {
        switch (kind) {
            default:
                AboutBusinessService.emitAboutScreenConfiguration((AboutScreenConfiguration) this.a, emitter);
                return;
        }
    }
}
