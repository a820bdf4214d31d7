/*
 * Renders one banner card in a composition. With no banner it emits an empty spacer; otherwise it
 * builds a rounded, shadowed, painted box that may be clickable, and picks its content from the
 * banner's layout. The background drawer and click handler are kept in composer slots and rebuilt
 * only when their inputs change. The modifier, elevation and callback come from the constructor
 * and are shared by every call.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.BannerLayout;
import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.ShadowElevation;

import kotlin.Unit;

public final class BannerContentLambda2 implements Lambda4 {
	public final Modifier3 modifier;

	public final ShadowElevation shadowElevation;

	public final Action1 onAction;

	public BannerContentLambda2(Modifier3 modifier3, ShadowElevation shadowElevation, Action1 action1) {
		this.modifier = modifier3;
		this.shadowElevation = shadowElevation;
		this.onAction = action1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		SlotScope scope = (SlotScope) obj;
		Banner banner = (Banner) obj2;
		GroupComposer composer = (GroupComposer) obj3;
		int intValue = ((Integer) obj4).intValue();
		scope.getClass();
		// 32 marks the banner as changed, 16 as unchanged
		if ((intValue & 48) == 0) {
			intValue |= ((GroupComposerImpl) composer).objectChanged(banner) ? 32 : 16;
		}
		// The group runs unless bits 16 and 128 are both set while bit 1 is clear; in that case it
		// is skipped and the earlier output is kept.
		if (((GroupComposerImpl) composer).shouldRun(intValue & 1, (intValue & 145) != 144)) {
			GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
			// A null banner still opens and closes a group, with a zero-width spacer inside.
			if (banner == null) {
				composerImpl.beginGroup(-536234153);
				Spacers.spacer(composerImpl, SizeModifiers.paddingHorizontal(ModifierCompanion.instance, 0.0f));
				composerImpl.endGroup(false);
			} else {
				composerImpl.beginGroup(-536139014);
				composerImpl.endGroup(false);
				boolean darkTheme = ThemeHelpers.isDarkTheme(composerImpl);
				long backgroundColor = banner.backgroundColor.asColor_vNxB06k(darkTheme);
				ComposeInteractionSource shape = CornerRadiusFactory.create(16.0f);
				Colors colors = banner.shadowColor;
				// The shadow colour falls back to the default colour when the banner has none, and
				// the shadow is applied before clipping to the same 16-unit rounded shape.
				Modifier3 clipped = ClipModifiers.clipTo(ShadowModifiers.withShadow(this.modifier, this.shadowElevation, shape, colors != null ? colors.asColor_vNxB06k(darkTheme) : ColorConstants.defaultColor), shape);
				int bannerBits = intValue & 112;
				// The non-short-circuit ors make longChanged and booleanChanged run on every pass,
				// even when the banner is already known to have changed.
				boolean drawChanged = ((bannerBits == 32) | composerImpl.longChanged(backgroundColor)) | composerImpl.booleanChanged(darkTheme);
				Object drawer = composerImpl.nextSlot();
				Object emptyValue = ComposeDefaults.empty;
				// The stored drawer is reused unless an input changed or the slot is still empty
				// on the first pass.
				if (drawChanged || drawer == emptyValue) {
					drawer = new BannerBackgroundDrawer(banner, backgroundColor, darkTheme);
					composerImpl.storeSlot(drawer);
				}
				Modifier3 drawn = DrawModifiers.drawBehindWith(clipped, (Action1) drawer);
				boolean clickEnabled = banner.action != null;
				boolean clickChanged = (bannerBits == 32) | composerImpl.objectChanged(this.onAction);
				Object onClick = composerImpl.nextSlot();
				if (clickChanged || onClick == emptyValue) {
					onClick = new BannerActionLambda(banner, this.onAction, (byte) 18);
					composerImpl.storeSlot(onClick);
				}
				// The box accepts clicks only when the banner has an action; its handler is
				// remembered in the same way as the drawer.
				Modifier3 clickable = DescriptorPrinter.clickable(drawn, clickEnabled, null, null, null, (Action0) onClick, 14);
				MeasurePolicy policy = ProxyComposition.boxPolicy(ComposeKeys.topStart, true);
				int keyHash = Long.hashCode(composerImpl.groupKeyHash);
				ComposerSlot slot = composerImpl.currentLocals();
				Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, clickable);
				ComposeInitial.instance.getClass();
				// The node is created on first insertion and reused on recomposition, and its
				// policy, locals, key hash and modifier are set before any child is emitted.
				composerImpl.startNode();
				if (composerImpl.isInserting) {
					composerImpl.createNode(androidx.compose.ui.node.d.b1);
				} else {
					composerImpl.reuseNode();
				}
				TransitComposables.updateRemembered(composerImpl, ComposeKeys.setPolicy, policy);
				TransitComposables.updateRemembered(composerImpl, ComposeKeys.setLocals, slot);
				Integer keyHashValue = keyHash;
				TransitComposables.updateRemembered(composerImpl, ComposeKeys.setKeyHash, keyHashValue);
				TransitComposables.recordUnit(composerImpl);
				TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
				BannerLayout layout = banner.layout;
				switch (layout) {
					case Default:
					case Gradient:
						composerImpl.beginGroup(-618268846);
						// Shifting by 3 moves the banner's change bits down for the child call;
						// for example, flags of 32 give (32 >> 3) & 14 = 4.
						BannerLayouts.defaultBanner(banner, this.onAction, darkTheme, null, composerImpl, (intValue >> 3) & 14);
						composerImpl.endGroup(false);
						break;
					case Royale:
						composerImpl.beginGroup(-1986248071);
						BannerLayouts.royaleBanner(banner, this.onAction, darkTheme, null, composerImpl, (intValue >> 3) & 14);
						composerImpl.endGroup(false);
						break;
					default:
						// Any other layout value throws instead of rendering.
						throw BoolHashing.invalidGroup(-618271877, composerImpl, false);
				}
				composerImpl.endGroup(true);
			}
			return Unit.INSTANCE;
		}
		((GroupComposerImpl) composer).skipGroup();
		return Unit.INSTANCE;
	}
}
