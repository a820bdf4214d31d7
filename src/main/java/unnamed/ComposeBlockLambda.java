/*
 * Runs one of six composable content blocks, chosen by the type byte given at construction, with
 * the four captures cast differently in each block. Each invoke gets a scope, the composer and a
 * changed-flags integer. Most blocks first test the flags and return early when the composer
 * allows skipping, then emit UI. Callbacks handed to children are kept in the composer's remember
 * slot: a new lambda is built only when a keyed input changed or the slot still holds
 * ComposeDefaults.EMPTY, so children keep the same instance across recompositions. Types 0 to 4
 * select their own block; any other byte runs the default block.
 */
package unnamed;

import io.intercom.android.sdk.models.Weight;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ComposeBlockLambda implements Function3 {
    public final Object firstCapture;
   /**
    * Selects the block in invoke. The meaning of each capture depends on this value, so the type
    * and the capture order must match at construction.
    */
   public final byte type;

   public final Object fourthCapture;
   public final Object secondCapture;
   public final Object thirdCapture;

    public ComposeBlockLambda(Object first, Object second, Object third, Object fourth, byte type) {
       this.type = type;
      this.firstCapture = first;
      this.secondCapture = second;
      this.thirdCapture = third;
      this.fourthCapture = fourth;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte type = this.type;
      // Used only in the default block, as the flag value for an unchanged padding.
      int i = 2;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      Object emptyValue = ComposeDefaults.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object fourthCapture = this.fourthCapture;
      Object thirdCapture = this.thirdCapture;
      Object secondCapture = this.secondCapture;
      Object firstCapture = this.firstCapture;
      switch (type) {
         case 0:
            {
               ContentPadding2 padding = (ContentPadding2) scopeArg;
               Composer composer = (Composer) composerArg;
               int intValue = ((Number) changedArg).intValue();
               Action0 action = (Action0) fourthCapture;
               Action0 action1 = (Action0) thirdCapture;
               io.intercom.android.sdk.m5.inbox.g inboxItem = (io.intercom.android.sdk.m5.inbox.g) secondCapture;
               AnnotationLoader loader = (AnnotationLoader) firstCapture;
               padding.getClass();
               // When the caller left the padding's flag bits (mask 6) unset, they are filled
               // here: 4 if the composer sees a new padding, 2 if it is the same.
               if ((intValue & 6) == 0) {
                  intValue |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
               }
               // Skipping needs the padding flag to be 2, bit 16 to be set and the lowest bit to
               // be clear. For example, 16 from the caller plus an unchanged padding gives 18 and
               // may skip. A changed padding gives 20, which masks to 16, so the block recomposes.
               if ((intValue & 0x13) == 18) {
                  ComposerImpl impl = (ComposerImpl) composer;
                  if (impl.getSkipping()) {
                     impl.skipToGroupEnd();
                     return unit;
                  }
               }
               Modifier3 modifier = ThemeAccess.padding(SizeModifiers.fillMaxSize, padding);
               androidx.compose.ui.Alignment.Horizontal key = ComposeKeys.centerHorizontally;
                ComposerImpl impl = (ComposerImpl) composer;
               // The group key must be the same on every composition so the remembered lambda is
               // found again at this position.
               impl.startReplaceGroup(1124491879);
               // The list content lambda is rebuilt when any of its four inputs changes. The
               // loader and the inbox item are compared by identity, the two actions with changed.
               boolean changed = impl.changedInstance(loader) | impl.changedInstance(inboxItem) | impl.changed(action1) | impl.changed(action);
               Object remembered = impl.rememberedValue();
               if (changed || remembered == emptyValue) {
                  SwitchLambda lambda = new SwitchLambda(loader, inboxItem, action1, action, (byte) 6);
                  impl.updateRememberedValue(lambda);
                  remembered = lambda;
               }
               Action1 action2 = (Action1) remembered;
               impl.end(false);
               // intValue << 6 & 0x380 moves the padding's three flag bits up two parameter slots.
               // For example, 4 becomes 256, and with 0x30000 added the flags passed on are
               // 0x30100.
               LazyLists.lazyColumn(modifier, null, padding, null, key, null, false, null, action2, impl, intValue << 6 & 0x380 | 0x30000, 474);
               return unit;
            }
         case 1:
            {
               RowScope rowScope = (RowScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int intValue = ((Number) changedArg).intValue();
               Action1 action = (Action1) secondCapture;
               rowScope.getClass();
               if ((intValue & 0x11) == 16) {
                  ComposerImpl impl = (ComposerImpl) composer;
                  if (impl.getSkipping()) {
                     impl.skipToGroupEnd();
                     return unit;
                  }
               }
               // The row's items are read from the ScreenState capture each time this block runs.
               List items = ((ScreenState) firstCapture).items;
               ComposerImpl impl = (ComposerImpl) composer;
               impl.startReplaceGroup(-1166851020);
               boolean changed = impl.changed(action);
               Object remembered = impl.rememberedValue();
               if (changed || remembered == emptyValue) {
                  // The wrapper is keyed only on the action, so a new CallbackLambda is made just
                  // when the action changes.
                  remembered = new CallbackLambda(action, (byte) 9);
                  impl.updateRememberedValue(remembered);
               }
               Action1 action1 = (Action1) remembered;
               impl.end(false);
               // The colour is read through getValue on every run of the block, so the row gets
               // whatever value the source holds at that moment.
               ItemRow.itemRow(items, action1, ((ColorValue) ((ValueSource) thirdCapture).getValue()).value, (Action1) fourthCapture, impl, 0);
               return unit;
            }
         case 2:
            {
               ContentScope scope = (ContentScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int intValue = ((Number) changedArg).intValue();
               scope.getClass();
               if ((intValue & 0x11) == 16) {
                  ComposerImpl impl = (ComposerImpl) composer;
                  if (impl.getSkipping()) {
                     impl.skipToGroupEnd();
                     return unit;
                  }
               }
               Modifier3 modifier = MeasurePolicyHelper.fillWidth(companion);
               ActionWrapper wrapper = (ActionWrapper) firstCapture;
               io.intercom.android.sdk.tickets.create.model.b item = (io.intercom.android.sdk.tickets.create.model.b) secondCapture;
               LayoutStateHolder holder = (LayoutStateHolder) thirdCapture;
               MutableValue value = (MutableValue) fourthCapture;
               // Emits one layout node with a top-start box policy and a full-width modifier.
               // startReusableNode creates the node on first insertion and reuses the existing
               // node afterwards.
               MeasurePolicy policy = CompositionLocalsHelper.boxPolicy(ComposeKeys.topStart, false);
               ComposerImpl impl = (ComposerImpl) composer;
               int hashCode = Long.hashCode(impl.compoundKeyHash);
               CompositionLocalState local = impl.currentLocalMap();
               Modifier3 modifier1 = ObjectUtils.materialize(composer, modifier);
               ComposeInitial.DEFAULT.getClass();
               ComposerImpl impl1 = (ComposerImpl) composer;
               impl1.startReusableNode();
               if (impl1.inserting) {
                  impl1.createNode(androidx.compose.ui.node.d.b1);
               } else {
                  impl1.useNode();
               }
               // These setters run on every composition, both after creation and after reuse, so a
               // new policy, local map or modifier also reaches an existing node.
               TransitComposables.set(composer, ComposeKeys.setMeasurePolicy, policy);
               TransitComposables.set(composer, ComposeKeys.setLocalMap, local);
               Integer integer = hashCode;
               TransitComposables.set(composer, ComposeKeys.setKeyHash, integer);
               TransitComposables.updateReuse(composer);
               TransitComposables.set(composer, ComposeKeys.setModifier, modifier1);
               FieldState fieldState = wrapper.state;
               impl1.startReplaceGroup(-1711815186);
               // The three TicketFieldLambda variants, 0 to 2, share the same keys: item, wrapper
               // and holder, each compared by identity. The value capture is passed in but not
               // compared, so a new MutableValue alone keeps the old lambdas.
               boolean changed = impl1.changedInstance(item) | impl1.changedInstance(wrapper) | impl1.changedInstance(holder);
               Object remembered = impl1.rememberedValue();
               if (changed || remembered == emptyValue) {
                  TicketFieldLambda lambda = new TicketFieldLambda(item, wrapper, holder, value, (byte) 0);
                  impl1.updateRememberedValue(lambda);
                  remembered = lambda;
               }
               Action0 action = (Action0) remembered;
               impl1.end(false);
               impl1.startReplaceGroup(-1711807057);
               boolean changed1 = impl1.changedInstance(item) | impl1.changedInstance(wrapper) | impl1.changedInstance(holder);
               Object remembered1 = impl1.rememberedValue();
               if (changed1 || remembered1 == emptyValue) {
                  TicketFieldLambda lambda = new TicketFieldLambda(item, wrapper, holder, value, (byte) 1);
                  impl1.updateRememberedValue(lambda);
                  remembered1 = lambda;
               }
               Action0 action1 = (Action0) remembered1;
               impl1.end(false);
               impl1.startReplaceGroup(-1711798833);
               boolean changed2 = impl1.changedInstance(item) | impl1.changedInstance(wrapper) | impl1.changedInstance(holder);
               Object remembered2 = impl1.rememberedValue();
               if (changed2 || remembered2 == emptyValue) {
                  TicketFieldLambda lambda = new TicketFieldLambda(item, wrapper, holder, value, (byte) 2);
                  impl1.updateRememberedValue(lambda);
                  remembered2 = lambda;
               }
               Action0 action2 = (Action0) remembered2;
               impl1.end(false);
               impl1.startReplaceGroup(-1711791060);
               // The fourth action depends only on the holder, so it is rebuilt just when the
               // holder instance changes.
               boolean holderChanged = impl1.changedInstance(holder);
               Object remembered3 = impl1.rememberedValue();
               if (holderChanged || remembered3 == emptyValue) {
                  remembered3 = new HolderLambda(holder, value, (byte) 3);
                  impl1.updateRememberedValue(remembered3);
               }
               Action0 action3 = (Action0) remembered3;
               impl1.end(false);
               FieldActions.fieldActions(fieldState, action, action1, action2, action3, composer, 0);
               // end(true) closes the node opened by startReusableNode. The four replace groups
               // were already closed by end(false).
               impl1.end(true);
               return unit;
            }
         case 3:
            {
               ItemScope itemScope = (ItemScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int intValue = ((Number) changedArg).intValue();
               String text = (String) secondCapture;
               itemScope.getClass();
               if ((intValue & 0x11) == 16) {
                  ComposerImpl impl = (ComposerImpl) composer;
                  if (impl.getSkipping()) {
                     impl.skipToGroupEnd();
                     return unit;
                  }
               }
               // The avatar is drawn 20 units square with a fixed colour built from a literal
               // value.
               Modifier3 modifier = SizeModifiers.size(companion, 20.0F);
               AvatarWrapper avatar = (AvatarWrapper) firstCapture;
               long color = ColorKt.color(4294046193L);
               AvatarIcons.avatarIcon(modifier, avatar, null, false, 0L, new ColorValue(color), composer, 196614, 28);
                ComposerImpl impl = (ComposerImpl) composer;
               impl.startReplaceGroup(-1441491262);
                Iterable iterable = (List) fourthCapture;
               // Builds one styled string from the span list, pushing one style per span. This
               // happens inside two replace groups, which are closed after the loop ends.
               StyledTextBuilder builder = new StyledTextBuilder();
               impl.startReplaceGroup(-1441489753);
                Iterator iterator = iterable.iterator();
               while (true) {
                  if (iterator.hasNext()) {
                     TextSpanItem item = (TextSpanItem) iterator.next();
                     Weight weight = item.weight;
                        int index;
                     // A null weight gives index -1 and a normal font weight. Otherwise the enum
                     // ordinal goes through the switch map, where indexes 1 to 5 select normal,
                     // light, medium, semi-bold and bold.
                     if (weight == null) {
                        index = -1;
                     } else {
                        index = WeightSwitchMap.$SwitchMap$io$intercom$android$sdk$models$Weight[weight.ordinal()];
                     }
                     FontWeight fontWeight;
                     if (index != -1) {
                        if (index != 1) {
                           if (index != 2) {
                              if (index != 3) {
                                 if (index != 4) {
                                    if (index != 5) {
                                        ErrorUtil.noWhenBranchMatched();
                                        unit = null;
                                        break;
                                    }
                                    fontWeight = FontWeight.bold;
                                 } else {
                                    fontWeight = FontWeight.semiBold;
                                 }
                              } else {
                                 fontWeight = FontWeight.medium;
                              }
                           } else {
                              fontWeight = FontWeight.light;
                           }
                        } else {
                           fontWeight = FontWeight.normal;
                        }
                     } else {
                        fontWeight = FontWeight.normal;
                     }
                     Weight weight1 = item.weight;
                     long color1;
                     // A span with a set, non-REGULAR weight uses the theme's primary text colour;
                     // a null or REGULAR weight uses the secondary colour. The two branches read
                     // the colours inside outer groups with different keys.
                     if (weight1 != null && weight1 != Weight.REGULAR) {
                        impl.startReplaceGroup(1299692337);
                        impl.startReplaceGroup(159743073);
                        ThemeColors colors = (ThemeColors) impl.consume(ThemeLocals.localColors);
                        impl.end(false);
                        color1 = colors.text.primary;
                        impl.end(false);
                     } else {
                        impl.startReplaceGroup(1299770643);
                        impl.startReplaceGroup(159743073);
                        ThemeColors colors = (ThemeColors) impl.consume(ThemeLocals.localColors);
                        impl.end(false);
                        color1 = colors.text.secondary;
                        impl.end(false);
                     }
                     // pushStyle returns the stack index, and pop in finally restores the builder
                     // to that depth even if append throws. This way later spans never inherit
                     // this span's style.
                     int styleIndex = builder.pushStyle(new TextSpanStyle(color1, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                     try {
                        builder.append(item.text);
                     } finally {
                        builder.pop(styleIndex);
                     }
                  } else {
                      impl.end(false);
                      StyledText styledText = builder.build();
                      impl.end(false);
                      impl.startReplaceGroup(-1441450794);
                      // The semantics action is keyed on the text capture and is rebuilt only when
                      // that text changes.
                      boolean changed = impl.changed(text);
                      Object remembered = impl.rememberedValue();
                     if (changed || remembered == emptyValue) {
                        remembered = new TextLambda(text, (byte) 15);
                        impl.updateRememberedValue(remembered);
                     }
                      Action1 action = (Action1) remembered;
                      impl.end(false);
                      TextComposables.styledText(styledText, SemanticsModifiers.semantics(companion, false, action), 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, (TextStyle) thirdCapture, impl, 0, 0, 261116);
                     break;
                  }
               }
               return unit;
            }
         case 4:
            {
               OptionsHolder holder = (OptionsHolder) firstCapture;
               ContentScope scope = (ContentScope) scopeArg;
               Composer composer = (Composer) composerArg;
               int intValue = ((Number) changedArg).intValue();
               scope.getClass();
               if ((intValue & 0x11) == 16) {
                  ComposerImpl impl = (ComposerImpl) composer;
                  if (impl.getSkipping()) {
                     impl.skipToGroupEnd();
                     return unit;
                  }
               }
               // Null options emit nothing. Otherwise each option becomes one menu item with its
               // own composable label.
               Iterable options = holder.question.getOptions();
               if (options != null) {
                  MutableValue valueState = (MutableValue) secondCapture;
                  Action1 action = (Action1) thirdCapture;
                  MutableValue otherState = (MutableValue) fourthCapture;
                  for (String option : (Iterable<String>) options) {
                      androidx.compose.runtime.internal.a content = LambdaFactory.composableLambda(1941734396, composer, new OptionLabelLambda(option, (byte) 3));
                      ComposerImpl impl = (ComposerImpl) composer;
                      impl.startReplaceGroup(-1795403254);
                      // The click lambda is rebuilt when the value state, the option, the action
                      // or the holder changes. The other-state capture is passed in but not
                      // compared.
                      boolean changed = impl.changed(valueState) | impl.changed(option) | impl.changed(action) | impl.changedInstance(holder);
                      Object remembered = impl.rememberedValue();
                      Action1 actionCopy;
                      MutableValue valueStateCopy;
                      OptionsHolder holderCopy;
                     if (changed || remembered == emptyValue) {
                        // The Copy locals get the same references on both branches. The
                        // reassignments after menuItem therefore leave action, holder and
                        // valueState unchanged for the next option.
                        OptionClickLambda lambda = new OptionClickLambda(option, actionCopy = action, holderCopy = holder, valueStateCopy = valueState, otherState);
                        impl.updateRememberedValue(lambda);
                        remembered = lambda;
                     } else {
                     holderCopy = holder;
                     actionCopy = action;
                        valueStateCopy = valueState;
                     }
                      Action0 action2 = (Action0) remembered;
                      impl.end(false);
                      MenuItems.menuItem(content, action2, null, null, false, null, null, impl, 6, 508);
                      action = actionCopy;
                     holder = holderCopy;
                      valueState = valueStateCopy;
                   }
               }
               return unit;
            }
         default:
            {
               ContentPadding2 padding = (ContentPadding2) scopeArg;
               Composer composer = (Composer) composerArg;
               int intValue = ((Number) changedArg).intValue();
               ContentState state = (ContentState) firstCapture;
               padding.getClass();
               // This is the same padding flag fill and skip test as block 0, written inline, with
               // i as the unchanged value 2.
               if ((((intValue & 6) == 0 ? intValue | (((ComposerImpl) composer).changed(padding) ? 4 : i) : intValue) & 0x13) == 18) {
                  ComposerImpl impl = (ComposerImpl) composer;
                  if (impl.getSkipping()) {
                     impl.skipToGroupEnd();
                     return unit;
                  }
               }
               // Each content state runs under its own replace group key, so the composer keeps
               // loaded, loading, error and empty content in separate groups.
               if (state instanceof LoadedContent) {
                   ComposerImpl impl = (ComposerImpl) composer;
                  impl.startReplaceGroup(-509515994);
                  LoadedContentView.loadedContent((LoadedContent) state, (Action1) secondCapture, (Action1) thirdCapture, (Action1) fourthCapture, ObjectUtils.withPadding(companion, padding), impl, 0);
                  impl.end(false);
               } else if (state instanceof LoadingContent) {
                   ComposerImpl impl = (ComposerImpl) composer;
                  impl.startReplaceGroup(-509504751);
                  LoadingContentView.loadingContent((LoadingContent) state, ObjectUtils.withPadding(companion, padding), impl, 0);
                  impl.end(false);
               } else if (state instanceof ErrorContent) {
                   ComposerImpl impl = (ComposerImpl) composer;
                  impl.startReplaceGroup(-509498669);
                  CollectionsUtil.errorContent((ErrorContent) state, ObjectUtils.withPadding(companion, padding), impl, 0);
                  impl.end(false);
               } else {
                  // EmptyContent emits nothing but still opens and closes its group. Any other
                  // state type ends in the exception from BoolHashing.invalidBranch.
                  if (!ObjectUtils.areEqual(state, EmptyContent.INSTANCE)) {
                     throw BoolHashing.invalidBranch(-509517452, (ComposerImpl) composer, false);
                  }
                  ComposerImpl impl = (ComposerImpl) composer;
                  impl.startReplaceGroup(1385593533);
                  impl.end(false);
               }
               return unit;
            }
      }
   }
}
