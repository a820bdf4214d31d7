/*
 * Draws the icon for a new-conversation home card. It looks up the action's icon type in a switch
 * table to choose one of three outcomes: a single avatar with a 32 size modifier, an avatar group
 * of size 36 that combines the lead avatar with those in avatarList, or nothing. Each branch calls
 * d0 with its own key and ends with p(false).
 */
package unnamed;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.IconType;

import java.util.ArrayList;

import kotlin.Unit;

public final class NewConversationIconContent implements ComposeFunction2 {
    public final HomeCards.HomeNewConversationData data;
    public final AvatarWrapper avatar;
    public final ArrayList avatarList;

    public NewConversationIconContent(HomeCards.HomeNewConversationData data, AvatarWrapper avatar, ArrayList avatarList) {
        this.data = data;
        this.avatar = avatar;
        this.avatarList = avatarList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits of the changed flags equal 2 and F() returns true, only W() is
        // called and no icon code runs.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).F()) {
            composerImpl.W();
        } else {
            IconType icon = this.data.getAction().getIcon();
            int iconIndex;
            // A null icon becomes -1. Like any table entry other than 1 or 2 (including 0 for
            // unmapped constants), it takes the empty branch.
            if (icon == null) {
                iconIndex = -1;
            } else {
                iconIndex = noDuplicates.$SwitchMap$io$intercom$android$sdk$m5$home$data$IconType[icon.ordinal()];
            }
            AvatarWrapper avatar = this.avatar;
            if (iconIndex == 1) {
                ComposerImpl singleComposer = (ComposerImpl) composer;
                singleComposer.d0(1718791131);
                // When avatar is null, the branch still makes its d0 and p(false) calls with
                // nothing drawn between them.
                if (avatar != null) {
                    AvatarIcons.avatarIcon(SizeModifiers.size(ModifierCompanion.INSTANCE, 32.0F), this.avatar, null, false, 0L, null, singleComposer, 6, 60);
                }
                singleComposer.p(false);
            } else if (iconIndex != 2) {
                ComposerImpl emptyComposer = (ComposerImpl) composer;
                emptyComposer.d0(-83081034);
                emptyComposer.p(false);
            } else {
                ComposerImpl groupComposer = (ComposerImpl) composer;
                groupComposer.d0(1719018020);
                if (avatar != null) {
                    ArrayList avatars = this.avatarList;
                    // The list is pre-sized from avatarList, and the inner avatar of each wrapper
                    // is collected in order. These follow the lead avatar, which comes from
                    // this.avatar.
                    ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(avatars, 10));
                    for (AvatarWrapper item : (ArrayList<AvatarWrapper>) avatars) {
                        list.add(item.avatar);
                    }
                    Logger2.avatarGroup(null, avatar.avatar, Logger2.toImmutableList(list), 36.0F, null, groupComposer, 3072, 17);
                }
                groupComposer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
