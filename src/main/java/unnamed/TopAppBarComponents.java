/*
 * Builds a Compose top app bar. AppBarWithActions fills in default actions, height and insets
 * (system bars joined with the display cutout), resolves the title text style and calls
 * AppBarWithTitle. AppBarWithTitle packs its arguments into a SingleRowContent and passes it to
 * the ContentDecorator it reads from defaultSpec. AppBarLayout emits a root node with three boxes,
 * for the navigation icon, the title and the action icons, each with its own content color. All
 * three methods compute change flags, then either run or skip their body, then attach a restart
 * object that carries their arguments.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class TopAppBarComponents {

    /**
     * Composition-local key. AppBarWithTitle consumes it from the composer to obtain the
     * ContentDecorator that renders the bar.
     */
    public static final ComposeEntryFactory defaultSpec;
    /**
     * Padding value that AppBarLayout applies to each of its three boxes.
     */
    public static final float iconPadding;
    public static final float titleSpacing;

    static {
        LocalFactory localFactory = new LocalFactory((byte) 20);
        defaultSpec = new ComposeEntryFactory(localFactory, (byte) 0);
        LocalFactory localFactory2 = new LocalFactory((byte) 21);
        new StaticLocal(localFactory2);
        new CubicBezierEasing2(0.8F, 0.0F, 0.8F, 0.15F);
        iconPadding = 4.0F;
        titleSpacing = 12.0F;
    }

    /**
     * Collects the bar's arguments into a SingleRowContent and renders it through the decorator
     * under defaultSpec. The work is skipped when the flags show no parameter changed.
     */
    public static final void AppBarWithTitle(Modifier3 modifier, androidx.compose.runtime.internal.a title,
            TextStyleSpec titleStyle, TextStyleSpec subtitleStyle, androidx.compose.runtime.internal.a navigationIcon,
            RowContent actions, float expandedHeight, Insets2 windowInsets, AppBarScrollBehavior scrollBehavior,
            UiComposer composer, int changed, int changed1) {
        androidx.compose.ui.Alignment.Vertical alignment = ComposeKeys.centerVertically;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2033800111);
        int dirty;
        // Each parameter owns a slot in the flags. When the caller left a slot at zero, the
        // composer is asked about that parameter, and the slot gets its upper bit (4, shifted) if
        // the value changed or its lower bit (2, shifted) if not. Example: a changed modifier sets
        // dirty to changed | 4, and a changed title adds 32.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(titleStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(subtitleStyle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(alignment) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(navigationIcon) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(actions) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedFloat(expandedHeight) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changed(windowInsets) ? 536870912 : 268435456;
        }
        int dirty1;
        // The ten parameters before this one fill the first int, so scrollBehavior starts the
        // second int again at the slot masked by 6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(scrollBehavior) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (composerImpl.changed(null) ? 32 : 16) : dirty1;
        // Mask 0x12492493 keeps bit 0 and the lower bit of each slot. The second argument is false
        // only when both words show every slot unchanged, with 0x12492492 and 0x12 respectively;
        // that is the only case in which the body may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18)) {
            SingleRowContent content = new SingleRowContent(modifier, title, titleStyle, subtitleStyle, navigationIcon,
                    actions, expandedHeight, windowInsets, scrollBehavior);
            ((ContentDecorator) composerImpl.consume(defaultSpec)).decorate(content, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives an object that holds the same arguments and the caller's
        // original changed values, not the computed dirty flags.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AppBarWithTitleRestart(modifier, title, titleStyle, subtitleStyle,
                    navigationIcon, actions, expandedHeight, windowInsets, scrollBehavior, changed, changed1);
        }
    }

    /**
     * Fills in defaults and resolves the title style from AppBarTokens.titleFont, then calls
     * AppBarWithTitle with TextStyleSpec.DEFAULT as the subtitle style.
     */
    public static final void AppBarWithActions(androidx.compose.runtime.internal.a title, Modifier3 modifier,
            androidx.compose.runtime.internal.a navigationIcon, RowContent actions, float expandedHeight,
            Insets2 windowInsets, AppBarScrollBehavior scrollBehavior, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1784421840);
        // Only modifier and scrollBehavior are queried here. The remaining slots come from the
        // caller's bits ORed with fixed patterns rather than from comparisons.
        int dirty = changed | (composerImpl.changed(modifier) ? 32 : 16) | 0x16c00
                | (composerImpl.changed(scrollBehavior) ? 1048576 : 524288) | 0xc00000;
        RowContent resolvedActions;
        Insets2 resolvedInsets;
        // The body is skipped only when the masked bits equal 0x492492, meaning bit 0 is clear and
        // every slot shows its lower bit.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // With the caller's bit 0 set and the defaults still valid, the passed actions, insets
            // and height are kept. In every other case all three are replaced with defaults,
            // whatever the caller passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x70000;
                resolvedActions = actions;
                resolvedInsets = windowInsets;
            } else {
                androidx.compose.runtime.internal.a defaultActions = AppBarSingletons.emptyActions;
                expandedHeight = AppBarDefaults.expandedHeight;
                WeakHashMap viewMap = WindowInsetsHolder.viewMap;
                AndroidInsets systemBars = InsetsProvider.current(composerImpl).systemBars;
                AndroidInsets displayCutout = InsetsProvider.current(composerImpl).displayCutout;
                // The default insets join the system bars and the display cutout, then are wrapped
                // in LimitInsets with mask 0x1f.
                UnionInsets unionInsets = new UnionInsets(systemBars, displayCutout);
                LimitInsets limitInsets = new LimitInsets(unionInsets, 0x10 | 0xf);
                // Both branches clear the sixth slot, which belongs to windowInsets, before the
                // flags are forwarded.
                dirtyDefaults = dirty & ~0x70000;
                resolvedInsets = limitInsets;
                resolvedActions = defaultActions;
            }
            composerImpl.endDefaults();
            // Flags are moved into AppBarWithTitle's layout. The modifier slot 0x70 shifted right
            // by 3 lands on 0xe, its first slot, and the scrollBehavior slot 0x380000 shifted
            // right by 18 lands on 0xe of the second word. A height equal to NaN or positive
            // infinity falls back to AppBarDefaults.expandedHeight.
            AppBarWithTitle(modifier, title, TypographyTokens.resolve(AppBarTokens.titleFont, composerImpl),
                    TextStyleSpec.DEFAULT, navigationIcon, resolvedActions,
                    !DpUtils.isEqual(expandedHeight, Float.NaN) && !DpUtils.isEqual(expandedHeight, Float.POSITIVE_INFINITY)
                            ? expandedHeight
                            : AppBarDefaults.expandedHeight,
                    resolvedInsets, scrollBehavior, composerImpl, dirtyDefaults >> 3 & 0xe | 0xdb6c30,
                    dirtyDefaults >> 18 & 0x7e);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedActions = actions;
            resolvedInsets = windowInsets;
        }
        // The restart object captures the resolved actions and insets and the possibly replaced
        // expandedHeight, not the original arguments.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AppBarWithActionsRestart(title, modifier, navigationIcon, resolvedActions,
                    expandedHeight, resolvedInsets, scrollBehavior, changed);
        }
    }

    /**
     * Emits the node tree directly: a root node measured by AppBarMeasurePolicy, containing three
     * boxes tagged navigationIcon, title and actionIcons. Each box supplies its own color to its
     * content.
     */
    public static final void AppBarLayout(Modifier3 modifier, HeightOffsetSource heightOffset, long navigationIconColor,
            long titleColor, long subtitleColor, long actionIconColor, androidx.compose.runtime.internal.a title,
            TextStyleSpec titleStyle, TextStyleSpec subtitleStyle, Thunk titleAlpha,
            androidx.compose.runtime.internal.a navigationIcon, androidx.compose.runtime.internal.a actions, float height,
            UiComposer composer, int changed) {
        androidx.compose.ui.Alignment.Vertical alignment = ComposeKeys.centerVertically;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(126395868);
        // Slots follow parameter order, from modifier at 0x6 and heightOffset at 0x70 through to
        // subtitleStyle at 0x70000000. Unlike in AppBarWithTitle, every slot is queried whatever
        // the caller's bits are.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(heightOffset) ? 32 : 16)
                | (composerImpl.changedLong(navigationIconColor) ? 256 : 128)
                | (composerImpl.changedLong(titleColor) ? 2048 : 1024)
                | (composerImpl.changedLong(subtitleColor) ? 16384 : 8192)
                | (composerImpl.changedLong(actionIconColor) ? 131072 : 65536)
                | (composerImpl.changedInstance(title) ? 1048576 : 524288)
                | (composerImpl.changed(titleStyle) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(null) ? 67108864 : 33554432)
                | (composerImpl.changed(subtitleStyle) ? 536870912 : 268435456);
        // The second word has fixed bits for the slots that are not queried, plus alignment
        // (0x380), navigationIcon (0x38000) and height (0x1c00000).
        int dirty1 = 0x186c36 | (composerImpl.changed(alignment) ? 256 : 128)
                | (composerImpl.changedInstance(navigationIcon) ? 131072 : 65536)
                | (composerImpl.changedFloat(height) ? 8388608 : 4194304);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            // invalid is 1 when heightOffset (32), alignment (256) or height (8388608) was found
            // changed. Any of these, or an empty remembered slot, causes a new AppBarMeasurePolicy
            // to be built.
            int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty1 & 0x380) == 256 ? 1 : 0)
                    | ((0x1c00000 & dirty1) == 8388608 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (invalid != 0 || remembered == empty) {
                remembered = new AppBarMeasurePolicy(heightOffset, height);
                composerImpl.updateRememberedValue(remembered);
            }
            AppBarMeasurePolicy measurePolicy = (AppBarMeasurePolicy) remembered;
            // Each node repeats the same steps. It reads the key hash and locals and materializes
            // the modifier. It then creates a node while inserting or reuses the existing one.
            // Finally it sets the measure policy, locals, key hash and modifier, in that order.
            int keyHash = CompositeKeys.currentHash(composerImpl);
            LocalMap locals = composerImpl.currentLocals();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, modifier);
            NodeFactories.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            df4 setLocals = ComposeKeys.setResolvedLocals;
            NodeUpdater.set(composerImpl, setLocals, locals);
            KeySetter setKeyHash = ComposeKeys.setCompositeKeyHash;
            // The key hash is applied only on insertion or when the remembered value differs, so
            // an unchanged hash is not applied again.
            if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            df4 setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);

            // navigation icon box
            ModifierCompanion base = ModifierCompanion.instance;
            Modifier3 navigationTagged = AnimationSpecs.layoutId(base, "navigationIcon");
            float padding = TopAppBarComponents.iconPadding;
            // Only the first of the four padding values is non-zero, which gives the navigation
            // box iconPadding (4) on that side.
            Modifier3 navigationModifier = ObjectUtils.paddingDefault(navigationTagged, padding, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.Alignment topStart = ComposeKeys.topStart;
            MeasurePolicy navigationPolicy = ProxyComposition.boxPolicy(topStart, false);
            int navigationKeyHash = CompositeKeys.currentHash(composerImpl);
            LocalMap navigationLocals = composerImpl.currentLocals();
            Modifier3 navigationMaterialized = ObjectUtils.materializeModifier(composerImpl, navigationModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, navigationPolicy);
            NodeUpdater.set(composerImpl, setLocals, navigationLocals);
            if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), navigationKeyHash)) {
                ComposeHelpers.applyKeyHash(navigationKeyHash, composerImpl, navigationKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, navigationMaterialized);
            ComposeEntryFactory contentColor = ContentColor.local;
            // The navigation icon content runs with navigationIconColor provided as the content
            // color. Its flags take navigationIcon's slot 0x38000 shifted right by 12, which is
            // 0x30 after the mask.
            AnimationSpecs.provideLocal(ComposeHelpers.providesColor(navigationIconColor, contentColor), navigationIcon,
                    composerImpl, dirty1 >> 12 & 0x70 | 8);
            // Closes the navigation box node opened by startReusableNode.
            composerImpl.end(true);

            // title box
            composerImpl.startReplaceGroup(-1359701523);
            // The title box gets iconPadding through paddingSymmetric.
            Modifier3 titleTagged = ObjectUtils.paddingSymmetric(AnimationSpecs.layoutId(base, "title"), padding,
                    0.0F, 2);
            composerImpl.startReplaceGroup(510340109);
            composerImpl.end(false);
            Modifier3 titleModifier = titleTagged.then(base);
            Object titleLayer = composerImpl.rememberedValue();
            // The layer callback is created only when the slot holds the empty sentinel. It
            // therefore keeps the titleAlpha from the first composition, even if a later call
            // passes a different one.
            if (titleLayer == empty) {
                titleLayer = new TitleAlphaLayer(titleAlpha, (byte) 0);
                composerImpl.updateRememberedValue(titleLayer);
            }
            Modifier3 titleLayerModifier = LayerModifiers.graphicsLayer(titleModifier, (UnaryFunction) titleLayer);
            MeasurePolicy titlePolicy = ProxyComposition.boxPolicy(topStart, false);
            int titleKeyHash = CompositeKeys.currentHash(composerImpl);
            LocalMap titleLocals = composerImpl.currentLocals();
            Modifier3 titleMaterialized = ObjectUtils.materializeModifier(composerImpl, titleLayerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, titlePolicy);
            NodeUpdater.set(composerImpl, setLocals, titleLocals);
            if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), titleKeyHash)) {
                ComposeHelpers.applyKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, titleMaterialized);
            // Flags are moved to match the argument order. titleColor 0x1c00 shifted right by 9
            // gives 0xe, titleStyle 0x1c00000 shifted right by 18 gives 0x70, and title 0x380000
            // shifted right by 12 gives 0x380.
            ContentProviders.provideColorAndStyle(titleColor, titleStyle, title, composerImpl,
                    dirty >> 9 & 0xe | dirty >> 18 & 0x70 | dirty >> 12 & 0x380);
            // end(true) closes the title node, and the following end(false) closes the replace
            // group opened before the title modifier.
            composerImpl.end(true);
            composerImpl.end(false);

            // action icons box
            Modifier3 actionsModifier = ObjectUtils.paddingDefault(AnimationSpecs.layoutId(base, "actionIcons"), 0.0F,
                    0.0F, padding, 0.0F, 11);
            // Only the third padding value of the action modifier is non-zero, which gives the
            // action box iconPadding on that side.
            MeasurePolicy actionsPolicy = ProxyComposition.boxPolicy(topStart, false);
            int actionsKeyHash = CompositeKeys.currentHash(composerImpl);
            LocalMap actionsLocals = composerImpl.currentLocals();
            Modifier3 actionsMaterialized = ObjectUtils.materializeModifier(composerImpl, actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, actionsPolicy);
            NodeUpdater.set(composerImpl, setLocals, actionsLocals);
            if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), actionsKeyHash)) {
                ComposeHelpers.applyKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, actionsMaterialized);
            // The action icons run with actionIconColor provided as the content color.
            AnimationSpecs.provideLocal(contentColor.provides(new ColorValue(actionIconColor)), actions, composerImpl, 56);
            composerImpl.end(true);
            // Closes the root node. The four end(true) calls pair with the four startReusableNode
            // calls, in reverse order.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AppBarLayoutRestart(modifier, heightOffset, navigationIconColor, titleColor,
                    subtitleColor, actionIconColor, title, titleStyle, subtitleStyle, titleAlpha, navigationIcon, actions,
                    height, changed);
        }
    }
}
