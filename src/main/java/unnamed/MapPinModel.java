/*
 * Builds the display state of one map pin from a placemark. The constructor resolves the layout
 * type, the screen offsets, the level and the icon name, then calls updateColors, which computes
 * every colour field from network state, theme and annotation colours. Size, scale, drawable and
 * badge anchor are derived from the type on demand. Only hasNetworkConnectivity and selected can
 * change after construction, and the colours stay stale until updateColors runs again.
 * shouldRenderAsDot stays fixed at the value from construction.
 */
package unnamed;

import android.content.Context;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;

import io.reactivex.internal.observers.LambdaObserver;

import kotlin.Pair;

public final class MapPinModel {
	public final MapLayerPlacemark placemark;
	public boolean hasNetworkConnectivity;
	public boolean selected;
	public final boolean isReserved;
	public final MapLayerAnnotationInfo.LayoutType type;
	public final boolean shouldRenderAsDot;
	/**
	 * All colour fields are written only by updateColors.
	 */
	public int outlineColor;
	public int whiteIconColor;
	public int coloredIconColor;
	public int levelColor;
	public int backgroundColor;
	public int badgeColor;
	public int badgeBorderColor;
	public final int centerOffsetX;
	public final int centerOffsetY;
	public final String badgeIcon;
	/**
	 * Holds -1 for pins that are not level types; updateColors tests level >= 0 to pick the
	 * background.
	 */
	public final double level;
	public LambdaObserver firstObserver;
	public LambdaObserver secondObserver;
	public String iconName;

	public MapPinModel(MapLayerPlacemark mapLayerPlacemark, Context context, boolean hasNetworkConnectivity, boolean selected, Boolean renderAsDot) {
		MapLayerAnnotationInfo.LayoutType byType;
		this.placemark = mapLayerPlacemark;
		this.hasNetworkConnectivity = hasNetworkConnectivity;
		this.selected = selected;
		this.isReserved = mapLayerPlacemark.getModelInfo().isReserved();
		// Starts from the first supported layout, which any of the four exact layout-type matches
		// below replaces in the order shown.
		MapLayerAnnotationInfo.LayoutType layoutType = mapLayerPlacemark.getAnnotationInfo().getSupportedLayouts().get(0);
		if (ObjectUtils.areEqual(mapLayerPlacemark.getAnnotationInfo().getLayoutTypes(), MapLayerAnnotationInfo.LayoutType.PIN_SELECTED.getType())) {
			layoutType = MapLayerAnnotationInfo.LayoutType.PIN_SELECTED;
		} else if (ObjectUtils.areEqual(mapLayerPlacemark.getAnnotationInfo().getLayoutTypes(), MapLayerAnnotationInfo.LayoutType.LEVEL_SELECTED.getType())) {
			layoutType = MapLayerAnnotationInfo.LayoutType.LEVEL_SELECTED;
		} else if (ObjectUtils.areEqual(mapLayerPlacemark.getAnnotationInfo().getLayoutTypes(), MapLayerAnnotationInfo.LayoutType.DEFAULT_SELECTED.getType())) {
			layoutType = MapLayerAnnotationInfo.LayoutType.DEFAULT_SELECTED;
		} else if (ObjectUtils.areEqual(mapLayerPlacemark.getAnnotationInfo().getLayoutTypes(), MapLayerAnnotationInfo.LayoutType.RESERVE.getType())) {
			layoutType = MapLayerAnnotationInfo.LayoutType.RESERVE;
		}
		if (layoutType == null) {
			byType = MapLayerAnnotationInfo.LayoutType.getByType(mapLayerPlacemark.getAnnotationInfo().getLayoutTypes());
			// A null lookup result makes this call throw, so type is never null after
			// construction.
			byType.getClass();
		} else {
			byType = layoutType;
		}
		this.type = byType;
		// A null flag counts as false, and a selected pin never renders as a dot.
		this.shouldRenderAsDot = (renderAsDot != null ? renderAsDot.booleanValue() : false) && !this.selected;
		// Offsets are converted to pixels and negated, so an annotation offset of 4 becomes minus
		// the pixel value of 4.
		this.centerOffsetX = -ColorSpecHelper.toPx(mapLayerPlacemark.getAnnotationInfo().getCenterOffsetX(), ColorSpecHelper.getInstance());
		this.centerOffsetY = -ColorSpecHelper.toPx(mapLayerPlacemark.getAnnotationInfo().getCenterOffsetY(), ColorSpecHelper.getInstance());
		this.badgeIcon = mapLayerPlacemark.getAnnotationInfo().getBadgeIcon();
		this.level = (byType == MapLayerAnnotationInfo.LayoutType.LEVEL || byType == MapLayerAnnotationInfo.LayoutType.LEVEL_SELECTED) ? mapLayerPlacemark.getAnnotationInfo().getLevel() : -1.0d;
		this.iconName = mapLayerPlacemark.getAnnotationInfo().getIcon();
		// An empty icon name is replaced with the fixed name "empty".
		if (mapLayerPlacemark.getAnnotationInfo().getIcon().length() == 0) {
			this.iconName = "empty";
		}
		// Called last because it reads level and the placemark set above.
		updateColors(context);
	}

	/**
	 * Level pins are 36 dp, reserve pins 16 dp and all other types 28 dp.
	 */
	public final int iconSizeDp() {
		switch (this.type) {
			case LEVEL:
			case LEVEL_SELECTED:
				return 36;
			case PIN:
			case DEFAULT:
			case SAVED_LOCATION_SMALL:
			case PIN_SELECTED:
			case SAVED_LOCATION:
			case DEFAULT_SELECTED:
				return 28;
			case RESERVE:
				return 16;
			default:
				ErrorUtil.unreachable();
				return 0;
		}
	}

	/**
	 * Returns the badge position as a pair of fractions, with level pins placed lower and further
	 * left than the rest.
	 */
	public final Pair badgeAnchor() {
		switch (this.type) {
			case LEVEL:
			case LEVEL_SELECTED:
				return new Pair<>(Float.valueOf(0.52f), Float.valueOf(-0.16f));
			case PIN:
			case DEFAULT:
			case SAVED_LOCATION_SMALL:
			case PIN_SELECTED:
			case RESERVE:
			case SAVED_LOCATION:
			case DEFAULT_SELECTED:
				return new Pair<>(Float.valueOf(0.65f), Float.valueOf(-0.05f));
			default:
				ErrorUtil.unreachable();
				return null;
		}
	}

	public final int pinDrawable() {
		switch (this.type) {
			case LEVEL:
			case LEVEL_SELECTED:
				return R.drawable.pin_50;
			case PIN:
			case DEFAULT:
			case SAVED_LOCATION_SMALL:
			case PIN_SELECTED:
			case RESERVE:
			case SAVED_LOCATION:
			case DEFAULT_SELECTED:
				return R.drawable.pin_40;
			default:
				ErrorUtil.unreachable();
				return 0;
		}
	}

	public final String identifier() {
		MapLayerPlacemark placemark = this.placemark;
		// For example, system id 12 and placemark id "abc" give "12-abc".
		return placemark.getSystemIdentifier().getSystemId() + "-" + placemark.getId();
	}

	/**
	 * A selected pin is always full size. Unselected level, pin, default and small saved-location
	 * pins are drawn at half size, and the remaining types at full size.
	 */
	public final float pinScale() {
		if (this.selected) {
			return 1.0f;
		}
		switch (this.type) {
			case LEVEL:
			case PIN:
			case DEFAULT:
			case SAVED_LOCATION_SMALL:
				return 0.5f;
			case PIN_SELECTED:
			case LEVEL_SELECTED:
			case RESERVE:
			case SAVED_LOCATION:
			case DEFAULT_SELECTED:
				return 1.0f;
			default:
				ErrorUtil.unreachable();
				return 0.0f;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Requires the exact class, so a subclass instance is never equal to this one.
		if (MapPinModel.class.equals(obj != null ? obj.getClass() : null)) {
			obj.getClass();
			MapPinModel mapPinModel = (MapPinModel) obj;
			// Besides every field, the values derived from type are compared too, and level and
			// the scale are compared with ==.
			if (this.placemark.equals(mapPinModel.placemark) && this.hasNetworkConnectivity == mapPinModel.hasNetworkConnectivity && this.selected == mapPinModel.selected && this.isReserved == mapPinModel.isReserved && this.type == mapPinModel.type && this.shouldRenderAsDot == mapPinModel.shouldRenderAsDot && this.outlineColor == mapPinModel.outlineColor && this.whiteIconColor == mapPinModel.whiteIconColor && this.coloredIconColor == mapPinModel.coloredIconColor && this.levelColor == mapPinModel.levelColor && this.backgroundColor == mapPinModel.backgroundColor && this.badgeColor == mapPinModel.badgeColor && this.badgeBorderColor == mapPinModel.badgeBorderColor && this.centerOffsetX == mapPinModel.centerOffsetX && this.centerOffsetY == mapPinModel.centerOffsetY && ObjectUtils.areEqual(this.badgeIcon, mapPinModel.badgeIcon) && this.level == mapPinModel.level && pinScale() == mapPinModel.pinScale() && pinDrawable() == mapPinModel.pinDrawable() && iconSizeDp() == mapPinModel.iconSizeDp() && badgeAnchor().equals(mapPinModel.badgeAnchor()) && ObjectUtils.areEqual(this.iconName, mapPinModel.iconName)) {
				return true;
			}
		}
		return false;
	}

	public final void updateColors(Context context) {
		boolean faded = isFaded();
		int color;
		// Base colour: faded pins use the faded text colour. A positive white factor f blends the
		// annotation colour with white (-1) at ratio 1 - f, so a factor of 0.3 gives 0.7.
		// Otherwise the annotation colour is used as is.
		if (faded) {
			color = context.getColor(R.color.faded_text);
		} else if (this.placemark.getAnnotationInfo().getWhiteInterpolatorFactor() > 0.0d) {
			color = com.calvalio.droid.shared.model.cpp.Colors.blend(this.placemark.getAnnotationInfo().getColor(context), 1.0f - ((float) this.placemark.getAnnotationInfo().getWhiteInterpolatorFactor()), -1);
		} else {
			color = this.placemark.getAnnotationInfo().getColor(context);
		}
		// In dark mode the outline equals the base colour; in light mode the base is blended at
		// 0.2 with the first component of the default colour.
		if (com.calvalio.droid.shared.util.DisplayConfig.darkMode) {
			this.outlineColor = color;
		} else {
			this.outlineColor = com.calvalio.droid.shared.model.cpp.Colors.blend(color, 0.2f, DrawingUtils.extractFirstComponent(ColorConstants.defaultColor));
		}
		// The white icon colour follows the same three cases as the base colour, but uses the icon
		// colour and a background colour when faded.
		if (isFaded()) {
			this.whiteIconColor = context.getColor(R.color.background_level_2);
		} else if (this.placemark.getAnnotationInfo().getWhiteInterpolatorFactor() > 0.0d) {
			this.whiteIconColor = com.calvalio.droid.shared.model.cpp.Colors.blend(this.placemark.getAnnotationInfo().getIconColor(context), 1.0f - ((float) this.placemark.getAnnotationInfo().getWhiteInterpolatorFactor()), -1);
		} else {
			this.whiteIconColor = this.placemark.getAnnotationInfo().getIconColor(context);
		}
		this.coloredIconColor = color;
		this.levelColor = color;
		this.badgeColor = this.outlineColor;
		// level pins get their own background, the others reuse the pin color
		if (this.level >= 0.0d) {
			if (isFaded()) {
				color = context.getColor(R.color.background_level_2);
			} else if (!com.calvalio.droid.shared.util.DisplayConfig.darkMode) {
				color = this.whiteIconColor;
			} else {
				color = context.getColor(R.color.background_level_0);
			}
		}
		// Pins that are not level pins reach this line with the base colour still in color.
		this.backgroundColor = color;
		this.badgeBorderColor = isFaded() ? context.getColor(R.color.background_level_2) : context.getColor(R.color.background_level_0);
	}

	public final boolean isFaded() {
		// A pin is faded only when the device is offline and the pin's system id is not 500.
		return !this.hasNetworkConnectivity && this.placemark.getSystemIdentifier().getSystemId() != 500;
	}

	@Override
	public final int hashCode() {
		// The hash chains each field with factor 31, in the same order as equals, and ends with
		// the derived values and iconName.
		int hash = BoolHashing.hashWith(BoolHashing.hashWith(BoolHashing.hashWith(this.placemark.hashCode() * 31, 31, this.hasNetworkConnectivity), 31, this.selected), 31, this.isReserved);
		int colorsHash = (((((((((BoolHashing.hashWith((this.type.hashCode() + hash) * 31, 31, this.shouldRenderAsDot) + this.outlineColor) * 31 + this.whiteIconColor) * 31 + this.coloredIconColor) * 31 + this.levelColor) * 31 + this.backgroundColor) * 31
				+ this.badgeColor) * 31 + this.badgeBorderColor) * 31 + this.centerOffsetX) * 31 + this.centerOffsetY) * 31;
		String badgeIcon = this.badgeIcon;
		int badgeHash = (colorsHash + (badgeIcon != null ? badgeIcon.hashCode() : 0)) * 31;
		int levelHash = ExceptionUtils.hashDouble(this.level, badgeHash, 31);
		int scaleHash = (Float.hashCode(pinScale()) + levelHash) * 31;
		int drawableHash = (pinDrawable() + scaleHash) * 31;
		int sizeHash = (iconSizeDp() + drawableHash) * 31;
		int anchorHash = (badgeAnchor().hashCode() + sizeHash) * 31;
		return this.iconName.hashCode() + anchorHash;
	}

	@Override
	public final String toString() {
		String id = this.placemark.getId();
		boolean hasNetworkConnectivity = this.hasNetworkConnectivity;
		boolean selected = this.selected;
		boolean isReserved = this.isReserved;
		MapLayerAnnotationInfo.LayoutType layoutType = this.type;
		boolean shouldRenderAsDot = this.shouldRenderAsDot;
		int outlineColor = this.outlineColor;
		int whiteIconColor = this.whiteIconColor;
		int coloredIconColor = this.coloredIconColor;
		int levelColor = this.levelColor;
		int backgroundColor = this.backgroundColor;
		int badgeColor = this.badgeColor;
		int badgeBorderColor = this.badgeBorderColor;
		int centerOffsetX = this.centerOffsetX;
		int centerOffsetY = this.centerOffsetY;
		String badgeIcon = this.badgeIcon;
		double level = this.level;
		String iconName = this.iconName;
		// Prints only the placemark id, not the whole placemark, and wraps iconName in single
		// quotes.
		StringBuilder sb = new StringBuilder("PinModel(placemark=");
		sb.append(id);
		sb.append(", hasNetworkConnectivity=");
		sb.append(hasNetworkConnectivity);
		sb.append(", selected=");
		sb.append(selected);
		sb.append(", isReserved=");
		sb.append(isReserved);
		sb.append(", type=");
		sb.append(layoutType);
		sb.append(", shouldRenderAsDot=");
		sb.append(shouldRenderAsDot);
		sb.append(", outlineColor=");
		sb.append(outlineColor);
		sb.append(", whiteIconColor=");
		sb.append(whiteIconColor);
		sb.append(", coloredIconColor=");
		sb.append(coloredIconColor);
		sb.append(", levelColor=");
		sb.append(levelColor);
		sb.append(", backgroundColor=");
		sb.append(backgroundColor);
		sb.append(", badgeColor=");
		sb.append(badgeColor);
		sb.append(", badgeBorderColor=");
		sb.append(badgeBorderColor);
		sb.append(", centerOffsetX=");
		sb.append(centerOffsetX);
		sb.append(", centerOffsetY=");
		sb.append(centerOffsetY);
		sb.append(", badgeIcon=");
		sb.append(badgeIcon);
		sb.append(", level=");
		sb.append(level);
		sb.append(", iconName='");
		sb.append(iconName);
		sb.append("')");
		return sb.toString();
	}
}
