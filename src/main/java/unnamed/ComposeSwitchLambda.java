/*
 * Composable content lambda that wraps the stored body in one layout node, with the node's
 * modifier and measure policy chosen by the byte variant. Each branch reads the composer and
 * changed flags from its two arguments and then either skips the group or emits the node. To emit
 * it, the branch builds and materializes a modifier, opens a group, creates or reuses the node,
 * records policy, slot, compound hash and modifier, and only then runs the body. Branches differ
 * only in the modifier chain and in the key or flag given to createPolicy, and variants 5 to 8 run
 * identical code.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both fields are final, so an instance always emits the same kind of wrapper around the same
 * body.
 */
public final class ComposeSwitchLambda implements BinaryInvoker {
  /**
   * Branch selector for invoke: 0 to 8 have their own cases, and every other value, including
   * negative bytes, falls into the test-tagged default branch.
   */
  public final byte variant;
  /**
   * Child content, run with changed flags 0 on each executed call and not run at all when the
   * group is skipped.
   */
  public final kotlin.jvm.functions.Function2 body;

  public ComposeSwitchLambda(kotlin.jvm.functions.Function2 body, byte variant) {
    this.variant = variant;
    this.body = body;
  }

  @Override
  public final Object invoke(Object input, Object changed) {
    byte variant = this.variant;
    // Read only by variant 2, as the weight that passes through the Float.MAX_VALUE cap.
    float weight = 1.0F;
    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
    Unit unit = Unit.INSTANCE;
    // Node factory handed to createNode on first composition; it is read once here and shared by
    // every branch.
    Function0 nodeFactory = androidx.compose.ui.node.d.b1;
    kotlin.jvm.functions.Function2 body = this.body;
    switch (variant) {
      case 0:
        {
          Composer composer = (Composer) input;
          int changedFlags = ((Number) changed).intValue();
          // Only the low two bits decide skipping: they equal 2 when no argument changed, and bit
          // 0 goes to shouldExecute separately as flag. For changed 2 this gives notSkipping false
          // and flag 0; for changed 3 it gives notSkipping true and flag 1.
          boolean notSkipping = (changedFlags & 3) != 2;
          int flag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          // When shouldExecute refuses, skipToGroupEnd is called instead, so no modifier is built
          // and body is not called on this pass.
          if (impl.shouldExecute(flag, notSkipping)) {
            // Variant 0: the alert dialog's icon box, padded by 16 below (PaddingValues(bottom = 16), start, top
            // and end defaulted) and centred in the column (ColumnScope.align(FIRST_KEY)).
            Modifier3 base = ObjectUtils.paddingValues(modifierCompanion, ContentPadding.paddingValues(0.0F, 0.0F, 0.0F, 16.0F, 7));
            androidx.compose.ui.Alignment.Horizontal firstKey = ComposeKeys.FIRST_KEY;
            // The alignment modifier is appended after the padding, so the chain reads padding
            // first, then horizontal alignment with FIRST_KEY.
            Modifier3 keyed = base.then(new HorizontalAlignModifier(firstKey));
            // Built from DEFAULT_KEY with flag false, like most branches; variant 3 uses ROOT_KEY
            // instead, and the default branch passes true.
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_KEY, false);
            // Hash and slot are both captured before startGroup opens the node's group, and both
            // are written onto the node further down.
            int compoundHash = CompositionHashes.currentCompoundKeyHash(impl);
            ComposerSlot slot = impl.currentSlot();
            // Materialization also runs before the group opens, using the composer, and its result
            // is the value SET_MODIFIER stores last.
            Modifier3 materialized = ObjectUtils.materialize(impl, keyed);
            // getClass() is called here only for its side effect of throwing NullPointerException
            // if INSTANCE were null; the value is not used.
            ComposeInitial.INSTANCE.getClass();
            // The group is opened before the node is chosen: while inserting, a fresh node comes
            // from nodeFactory, and otherwise useNode is called instead.
            impl.startGroup();
            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }
            // Policy and slot are written first, each through its own ComposeKeys setter, before
            // the hash check.
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_POLICY, policy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_SLOT, slot);
            df4 initBlock = ComposeKeys.INIT_BLOCK;
            // The hash is bound only on insertion or when the node's stored hash differs from the
            // one captured above, so an unchanged hash causes no write; compoundHash is passed
            // twice.
            if (impl.inserting || !ObjectUtils.sameHash(impl.compoundKeyHash(), compoundHash)) {
              Helpers.bindIndex(compoundHash, impl, compoundHash, initBlock);
            }
            // The modifier is written after the hash, and then body runs last with changed flags
            // 0, once every node property is recorded.
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Helpers.invokeAndSet(0, body, impl, true);
          } else {
            impl.skipToGroupEnd();
          }
          // Unit is returned on both the composed and the skipped path.
          return unit;
        }
      case 1:
        {
          Composer composer = (Composer) input;
          int changedFlags = ((Number) changed).intValue();
          boolean notSkipping = (changedFlags & 3) != 2;
          int flag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          // Same skip test and node sequence as variant 0; only the starting modifier and the
          // alignment key differ.
          if (impl.shouldExecute(flag, notSkipping)) {
            // Variant 1: the alert dialog's text box, a weight of 1.0 with the fill flag false, padded by 24
            // below (PaddingValues(bottom = 24)), followed by ColumnScope.align of SECOND_KEY.
            Modifier3 base = ObjectUtils.paddingValues(new LayoutWeight(1.0F, false), ContentPadding.paddingValues(0.0F, 0.0F, 0.0F, 24.0F, 7));
            androidx.compose.ui.Alignment.Horizontal secondKey = ComposeKeys.SECOND_KEY;
            // This chain starts from a non-filling weight of 1.0 rather than the bare companion,
            // then pads and aligns with SECOND_KEY.
            Modifier3 keyed = base.then(new HorizontalAlignModifier(secondKey));
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_KEY, false);
            int compoundHash = CompositionHashes.currentCompoundKeyHash(impl);
            ComposerSlot slot = impl.currentSlot();
            Modifier3 materialized = ObjectUtils.materialize(impl, keyed);
            ComposeInitial.INSTANCE.getClass();
            impl.startGroup();
            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_POLICY, policy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_SLOT, slot);
            df4 initBlock = ComposeKeys.INIT_BLOCK;
            if (impl.inserting || !ObjectUtils.sameHash(impl.compoundKeyHash(), compoundHash)) {
              Helpers.bindIndex(compoundHash, impl, compoundHash, initBlock);
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Helpers.invokeAndSet(0, body, impl, true);
          } else {
            impl.skipToGroupEnd();
          }
          return unit;
        }
      case 2:
        {
          Composer composer = (Composer) input;
          int changedFlags = ((Number) changed).intValue();
          boolean notSkipping = (changedFlags & 3) != 2;
          int flag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(flag, notSkipping)) {
            // The check tests the literal 1.0, which is positive, so the exception path is not
            // reached here.
            if (!(1.0F > 0.0)) {
              ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The cap keeps weight at 1.0, since 1.0 is below Float.MAX_VALUE. Fill is true here,
            // unlike the false of variant 1, and no padding or alignment is chained on.
            LayoutWeight weightModifier = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_KEY, false);
            int compoundHash = CompositionHashes.currentCompoundKeyHash(impl);
            ComposerSlot slot = impl.currentSlot();
            // The weight modifier goes straight to materialize, with nothing chained after it.
            Modifier3 materialized = ObjectUtils.materialize(impl, weightModifier);
            ComposeInitial.INSTANCE.getClass();
            impl.startGroup();
            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_POLICY, policy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_SLOT, slot);
            df4 initBlock = ComposeKeys.INIT_BLOCK;
            if (impl.inserting || !ObjectUtils.sameHash(impl.compoundKeyHash(), compoundHash)) {
              Helpers.bindIndex(compoundHash, impl, compoundHash, initBlock);
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Helpers.invokeAndSet(0, body, impl, true);
          } else {
            impl.skipToGroupEnd();
          }
          return unit;
        }
      case 3:
        {
          Composer composer = (Composer) input;
          int changedFlags = ((Number) changed).intValue();
          boolean notSkipping = (changedFlags & 3) != 2;
          int flag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(flag, notSkipping)) {
            // The only branch that uses ROOT_KEY; the modifier is the bare companion, so the
            // policy is the only thing that sets this node apart.
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.ROOT_KEY, false);
            int compoundHash = CompositionHashes.currentCompoundKeyHash(impl);
            ComposerSlot slot = impl.currentSlot();
            Modifier3 materialized = ObjectUtils.materialize(impl, modifierCompanion);
            ComposeInitial.INSTANCE.getClass();
            impl.startGroup();
            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_POLICY, policy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_SLOT, slot);
            df4 initBlock = ComposeKeys.INIT_BLOCK;
            if (impl.inserting || !ObjectUtils.sameHash(impl.compoundKeyHash(), compoundHash)) {
              Helpers.bindIndex(compoundHash, impl, compoundHash, initBlock);
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Helpers.invokeAndSet(0, body, impl, true);
          } else {
            impl.skipToGroupEnd();
          }
          return unit;
        }
      case 4:
        {
          Composer composer = (Composer) input;
          int changedFlags = ((Number) changed).intValue();
          boolean notSkipping = (changedFlags & 3) != 2;
          int flag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(flag, notSkipping)) {
            // Size limits built from Dimens.FULL_SIZE and 0.0, with final argument 2, on the
            // companion; this sized chain is the node's whole modifier.
            Modifier3 sized = SizeModifiers.sizeInDefault(modifierCompanion, Dimens.FULL_SIZE, 0.0F, 2);
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_KEY, false);
            int compoundHash = CompositionHashes.currentCompoundKeyHash(impl);
            ComposerSlot slot = impl.currentSlot();
            Modifier3 materialized = ObjectUtils.materialize(impl, sized);
            ComposeInitial.INSTANCE.getClass();
            impl.startGroup();
            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_POLICY, policy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_SLOT, slot);
            df4 initBlock = ComposeKeys.INIT_BLOCK;
            if (impl.inserting || !ObjectUtils.sameHash(impl.compoundKeyHash(), compoundHash)) {
              Helpers.bindIndex(compoundHash, impl, compoundHash, initBlock);
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Helpers.invokeAndSet(0, body, impl, true);
          } else {
            impl.skipToGroupEnd();
          }
          return unit;
        }
      case 5:
        {
          Composer composer = (Composer) input;
          int changedFlags = ((Number) changed).intValue();
          boolean notSkipping = (changedFlags & 3) != 2;
          int flag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(flag, notSkipping)) {
            // Variants 5 to 8 share this exact code: a DEFAULT_KEY policy with flag false and the
            // plain companion modifier, so all four set up the node the same way.
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_KEY, false);
            int compoundHash = CompositionHashes.currentCompoundKeyHash(impl);
            ComposerSlot slot = impl.currentSlot();
            Modifier3 materialized = ObjectUtils.materialize(impl, modifierCompanion);
            ComposeInitial.INSTANCE.getClass();
            impl.startGroup();
            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_POLICY, policy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_SLOT, slot);
            df4 initBlock = ComposeKeys.INIT_BLOCK;
            if (impl.inserting || !ObjectUtils.sameHash(impl.compoundKeyHash(), compoundHash)) {
              Helpers.bindIndex(compoundHash, impl, compoundHash, initBlock);
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Helpers.invokeAndSet(0, body, impl, true);
          } else {
            impl.skipToGroupEnd();
          }
          return unit;
        }
      case 6:
        {
          Composer composer = (Composer) input;
          int changedFlags = ((Number) changed).intValue();
          boolean notSkipping = (changedFlags & 3) != 2;
          int flag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(flag, notSkipping)) {
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_KEY, false);
            int compoundHash = CompositionHashes.currentCompoundKeyHash(impl);
            ComposerSlot slot = impl.currentSlot();
            Modifier3 materialized = ObjectUtils.materialize(impl, modifierCompanion);
            ComposeInitial.INSTANCE.getClass();
            impl.startGroup();
            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_POLICY, policy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_SLOT, slot);
            df4 initBlock = ComposeKeys.INIT_BLOCK;
            if (impl.inserting || !ObjectUtils.sameHash(impl.compoundKeyHash(), compoundHash)) {
              Helpers.bindIndex(compoundHash, impl, compoundHash, initBlock);
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Helpers.invokeAndSet(0, body, impl, true);
          } else {
            impl.skipToGroupEnd();
          }
          return unit;
        }
      case 7:
        {
          Composer composer = (Composer) input;
          int changedFlags = ((Number) changed).intValue();
          boolean notSkipping = (changedFlags & 3) != 2;
          int flag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(flag, notSkipping)) {
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_KEY, false);
            int compoundHash = CompositionHashes.currentCompoundKeyHash(impl);
            ComposerSlot slot = impl.currentSlot();
            Modifier3 materialized = ObjectUtils.materialize(impl, modifierCompanion);
            ComposeInitial.INSTANCE.getClass();
            impl.startGroup();
            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_POLICY, policy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_SLOT, slot);
            df4 initBlock = ComposeKeys.INIT_BLOCK;
            if (impl.inserting || !ObjectUtils.sameHash(impl.compoundKeyHash(), compoundHash)) {
              Helpers.bindIndex(compoundHash, impl, compoundHash, initBlock);
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Helpers.invokeAndSet(0, body, impl, true);
          } else {
            impl.skipToGroupEnd();
          }
          return unit;
        }
      case 8:
        {
          Composer composer = (Composer) input;
          int changedFlags = ((Number) changed).intValue();
          boolean notSkipping = (changedFlags & 3) != 2;
          int flag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(flag, notSkipping)) {
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_KEY, false);
            int compoundHash = CompositionHashes.currentCompoundKeyHash(impl);
            ComposerSlot slot = impl.currentSlot();
            Modifier3 materialized = ObjectUtils.materialize(impl, modifierCompanion);
            ComposeInitial.INSTANCE.getClass();
            impl.startGroup();
            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_POLICY, policy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_SLOT, slot);
            df4 initBlock = ComposeKeys.INIT_BLOCK;
            if (impl.inserting || !ObjectUtils.sameHash(impl.compoundKeyHash(), compoundHash)) {
              Helpers.bindIndex(compoundHash, impl, compoundHash, initBlock);
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Helpers.invokeAndSet(0, body, impl, true);
          } else {
            impl.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          Composer composer = (Composer) input;
          int changedFlags = ((Number) changed).intValue();
          boolean notSkipping = (changedFlags & 3) != 2;
          int flag = changedFlags & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.shouldExecute(flag, notSkipping)) {
            // The companion gets the test tag "Container", so tests can find this node by that
            // tag.
            Modifier3 labeled = LayerModifiers.testTag(modifierCompanion, "Container");
            // The only branch that passes true to createPolicy; every other branch passes false.
            MeasurePolicy policy = ProxyComposition.createPolicy(ComposeKeys.DEFAULT_KEY, true);
            int compoundHash = CompositionHashes.currentCompoundKeyHash(impl);
            ComposerSlot slot = impl.currentSlot();
            Modifier3 materialized = ObjectUtils.materialize(impl, labeled);
            ComposeInitial.INSTANCE.getClass();
            impl.startGroup();
            if (impl.inserting) {
              impl.createNode(nodeFactory);
            } else {
              impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_POLICY, policy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_SLOT, slot);
            df4 initBlock = ComposeKeys.INIT_BLOCK;
            if (impl.inserting || !ObjectUtils.sameHash(impl.compoundKeyHash(), compoundHash)) {
              Helpers.bindIndex(compoundHash, impl, compoundHash, initBlock);
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Helpers.invokeAndSet(0, body, impl, true);
          } else {
            impl.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
