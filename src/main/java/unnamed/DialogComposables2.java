package unnamed;

/**
 * Composables that show content in a popup and a single popup entry with default colours and
 * padding.
 */
public abstract class DialogComposables2 {
  /**
   * One shared instance is used whenever the caller leaves properties at its default.
   */
  public static final mm8 DEFAULT_PROPERTIES = new mm8(true);

  /**
   * Shows {@code content} in a popup while {@code visible} is true; the popup stays composed until
   * its visibility transition has settled.
   *
   * @param visible Whether the popup should be shown.
   * @param onDismissRequest Invoked when the popup asks to be dismissed.
   * @param modifier Modifier passed to the popup content.
   * @param colors Packed offset of the popup; defaults to zero.
   * @param listState State passed to the popup content.
   * @param properties Popup properties; defaults to {@link #DEFAULT_PROPERTIES}.
   * @param colorSpec Shape passed to the popup content.
   * @param systemContentColor Container colour of the popup.
   * @param dialogElevation Elevation of the popup.
   * @param content Popup body content.
   */
  public static final void DialogContent(
      boolean visible,
      ne4 onDismissRequest,
      Modifier3 modifier,
      long colors,
      cr9 listState,
      mm8 properties,
      y1a colorSpec,
      long systemContentColor,
      float dialogElevation,
      final androidx.compose.runtime.internal.a content,
      oy1 composer,
      final int changed,
      final int defaultsChanged) {
    di4 composer2 = (di4) composer;
    composer2.f0(1725609375);
    // The visible flag is compared on every call, whatever stability bits the caller passed in
    // changed.
    int dirty = (composer2.g(visible) ? 4 : 2) | changed;
    if ((changed & 0x30) == 0) {
      dirty |= composer2.h(onDismissRequest) ? 32 : 16;
    }
    int dirtyWithShape =
        ((changed & 0x180) == 0 ? dirty | (composer2.f(modifier) ? 256 : 128) : dirty)
            | 0x32c00
            | (composer2.f(colorSpec) ? 1048576 : 524288);
    int colorFlag;
    // A caller-supplied container colour is compared only when bit 0x80 of defaultsChanged is
    // clear; otherwise the default colour is resolved further down.
    if ((defaultsChanged & 0x80) == 0 && composer2.e(systemContentColor)) {
      colorFlag = 8388608;
    } else {
      colorFlag = 4194304;
    }
    int dirtyWithColor = dirtyWithShape | colorFlag;
    int fullDirty = 0x6000000 | dirtyWithColor;
    int elevationDefault = defaultsChanged & 0x200;
    // A defaulted elevation (bit 0x200) gets its dirty bits forced instead of comparing the
    // argument.
    if (elevationDefault != 0) {
      fullDirty = 0x36000000 | dirtyWithColor;
    } else if ((0x30000000 & changed) == 0) {
      fullDirty |= composer2.c(dialogElevation) ? 536870912 : 268435456;
    }
    mm8 myProperties;
    cr9 listState2;
    // The body runs unless every tracked parameter reports unchanged and skipping is allowed.
    if (composer2.T(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
      composer2.Y();
      int effectiveDirty;
      // Bit 1 of changed with an existing composition means defaults were already resolved, so the
      // arguments are reused as given.
      if ((changed & 1) != 0 && !composer2.C()) {
        composer2.W();
        listState2 = listState;
        myProperties = properties;
        effectiveDirty =
            (defaultsChanged & 0x80) != 0 ? fullDirty & 0xfe3f1fff : fullDirty & ~0xe000;
      } else {
        // Packs a zero x and y offset into one long.
        long zeroBits = Float.floatToRawIntBits(0.0F);
        // floatToRawIntBits(0.0F) is 0, so both halves are zero and colors becomes 0L.
        colors = Float.floatToRawIntBits(0.0F) & 0xffffffffL | zeroBits << 32;
        // In this branch the list state is always replaced, even when one was passed in.
        listState2 = lb1.S(0, composer2, 0, 1);
        effectiveDirty = fullDirty & ~0xe000;
        if ((defaultsChanged & 0x80) != 0) {
          float defaultElevation = w37.a;
          systemContentColor = hp1.e(w47.a, composer2);
          effectiveDirty = fullDirty & 0xfe3f1fff;
        }
        float fallbackElevation = w37.a;
        // Only a defaulted elevation is replaced; a caller-supplied elevation survives this
        // branch.
        dialogElevation = elevationDefault != 0 ? w37.a : dialogElevation;
        myProperties = DEFAULT_PROPERTIES;
      }
      composer2.q();
      Object transitionSlot = composer2.Q();
      tp0 empty = ny1.a;
      if (transitionSlot == empty) {
        // Remembered once per call site and starting false, so the first visible call moves it
        // from hidden to shown.
        transitionSlot = new pg7(Boolean.FALSE);
        composer2.n0(transitionSlot);
      }
      pg7 transitionState = (pg7) transitionSlot;
      // The popup follows this state, not visible directly, so it can stay up while the state
      // settles.
      transitionState.g(visible);
      // The popup stays composed while either transition state is still true.
      if (!(Boolean) ((fda) transitionState.b).getValue()
          && !(Boolean) ((fda) transitionState.c).getValue()) {
        // Nothing is emitted, but the group is still opened and closed so the slot layout stays
        // the same on both paths.
        composer2.d0(1166965571);
        composer2.p(false);
      } else {
        composer2.d0(1165905588);
        Object originSlot = composer2.Q();
        if (originSlot == empty) {
          long initialOrigin = ahb.b;
          originSlot = androidx.compose.runtime.k.g(new ahb(initialOrigin));
          composer2.n0(originSlot);
        }
        MutableValue transformOrigin = (MutableValue) originSlot;
        wy2 density = (wy2) composer2.j(o02.h);
        boolean densityChanged = composer2.f(density);
        Object positionSlot = composer2.Q();
        // Keyed only on density: a new colors value on its own does not rebuild the position
        // object.
        if (densityChanged || positionSlot == empty) {
          positionSlot = new zb3(colors, density, new hi(transformOrigin, (byte) 1));
          composer2.n0(positionSlot);
        }
        // effectiveDirty & 0x70 forwards only the onDismissRequest change bits, the same mask used
        // for it above.
        androidx.compose.ui.window.a.a(
            (zb3) positionSlot,
            onDismissRequest,
            myProperties,
            csc.b0(
                -917492520,
                composer2,
                new tj(
                    modifier,
                    transitionState,
                    transformOrigin,
                    listState2,
                    colorSpec,
                    systemContentColor,
                    dialogElevation,
                    content)),
            composer2,
            effectiveDirty & 0x70 | 0xd80,
            0);
        composer2.p(false);
      }
    } else {
      composer2.W();
      myProperties = properties;
      listState2 = listState;
    }
    // The restart lambda receives the values resolved above, so a recomposition does not resolve
    // the defaults again.
    y29 scope = composer2.t();
    if (scope != null) {
      scope.d =
          new rj(
              visible,
              onDismissRequest,
              modifier,
              colors,
              listState2,
              myProperties,
              colorSpec,
              systemContentColor,
              dialogElevation,
              content,
              changed,
              defaultsChanged);
    }
  }

  /**
   * A single popup entry with default colours and padding.
   *
   * @param content Content of the entry.
   * @param onDismissRequest Invoked when the entry is clicked.
   * @param modifier Modifier for the entry.
   * @param propHashMap Optional extra slot of the entry.
   * @param contentPadding Whether the entry is enabled; defaults to {@code true}.
   * @param colors Colours of the entry, built from the colour scheme when not given.
   * @param appTypographyProps Padding of the entry.
   */
  public static final void DialogContentWithDefaults(
      androidx.compose.runtime.internal.a content,
      ne4 onDismissRequest,
      Modifier3 modifier,
      df4 propHashMap,
      boolean contentPadding,
      b47 colors,
      y38 appTypographyProps,
      oy1 composer,
      final int changed,
      final int defaultsChanged) {
    di4 composer2 = (di4) composer;
    composer2.f0(-532959117);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer2.h(content) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer2.h(onDismissRequest) ? 32 : 16;
    }
    int modifierDefault = defaultsChanged & 4;
    Modifier3 myModifier;
    if (modifierDefault != 0) {
      dirty |= 0x180;
      myModifier = modifier;
    } else if ((changed & 0x180) == 0) {
      myModifier = modifier;
      dirty |= composer2.f(modifier) ? 256 : 128;
    } else {
      myModifier = modifier;
    }
    int propDefault = defaultsChanged & 8;
    df4 myPropHashMap;
    if (propDefault != 0) {
      dirty |= 0xc00;
      myPropHashMap = propHashMap;
    } else if ((changed & 0xc00) == 0) {
      myPropHashMap = propHashMap;
      dirty |= composer2.h(propHashMap) ? 2048 : 1024;
    } else {
      myPropHashMap = propHashMap;
    }
    int dirtyAll =
        0x6c00000 | ((0x180000 & changed) == 0 ? 0xb6000 | dirty : 0x36000 | dirty);
    b47 myColors;
    y38 myContentPadding;
    if (composer2.T(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
      composer2.Y();
      int effectiveDirty;
      if ((changed & 1) != 0 && !composer2.C()) {
        composer2.W();
        effectiveDirty = dirtyAll & ~0x380000;
        myColors = colors;
        myContentPadding = appTypographyProps;
      } else {
        myModifier = modifierDefault != 0 ? m97.a : myModifier;
        myPropHashMap = propDefault != 0 ? null : myPropHashMap;
        float defaultElevation = w37.a;
        fp1 provider = (fp1) composer2.j(hp1.a);
        // The default colours are built once and cached on the colour scheme.
        myColors = provider.d0;
        if (myColors == null) {
          myColors =
              new b47(
                  hp1.d(provider, eh6.g),
                  hp1.d(provider, eh6.h),
                  hp1.d(provider, eh6.j),
                  ComposeColor.c(hp1.d(provider, eh6.a), eh6.b),
                  ComposeColor.c(hp1.d(provider, eh6.c), eh6.d),
                  ComposeColor.c(hp1.d(provider, eh6.e), eh6.f));
          provider.d0 = myColors;
        }
        effectiveDirty = dirtyAll & ~0x380000;
        myContentPadding = w37.b;
        contentPadding = true;
      }
      composer2.q();
      l49.d(
          content,
          onDismissRequest,
          myModifier,
          myPropHashMap,
          contentPadding,
          myColors,
          myContentPadding,
          composer2,
          effectiveDirty & 0xffffffe);
    } else {
      composer2.W();
      myColors = colors;
      myContentPadding = appTypographyProps;
    }
    y29 scope = composer2.t();
    if (scope != null) {
      scope.d =
          new sj(
              content,
              onDismissRequest,
              myModifier,
              myPropHashMap,
              contentPadding,
              myColors,
              myContentPadding,
              changed,
              defaultsChanged);
    }
  }
}
