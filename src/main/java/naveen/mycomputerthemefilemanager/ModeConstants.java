package naveen.mycomputerthemefilemanager;

/*
    The glow view's two modes, as ints: 1 paints, 2 erases. GlSaiView keeps
    the mode in an int and looks its case up in ModeSwitchMap.map[mode - 1].
*/
final class ModeConstants {
	static final int DRAW = 1;
	static final int ERASE = 2;
	static final int PRIMARY = DRAW;
	static final int SECONDARY = ERASE;
	static final int DEFAULT_MODE = DRAW;
	static final int CLEAR_MODE = ERASE;

	private ModeConstants() {
	}

	static int[] values() {
		return new int[] { DRAW, ERASE };
	}
}
