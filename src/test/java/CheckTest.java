import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;
import ru.ifmo.testlib.Outcome.Type;

public class CheckTest {

	// t = "ab", words "ba" and "b": the least answer is 2, "bab".
	static final String IN = "ab\n2\nba\nb\n";

	static void is(Type t, String in, String out, String ans) {
		Outcome o;
		try {
			o = new Check().test(new InStream(in, Type.FAIL), new InStream(out, Type.PE), new InStream(ans, Type.FAIL));
		} catch (Outcome e) {
			o = e;
		}
		assertEquals(o.getMessage(), t, o.type);
	}

	@Test
	public void ok() {
		is(Type.OK, IN, "2\nbab\n", "2\n");
		is(Type.OK, "ab\n1\nb\n", "No solution\n", "No solution\n");
	}

	@Test
	public void wa() {
		is(Type.WA, IN, "No solution\n", "2\n");
		is(Type.WA, IN, "3\nbabb\n", "2\n");
		is(Type.WA, IN, "2\nbba\n", "2\n");
		is(Type.WA, IN, "2\nab\n", "2\n");
		is(Type.WA, IN, "2\nbabb\n", "2\n");
		is(Type.WA, IN, "2\nbabX\n", "2\n");
		is(Type.WA, IN, "3\nbab\n", "3\n");
	}

	@Test
	public void pe() {
		is(Type.PE, IN, "two\nbab\n", "2\n");
		is(Type.PE, IN, "2\n", "2\n");
		is(Type.PE, IN, "", "2\n");
	}

	@Test
	public void fail() {
		is(Type.FAIL, IN, "2\nbab\n", "3\n");
		is(Type.FAIL, IN, "2\nbab\n", "No solution\n");
	}

	@Test
	public void leastCount() {
		// Longest word first takes "ab", "c", "d"; "a" and "bcd" take two.
		is(Type.OK, "abcd\n5\nab\na\nbcd\nc\nd\n", "2\nabcd\n", "2\n");
		// "cab" and "ab" both end at the last letter; only "cc" + "ab" builds it.
		is(Type.OK, "cca\n3\ncc\ncab\nab\n", "2\nccab\n", "2\n");
	}

	@Test
	public void containsAfterFallBack() {
		// "aab" is found in "aaab" only after the match of "aa" falls back.
		is(Type.OK, "aab\n2\naa\nab\n", "2\naaab\n", "2\n");
	}
}
