package unnamed;

import sydeto.java.src.RowButtonComponent;

/**
 * Applies one property of a row button component to a modifier, chosen by kind. Kind 0 adds a
 * minimum height and any other kind adds the component's shadow.
 */
public final class RowButtonModifier implements Action1 {
	public final byte kind;
	public final RowButtonComponent component;

	public RowButtonModifier(RowButtonComponent rowButtonComponent, byte b) {
		this.kind = b;
		this.component = rowButtonComponent;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				Modifier3 modifier3 = (Modifier3) obj;
				modifier3.getClass();
				Number minimumHeight = this.component.getMinimumHeight();
				// Without a minimum height, or if sizing returns null, the modifier is returned
				// unchanged.
				if (minimumHeight != null) {
					Modifier3 sized = SizeModifiers.withMinSize(modifier3, 0.0f, minimumHeight.intValue(), 1);
					if (sized != null) {
						modifier3 = sized;
					}
				}
				return modifier3;
			}
			default: {
				Modifier3 modifier32 = (Modifier3) obj;
				modifier32.getClass();
				// Uses the component's elevation with default values for the other shadow
				// arguments.
				return ShadowModifiers.withDefaultShadow(modifier32, this.component.getShadowElevation(), null, 14);
			}
		}
	}
}
