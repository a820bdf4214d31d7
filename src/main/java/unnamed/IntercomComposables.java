/*
 * Shared singleton functions, each chosen by its type byte, that invoke dispatches on. Composable
 * cases use the changed-flags int to decide between emitting content and calling W to skip.
 * Several of these cases emit nothing. Cases 1 and 10 remember their callback objects in keyed
 * groups so that each callback is created only once. Case 19 returns a fresh SavedValueHolder
 * rather than Unit. The cases from 20 onward take other argument types: case 20 returns false,
 * some cases return the second argument when its class matches and the first otherwise, and cases
 * 24 and 25 delegate to g37.g.
 */
package unnamed;

import com.calvalio.droid.R;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * One shared instance exists per type byte, and invoke branches on that byte. Types 0 to 19 act as
 * composable content and return Unit.INSTANCE. Types 20 to 29 act as two-argument functions and return
 * their own values.
 */
public final class IntercomComposables implements df4 {
    /**
     * The instances hold no state besides the byte, so any two instances built with the same byte
     * behave identically.
     */
    public static final IntercomComposables attachmentIcon = new IntercomComposables((byte) 0);
    public static final IntercomComposables attachmentPicker = new IntercomComposables((byte) 1);
    public static final IntercomComposables closeIcon = new IntercomComposables((byte) 2);
    public static final IntercomComposables progressOverlay = new IntercomComposables((byte) 3);
    public static final IntercomComposables progressIndicator = new IntercomComposables((byte) 4);
    public static final IntercomComposables emptyContent = new IntercomComposables((byte) 5);
    public static final IntercomComposables cancelIcon = new IntercomComposables((byte) 6);
    public static final IntercomComposables deleteIcon = new IntercomComposables((byte) 7);
    public static final IntercomComposables sendIcon = new IntercomComposables((byte) 8);
    public static final IntercomComposables downloadIcon = new IntercomComposables((byte) 9);
    public static final IntercomComposables textField = new IntercomComposables((byte) 10);
    public static final IntercomComposables closeButton = new IntercomComposables((byte) 11);
    public static final IntercomComposables spacerContent = new IntercomComposables((byte) 12);
    public static final IntercomComposables paddedContent = new IntercomComposables((byte) 13);
    public static final IntercomComposables loadingContent = new IntercomComposables((byte) 14);
    public static final IntercomComposables sectionContent = new IntercomComposables((byte) 15);
    public static final IntercomComposables infoContent = new IntercomComposables((byte) 16);
    public static final IntercomComposables emptyLayout = new IntercomComposables((byte) 17);
    public static final IntercomComposables divider = new IntercomComposables((byte) 18);
    public static final IntercomComposables blankContent = new IntercomComposables((byte) 19);
    public static final IntercomComposables rememberState = new IntercomComposables((byte) 20);
    public static final IntercomComposables alwaysFalseComparator = new IntercomComposables((byte) 21);
    public static final IntercomComposables unwrapVisibilityFilter = new IntercomComposables((byte) 22);
    public static final IntercomComposables unwrapFilterStates = new IntercomComposables((byte) 23);
    public static final IntercomComposables unwrapFilterChips = new IntercomComposables((byte) 24);
    public static final IntercomComposables propertyFilter = new IntercomComposables((byte) 25);
    public static final IntercomComposables propertyFilterAlt = new IntercomComposables((byte) 26);
    public static final IntercomComposables unwrapFilterBadges = new IntercomComposables((byte) 27);
    public static final IntercomComposables unwrapFilterTags = new IntercomComposables((byte) 28);
    public static final IntercomComposables unwrapFilterLabels = new IntercomComposables((byte) 29);

    /**
     * Any value not matched by a case, including bytes outside 0..29, falls to the default branch.
     */
    public final byte type;

    public IntercomComposables(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The sentinel that a slot read returns when nothing has been remembered there yet.
        tp0 empty = ny1.a;
        m97 modifierCompanion = m97.a;
        switch (type) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is skipped only when the two low bits of the int equal 2 and F reports
                // that skipping is allowed; for example, changed = 6 gives 6 & 3 = 2, so it
                // depends on F.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    ny6.p(StringResources.stringResource(composer, R.string.intercom_select_files), R.drawable.intercom_ic_attachment, composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).W();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each of the three callbacks sits in its own keyed group. It is built only
                    // when its slot holds the sentinel, then stored with n0 and reused on later
                    // compositions; p(false) closes the last group.
                    composerImpl.d0(-735245379);
                    Object d = composerImpl.Q();
                    if (d == empty) {
                        d = new MultiCaseFunction2((byte) 20);
                        composerImpl.n0(d);
                    }
                    pe4 firstCallback = (pe4) d;
                    Object dVar = ComposerGroups.nextGroupValue(-735244259, composerImpl, false);
                    if (dVar == empty) {
                        dVar = new LocalDefaultsProvider((byte) 8);
                        composerImpl.n0(dVar);
                    }
                    ne4 secondCallback = (ne4) dVar;
                    Object dVar2 = ComposerGroups.nextGroupValue(-735242979, composerImpl, false);
                    if (dVar2 == empty) {
                        dVar2 = new MultiCaseFunction2((byte) 21);
                        composerImpl.n0(dVar2);
                    }
                    pe4 thirdCallback = (pe4) dVar2;
                    composerImpl.p(false);
                    ny6.o(null, firstCallback, secondCallback, thirdCallback, hd5.g, composerImpl, 3504, 1);
                } else {
                    ((ComposerImpl) composer).W();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    float composerDimension = io.intercom.android.sdk.m5.conversation.ui.components.composer.a.a;
                    // The close icon is sized 16, smaller than the 24 used by the cancel, delete
                    // and download icons.
                    Modifier3 sizeModifier = b9a.m(modifierCompanion, 16.0F);
                    w15.b(s22.k0(R.drawable.intercom_ic_close, composer, 0), null, sizeModifier, 0L, composer, 440, 8);
                    break;
                } else {
                    ((ComposerImpl) composer).W();
                    break;
                }
            }
            // Cases 3 and 4 share one body and emit the same rr0.a content with default arguments.
            case 3:
            case 4: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                boolean shouldRun = (iIntValue & 3) != 2;
                int flag = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(flag, shouldRun)) {
                    rr0.a.a(null, 0.0F, 0.0F, null, 0L, composerImpl, 196608);
                } else {
                    composerImpl.W();
                }
                break;
            }
            // These types emit nothing: the only effect is calling W when T declines to run.
            case 5:
            case 12:
            case 13:
            case 14:
            case 15: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                boolean shouldRun = (iIntValue & 3) != 2;
                int flag = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.T(flag, shouldRun)) {
                    composerImpl.W();
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    // The content descriptions here are literal strings, unlike cases 0 and 11,
                    // which load theirs from string resources.
                    w15.b(s22.k0(R.drawable.intercom_ic_close, composer, 0), "Cancel", b9a.m(modifierCompanion, 24.0F), 0L, composer, 440, 8);
                    break;
                } else {
                    ((ComposerImpl) composer).W();
                    break;
                }
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    w15.b(s22.k0(R.drawable.intercom_ic_delete, composer, 0), "Delete", b9a.m(modifierCompanion, 24.0F), 0L, composer, 440, 8);
                    break;
                } else {
                    ((ComposerImpl) composer).W();
                    break;
                }
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    w15.b(s22.k0(R.drawable.intercom_send, composer, 0), "Send", b9a.m(modifierCompanion, 18.0F), 0L, composer, 440, 8);
                    break;
                } else {
                    ((ComposerImpl) composer).W();
                    break;
                }
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    w15.b(s22.k0(R.drawable.intercom_ic_download, composer, 0), "Download", b9a.m(modifierCompanion, 24.0F), 0L, composer, 440, 8);
                    break;
                } else {
                    ((ComposerImpl) composer).W();
                    break;
                }
            }
            case 10: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Written as nested checks, the skip leaves the case before the remember block, so
                // the two callbacks are created only when content is emitted.
                if ((iIntValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        break;
                    }
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                // Like case 1, each callback gets its own keyed group, and p(false) closes the
                // second one.
                composerImpl5.d0(-948368772);
                Object dVar3 = composerImpl5.Q();
                if (dVar3 == empty) {
                    dVar3 = new LocalDefaultsProvider((byte) 9);
                    composerImpl5.n0(dVar3);
                }
                ne4 firstCallback = (ne4) dVar3;
                Object dVar4 = ComposerGroups.nextGroupValue(-948367620, composerImpl5, false);
                if (dVar4 == empty) {
                    dVar4 = new LocalDefaultsProvider((byte) 10);
                    composerImpl5.n0(dVar4);
                }
                ne4 secondCallback = (ne4) dVar4;
                composerImpl5.p(false);
                kp8.a(null, true, true, true, firstCallback, secondCallback, null, null, composerImpl5, 224688, 193);
                break;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    androidx.compose.ui.graphics.painter.a closePainter = s22.k0(R.drawable.intercom_ic_close, composer, 0);
                    String strR = StringResources.stringResource(composer, R.string.intercom_close);
                    Modifier3 sizeModifier = b9a.m(modifierCompanion, 24.0F);
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    composerImpl6.d0(159743073);
                    // Reads the tg5.a composition local inside its own group and uses its
                    // colors.i.b value as the icon tint.
                    sg5 colors = (sg5) composerImpl6.j(tg5.a);
                    composerImpl6.p(false);
                    w15.b(closePainter, strR, sizeModifier, colors.i.b, composer, 392, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).W();
                    break;
                }
            }
            // These types emit no content; W is called only when the low bits equal 2 and F allows
            // the skip, and in every other case nothing happens.
            case 16:
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                    }
                }
                break;
            }
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).F()) {
                    nq8.b(null, false, composer, 0, 3);
                    break;
                } else {
                    ((ComposerImpl) composer).W();
                    break;
                }
            }
            // Ignores the changed flags and never skips. It builds a new SavedValueHolder(0) on
            // every call without remembering it and returns that holder instead of Unit.
            case 19: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer;
                composerImpl7.d0(-1068952746);
                SavedValueHolder savedValueHolder = new SavedValueHolder(0);
                composerImpl7.p(false);
                return savedValueHolder;
            }
            // Casts both arguments and always returns false, whatever values they hold.
            case 20: {
                mp2 otherType1 = (mp2) obj;
                mp2 otherType2 = (mp2) obj2;
                return Boolean.FALSE;
            }
            // Returns the second argument when it is a vv9 and the first otherwise; a second
            // argument that is not a zk4 throws ClassCastException.
            case 21: {
                Object o = obj;
                Object d = (zk4) obj2;
                if (d instanceof vv9) {
                    return d;
                }

                return o;
            }
            // Same selection as case 21, but keyed on fec.
            case 22:
            case 26:
            case 28: {
                Object o = obj;
                Object d = (zk4) obj2;
                if (d instanceof fec) {
                    return d;
                }

                return o;
            }
            // The getClass calls throw NullPointerException on a null argument before g is called
            // with true.
            case 24: {
                g37 memberScope = (g37) obj;
                ProtoBuf.Property property = (ProtoBuf.Property) obj2;
                HashSet staticSet = tv5.d;
                memberScope.getClass();
                property.getClass();
                return memberScope.g(property, true);
            }
            // Produces the same result as case 24: both call g(property, true) on the given scope.
            case 25: {
                g37 memberScope = (g37) obj;
                ProtoBuf.Property property = (ProtoBuf.Property) obj2;
                int staticValue = uw5.d;
                memberScope.getClass();
                property.getClass();
                return memberScope.g(property, true);
            }
            default: {
                // cases 23, 27 and 29
                Object o = obj;
                Object d = (zk4) obj2;
                if (d instanceof qt4) {
                    return d;
                }

                return o;
            }
        }
        // Reached by every case that breaks rather than returning a value.
        return Unit.INSTANCE;
    }
}
