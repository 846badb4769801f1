/*
 * Builds a lookup table indexed by a ModeConstants value minus one, set to 1 for PRIMARY and 2 for
 * SECONDARY. All other slots stay 0.
 */
package naveen.mycomputerthemefilemanager;

final class ModeSwitchMap {
	static final int[] map;

	static {
		map = new int[ModeConstants.values().length];
		// Each assignment has its own try, so a NoSuchFieldError on one leaves the other in place.
		try {
			map[ModeConstants.PRIMARY - 1] = 1;
		} catch (NoSuchFieldError nosuchfielderror) {
			;
		}
		try {
			map[ModeConstants.SECONDARY - 1] = 2;
		} catch (NoSuchFieldError nosuchfielderror1) {
			;
		}
	}
}
