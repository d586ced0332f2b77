/*
 * Draws a random int from 0 to 799 once, when the class initializes.
 */
package app.store.types;

import java.util.Random;

public class RandomWarmup {

	static {
		int n = new Random().nextInt(800);
	}
}
