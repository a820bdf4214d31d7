package com.calvalio.droid.shared.compose.utils;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import unnamed.Action1;
import androidx.compose.animation.core.AnimationSpec;
import unnamed.AppUiUtils;
import unnamed.BinaryInvoker;
import unnamed.ButtonTheme;
import unnamed.ComposeDefaults;
import unnamed.Composer;
import unnamed.ComposerImpl;
import androidx.compose.animation.core.AnimationKt;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.ObjectUtils;

public abstract class ComposeExtensionsKt {
    /**
     * Scale state lives inside the composed lambda, so each place the modifier is used gets its
     * own animatable. Any interaction source (a ButtonTheme is one) drives the press scale.
     */
    public static final Modifier3 scaleOnPush(Modifier3 modifier3, MutableInteractionSource buttonTheme, Composer composer) {
        return ObjectUtils.composed(modifier3, new ScaleOnPushLambda(buttonTheme));
    }

    /**
     * When z is false the same modifier is returned untouched. Otherwise the action's result,
     * built from the empty companion, is appended after the existing modifiers.
     */
    public static final Modifier3 applyIf(Modifier3 modifier3, boolean z, Action1 action1) {
        if (z) {
            return modifier3.then((Modifier3) action1.invoke(ModifierCompanion.INSTANCE));
        }
        return modifier3;
    }

    /**
     * Returns five animatables that start at initial and are animated toward target. The stagger
     * value 32 is passed along to the effect.
     */
    public static final List rememberStaggeredAnimations(float initial, float target, AnimationSpec animationCurve, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        
        // Cria lista de animatables com valor inicial
        Object animatableObjects = composerImpl.rememberedValue();
        Object empty = ComposeDefaults.EMPTY;
        // The list is built only on first composition. Later changes to initial are ignored,
        // because initial is used only as the starting value.
        if (animatableObjects == empty) {
            // Must match labelCount below, which is used as an effect key.
            int itemCount = 5;
            
            List newLabels = new ArrayList(itemCount);
            for (int i = 0; i < itemCount; i++) {
                newLabels.add(AnimationKt.Animatable(initial));
            }
            animatableObjects = newLabels;
            composerImpl.updateRememberedValue(animatableObjects);
        }
        
        List animatableList = (List) animatableObjects;
        
        // Anima para o valor alvo
        int labelCount = 5;
        Float targetValue = target;
        // The effect is rebuilt when target or the list instance changes. A change of animationCurve
        // alone does not rebuild it.
        boolean shouldReanimate = composerImpl.changedInstance(animatableList) | composerImpl.changed(target);
        Object animationEffect = composerImpl.rememberedValue();
        
        if (shouldReanimate || animationEffect == empty) {
            animationEffect = new ComposeExtensionsKt$rememberStaggeredAnimations$1$1(animatableList, 32L, target, animationCurve, null);
            composerImpl.updateRememberedValue(animationEffect);
        }
        
        // Keys are the count and the target, so the launched effect restarts whenever target changes.
        AppUiUtils.rememberSavedStateHolderPair(
            Integer.valueOf(labelCount),
            targetValue,
            (BinaryInvoker) animationEffect,
            composerImpl
        );
        
        return animatableList;
    }
}
