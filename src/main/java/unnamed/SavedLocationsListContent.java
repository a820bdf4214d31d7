package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ComposerKt;

import com.calvalio.droid.widget.CachedFavorite;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The saved-locations editor's list (FavoritePlacemarkComposables.savedLocationsEditor): the
 * header with the title and subtitle (ComposeContentLambda3 kind 8), then a row per saved location with its name and address and a count badge giving its place in the selection
 * (none when it is not selected); tapping the row or the badge hands the location to onToggle.
 * Then the add-location row (ComposeContentLambda3 kind 9), which opens the app's add-favorite
 * screen through onAdd with no type, and a spacer as tall as the column below the list, so the
 * last row can scroll clear of the save button.
 */
public final class SavedLocationsListContent implements Action1 {
    public final List savedLocations;
    public final boolean dark;
    public final Action1 onAdd;
    public final Action1 onToggle;
    public final MutableValue selection;
    public final DensityScope density;
    public final IntState bottomHeight;

    public SavedLocationsListContent(List savedLocations, boolean dark, Action1 onAdd, Action1 onToggle, MutableValue selection,
            DensityScope density, IntState bottomHeight) {
        this.savedLocations = savedLocations;
        this.dark = dark;
        this.onAdd = onAdd;
        this.onToggle = onToggle;
        this.selection = selection;
        this.density = density;
        this.bottomHeight = bottomHeight;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        ComposeContentLambda3 header = new ComposeContentLambda3(this.savedLocations, this.dark, (byte) 8);
        scope.item(null, null, itemScope -> {
            header.invoke(itemScope, ComposerKt.getCurrentComposer(), 0);
            return Unit.INSTANCE;
        });
        for (Object location : this.savedLocations) {
            final CachedFavorite favorite = (CachedFavorite) location;
            scope.item(favorite.getFirestoreId(), null, itemScope -> {
                ComposerImpl composerImpl = (ComposerImpl) ComposerKt.getCurrentComposer();
                Function0 toggle = () -> this.onToggle.invoke(favorite);
                ProxyComposition.Box(ClickableModifiers.clickable(ModifierCompanion.INSTANCE, null, null, true, null, null, toggle, 0),
                        composerImpl, 0);
                composerImpl.addText(favorite.getDisplayName());
                if (favorite.getAddress() != null) {
                    composerImpl.addText(favorite.getAddress());
                }
                int index = ((List) this.selection.getValue()).indexOf(favorite.getFirestoreId());
                FavoritePlacemarkComposables.createCountBadge(index < 0 ? null : index + 1, toggle, this.dark, ModifierCompanion.INSTANCE,
                        composerImpl, 0);
                return Unit.INSTANCE;
            });
        }
        Function0 addLocation = () -> this.onAdd.invoke(null);
        ComposeContentLambda3 addRow = new ComposeContentLambda3(addLocation, this.dark, (byte) 9);
        scope.item(null, null, itemScope -> {
            addRow.invoke(itemScope, ComposerKt.getCurrentComposer(), 0);
            return Unit.INSTANCE;
        });
        scope.item(null, null, itemScope -> {
            Spacers.spacer(ComposerKt.getCurrentComposer(),
                    SizeModifiers.height(ModifierCompanion.INSTANCE, DensityUtils.intToDp(this.bottomHeight.getIntValue(), this.density)));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
