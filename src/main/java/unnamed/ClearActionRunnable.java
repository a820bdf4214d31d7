/*
 * Deferred action that sets one value, or a group of values, on the target to null, chosen by
 * actionId, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ClearActionRunnable implements ne4 {
	public final byte actionId;
	public final ClearableValues target;
	
	public ClearActionRunnable(ClearableValues target, byte actionId) {
		this.actionId = actionId;
		this.target = target;
	}
	
	@Override
	public final Object invoke() {
		byte actionId = this.actionId;
		Unit unit = Unit.INSTANCE;
		ClearableValues target = this.target;
		switch (actionId) {
			// Id 0 clears only the first four values together, not all nineteen.
			case 0 -> {
				target.setFirstValue(null);
				target.setSecondValue(null);
				target.setThirdValue(null);
				target.setFourthValue(null);
			}
			// Ids 1 through 18 each clear the single matching value; for example, 5 clears the
			// fifth value.
			case 1 -> target.setFirstValue(null);
			case 2 -> target.setSecondValue(null);
			case 3 -> target.setThirdValue(null);
			case 4 -> target.setFourthValue(null);
			case 5 -> target.setFifthValue(null);
			case 6 -> target.setSixthValue(null);
			case 7 -> target.setSeventhValue(null);
			case 8 -> target.setEighthValue(null);
			case 9 -> target.setNinthValue(null);
			case 10 -> target.setTenthValue(null);
			case 11 -> target.setEleventhValue(null);
			case 12 -> target.setTwelfthValue(null);
			case 13 -> target.setThirteenthValue(null);
			case 14 -> target.setFourteenthValue(null);
			case 15 -> target.setFifteenthValue(null);
			case 16 -> target.setSixteenthValue(null);
			case 17 -> target.setSeventeenthValue(null);
			case 18 -> target.setEighteenthValue(null);
			// Any other id, including 19 and every negative byte, falls through to here and clears
			// the nineteenth value.
			default -> target.setNineteenthValue(null);
		}
		return unit;
	}
}
