/*
 * Stand-in for the outside devon.core library, which no registry serves:
 * only the members that this project calls.
 */
package devon.core.log;

import java.io.PrintStream;

/**
 * 로그. err는 표준 에러로 쓴다.
 */
public class LLog {
	public static final PrintStream err = System.err;
}
