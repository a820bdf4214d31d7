/*
 * Bundles the settings used while translating one layout node: context, widget id, direction,
 * position, a shared id counter, parent info, size and action targets. All fields are final.
 * Derived contexts come from copy$default, whose bit mask chooses for each field between the
 * source's value and an argument, and withParent is one fixed use of it. equals, hashCode and
 * toString cover every field plus a constant item id of -1.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TranslationContext {
	public final Context context;
	public final int appWidgetId;
	public final boolean isRtl;
	public final androidx.glance.appwidget.k layoutConfiguration;
	public final int itemPosition;
	public final boolean isLazyCollectionDescendant;
	/**
	 * Copies that keep this field share the same AtomicInteger by reference, so an increment made
	 * through any of them is seen by all.
	 */
	public final AtomicInteger lastViewId;
	public final ParentContextInfo parentContext;
	public final AtomicBoolean isBackgroundSpecified;
	public final long layoutSize;
	public final int layoutCollectionViewId;
	public final boolean canUseSelectableGroup;
	public final Integer actionTargetId;
	public final ComponentName actionBroadcastReceiver;
	public final CallbackHolder2 glanceComponents;

	public TranslationContext(Context context, int appWidgetId, boolean isRtl, androidx.glance.appwidget.k layoutConfiguration, int itemPosition, boolean isLazyCollectionDescendant, AtomicInteger lastViewId, ParentContextInfo parentContext, AtomicBoolean isBackgroundSpecified, long layoutSize, int layoutCollectionViewId, boolean canUseSelectableGroup, Integer actionTargetId, ComponentName actionBroadcastReceiver, CallbackHolder2 glanceComponents) {
		this.context = context;
		this.appWidgetId = appWidgetId;
		this.isRtl = isRtl;
		this.layoutConfiguration = layoutConfiguration;
		this.itemPosition = itemPosition;
		this.isLazyCollectionDescendant = isLazyCollectionDescendant;
		this.lastViewId = lastViewId;
		this.parentContext = parentContext;
		this.isBackgroundSpecified = isBackgroundSpecified;
		this.layoutSize = layoutSize;
		this.layoutCollectionViewId = layoutCollectionViewId;
		this.canUseSelectableGroup = canUseSelectableGroup;
		this.actionTargetId = actionTargetId;
		this.actionBroadcastReceiver = actionBroadcastReceiver;
		this.glanceComponents = glanceComponents;
	}

	// A set bit in the mask keeps the source's value; the booleans otherwise default to true
	public static TranslationContext copy$default(TranslationContext source, int itemPosition, AtomicInteger lastViewId, ParentContextInfo parentContext, AtomicBoolean isBackgroundSpecified, long layoutSize, int layoutCollectionViewId, Integer actionTargetId, int mask) {
		// context, appWidgetId, isRtl, layoutConfiguration, actionBroadcastReceiver and
		// glanceComponents always come from source, whatever the mask says.
		Context context = source.context;
		int appWidgetId = source.appWidgetId;
		boolean isRtl = source.isRtl;
		androidx.glance.appwidget.k layoutConfiguration = source.layoutConfiguration;
		int newItemPosition = (mask & 0x10) != 0 ? source.itemPosition : itemPosition;
		boolean newIsLazyCollectionDescendant = (mask & 0x20) != 0 ? source.isLazyCollectionDescendant : true;
		AtomicInteger newLastViewId = (mask & 0x40) != 0 ? source.lastViewId : lastViewId;
		ParentContextInfo newParentContext = (mask & 0x80) != 0 ? source.parentContext : parentContext;
		AtomicBoolean newIsBackgroundSpecified = (mask & 0x100) != 0 ? source.isBackgroundSpecified : isBackgroundSpecified;
		long newLayoutSize = (mask & 0x200) != 0 ? source.layoutSize : layoutSize;
		int newLayoutCollectionViewId = (mask & 0x400) != 0 ? source.layoutCollectionViewId : layoutCollectionViewId;
		boolean newCanUseSelectableGroup = (mask & 0x1000) != 0 ? source.canUseSelectableGroup : true;
		Integer newActionTargetId = (mask & 0x2000) != 0 ? source.actionTargetId : actionTargetId;
		ComponentName actionBroadcastReceiver = source.actionBroadcastReceiver;
		CallbackHolder2 glanceComponents = source.glanceComponents;
		// The result is a new instance, and source is left unchanged.
		return new TranslationContext(context, appWidgetId, isRtl, layoutConfiguration, newItemPosition, newIsLazyCollectionDescendant, newLastViewId, newParentContext, newIsBackgroundSpecified, newLayoutSize, newLayoutCollectionViewId, newCanUseSelectableGroup, newActionTargetId, actionBroadcastReceiver, glanceComponents);
	}

	public final TranslationContext withParent(ParentContextInfo parentContext, int itemPosition) {
		// 65391 is 0xFF6F, in which bits 0x10 and 0x80 are clear. Only itemPosition and
		// parentContext take the arguments, every other field comes from this context, and the
		// null and zero arguments are never used.
		return copy$default(this, itemPosition, null, parentContext, null, 0L, 0, null, 65391);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TranslationContext)) {
			return false;
		}
		TranslationContext other = (TranslationContext) obj;
		// layoutConfiguration and glanceComponents are compared by identity with !=, and the other
		// references go through ObjectUtils.areEqual. The constant item id is not compared.
		if (!ObjectUtils.areEqual(this.context, other.context) || this.appWidgetId != other.appWidgetId || this.isRtl != other.isRtl || this.layoutConfiguration != other.layoutConfiguration || this.itemPosition != other.itemPosition || this.isLazyCollectionDescendant != other.isLazyCollectionDescendant || !ObjectUtils.areEqual(this.lastViewId, other.lastViewId) || !ObjectUtils.areEqual(this.parentContext, other.parentContext) || !ObjectUtils.areEqual(this.isBackgroundSpecified, other.isBackgroundSpecified) || this.layoutSize != other.layoutSize || this.layoutCollectionViewId != other.layoutCollectionViewId || this.canUseSelectableGroup != other.canUseSelectableGroup || !ObjectUtils.areEqual(this.actionTargetId, other.actionTargetId) || !ObjectUtils.areEqual(this.actionBroadcastReceiver, other.actionBroadcastReceiver) || this.glanceComponents != other.glanceComponents) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in declaration order, multiplying by 31 between steps. context,
		// layoutConfiguration, lastViewId, parentContext, isBackgroundSpecified and
		// glanceComponents are dereferenced directly and throw NullPointerException if null.
		// actionTargetId and actionBroadcastReceiver count as 0 when null.
		int result = this.context.hashCode() * 31;
		result = BoolHashing.hashWith(HashCombiner.combine(this.appWidgetId, result, 31), 31, this.isRtl);
		result = (this.layoutConfiguration.hashCode() + result) * 31;
		result = BoolHashing.hashWith(HashCombiner.combine(this.itemPosition, result, 31), 31, this.isLazyCollectionDescendant);
		// AtomicInteger and AtomicBoolean keep Object's identity hashCode, so contexts hash alike
		// on these fields only when they share the same instances.
		result = (this.lastViewId.hashCode() + result) * 31;
		result = (this.parentContext.hashCode() + result) * 31;
		result = (this.isBackgroundSpecified.hashCode() + result) * 31;
		result = Helpers.hashScale(this.layoutSize, result, 31);
		// -1 is the layoutCollectionItemId
		result = BoolHashing.hashWith(HashCombiner.combine(-1, HashCombiner.combine(this.layoutCollectionViewId, result, 31), 31), 31, this.canUseSelectableGroup);
		int targetHash = 0;
		Integer targetId = this.actionTargetId;
		if (targetId != null) {
			targetHash = targetId.hashCode();
		}
		result = (result + targetHash) * 31;
		ComponentName receiver = this.actionBroadcastReceiver;
		result = (result + (receiver != null ? receiver.hashCode() : 0)) * 31;
		return this.glanceComponents.hashCode() + result;
	}

	@Override
	public final String toString() {
		// layoutSize is rendered through SizeFormat.format rather than as the raw long, and the
		// item id is written as the literal -1.
		String size = SizeFormat.format(this.layoutSize);
		Context context = this.context;
		int appWidgetId = this.appWidgetId;
		boolean isRtl = this.isRtl;
		androidx.glance.appwidget.k layoutConfiguration = this.layoutConfiguration;
		int itemPosition = this.itemPosition;
		boolean isLazyCollectionDescendant = this.isLazyCollectionDescendant;
		AtomicInteger lastViewId = this.lastViewId;
		ParentContextInfo parentContext = this.parentContext;
		AtomicBoolean isBackgroundSpecified = this.isBackgroundSpecified;
		StringBuilder sb = new StringBuilder();
		sb.append("TranslationContext(context=");
		sb.append(context);
		sb.append(", appWidgetId=");
		sb.append(appWidgetId);
		sb.append(", isRtl=");
		sb.append(isRtl);
		sb.append(", layoutConfiguration=");
		sb.append(layoutConfiguration);
		sb.append(", itemPosition=");
		sb.append(itemPosition);
		sb.append(", isLazyCollectionDescendant=");
		sb.append(isLazyCollectionDescendant);
		sb.append(", lastViewId=");
		sb.append(lastViewId);
		sb.append(", parentContext=");
		sb.append(parentContext);
		sb.append(", isBackgroundSpecified=");
		sb.append(isBackgroundSpecified);
		sb.append(", layoutSize=");
		sb.append(size);
		sb.append(", layoutCollectionViewId=");
		sb.append(this.layoutCollectionViewId);
		sb.append(", layoutCollectionItemId=-1, canUseSelectableGroup=");
		sb.append(this.canUseSelectableGroup);
		sb.append(", actionTargetId=");
		sb.append(this.actionTargetId);
		sb.append(", actionBroadcastReceiver=");
		sb.append(this.actionBroadcastReceiver);
		sb.append(", glanceComponents=");
		sb.append(this.glanceComponents);
		sb.append(")");
		return sb.toString();
	}
}
