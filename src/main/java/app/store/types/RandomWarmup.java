package app.store.types;

import java.util.Random;

public class RandomWarmup {

	/**
	 * Always 0. It is assigned once in the static block when the class loads.
	 */
	public static final int ZERO;

	static {
		ZERO = 0;
		int n = new Random().nextInt(800);
	}
}
