// Stand-in for ObjectSpace JGL's Randomizer, which no reachable registry serves:
// only what Smaller.F6 calls, handing the work on to java.util.Random.
package com.objectspace.jgl.util;

import java.util.Random;

public class Randomizer {
	private final Random random = new Random();

	// A random int from lo to hi, both ends included
	public int nextInt(int lo, int hi) {
		return lo + random.nextInt(hi - lo + 1);
	}
}
