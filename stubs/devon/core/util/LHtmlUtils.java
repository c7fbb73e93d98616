/*
 * Stand-in for the outside devon.core library, which no registry serves:
 * only the members that this project calls.
 */
package devon.core.util;

import java.util.Random;

/**
 * HTML 유틸리티.
 */
public class LHtmlUtils {
	private static final Random random = new Random();

	/**
	 * @return #rrggbb 형식의 임의 색상
	 */
	public static String getRandomColor() {
		String hex = Integer.toHexString(0x1000000 + random.nextInt(0x1000000));
		return "#" + hex.substring(1);
	}
}
