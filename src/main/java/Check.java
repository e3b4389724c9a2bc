/*
 * Checks a contestant's answer for a task whose output is either "No solution" or a word count
 * followed by a string. test compares that count with the jury's. check then reads the input's
 * required substring and word list. It verifies that the contestant string contains the substring
 * and recomputes the fewest listed words that concatenate to it. canBuildFast does that recount
 * with a dynamic program driven by an AhoCorasick automaton built over the words. Any failed check
 * leaves check by throwing an Outcome, so test continues only when the string matches the claimed
 * count.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {

	static final String NO = "No solution";
	static final int ALPHABET = 26;

	public Outcome test(InStream inf, InStream ouf, InStream ans) {
		String s = ans.nextLine();
		String co = ouf.nextLine();

		if (s.equals(NO) && co.equals(NO)) {
			return new Outcome(Outcome.Type.OK, NO);
		}
		if (co.equals(NO)) {
			return new Outcome(Outcome.Type.WA, "no solution was found, but it exists");
		}

		int ca;
		try {
			ca = Integer.parseInt(co);
		} catch (NumberFormatException nfe) {
			return new Outcome(Outcome.Type.PE, "Expected \"" + NO + "\" or a number on the first line of output, but found : " + co);
		}
		// A jury "No solution" becomes Integer.MAX_VALUE, so any contestant number is below it
		// and, if check accepts the string, ends in the FAIL branch.
		int a = Integer.MAX_VALUE;
		if (!s.equals(NO)) {
			a = Integer.parseInt(s);
		}

		if (ca > a) {
			return new Outcome(Outcome.Type.WA, "Contestant found not an optimal solution");
		}
		// check runs before the ca < a comparison, so a smaller count that cannot be verified is
		// reported as WA rather than as a jury failure.
		check(ouf.nextToken(), inf, ca);
		if (ca < a) {
			return new Outcome(Outcome.Type.FAIL, "Contestant's answer is correct and more optimal than jury has");
		} else {
			return new Outcome(Outcome.Type.OK, "Contestant found correct answer");
		}
	}

	static void check(String t, InStream in, int a) {
		if (!contains(t, in.nextToken())) {
			throw new Outcome(Outcome.Type.WA, "Contestant's answer doesn't contain t as a substring");
		}
		int n = in.nextInt();
		String[] w = new String[n];
		for (int i = 0; i < n; i++) w[i] = in.nextToken();

		// Integer.MAX_VALUE means no split exists; otherwise the exact minimum must equal the
		// claimed a, and both a larger and a smaller value are WA.
		int d = canBuildFast(t, w);
		if(d == Integer.MAX_VALUE) {
			throw new Outcome(Outcome.Type.WA, "Contestant's answer is not a concatenation of words from the set");
		}
		if (d < a) {
			throw new Outcome(Outcome.Type.WA, "Contestant can get better on this string");
		}
		if (d > a) {
			throw new Outcome(Outcome.Type.WA, "Contestant's answer " + a + " is not correct, he can get only " + d);
		}
	}

	static boolean canBuildSlow(String t, String[] w) {
		boolean[] has = new boolean[t.length() + 1];
		has[0] = true;
		for (int p = 1; p < t.length(); p++) {
			loop:
			for (String s : w) {
				if (p < s.length()) continue;
				if (!has[p - s.length()]) continue;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) != t.charAt(p - s.length() + i + 1)) {
						continue loop;
					}
				}
				has[p] = true;
				break loop;
			}
		}
		return has[t.length()];
	}


	// Minimal number of words whose concatenation gives t, or Integer.MAX_VALUE if impossible.
	static int canBuildFast(String t, String[] w) {
		// d[i] holds the fewest words forming the first i characters. Example: t "abab" with words
		// ab, a, b gives d = 0,1,1,2,2, because at i = 2 the word ab taken from d[0] beats a then
		// b.
		int[] d = new int[t.length() + 1];
		Arrays.fill(d, Integer.MAX_VALUE);
		d[0] = 0;
		AhoCorasick aho = new AhoCorasick(w);
		int at = aho.root;
		List<String> o = new ArrayList<String>();
		for (int i = 1; i <= t.length(); i++) {
			// After reading t[i-1], the words reported for the state are exactly those ending at
			// position i, so each word s extends d[i - s.length()].
			at = aho.go(at, t.charAt(i - 1));
			aho.addAllEntries(at, o);
			for (String s : o) {
				if (d[i - s.length()] != Integer.MAX_VALUE) {
					d[i] = Math.min(d[i], d[i - s.length()] + 1);
				}
			}
			o.clear();
		}
		return d[t.length()];
	}

	static class AhoCorasick {
		/**
		 * link[c][state] is the transition on letter 'a'+c; -1 marks a missing trie edge until
		 * makeSufLinks fills it.
		 */
		int[][] link;
		int[] sufLink;
		String[] terminates;
		int free;

		final int root = 0;

		public AhoCorasick(String[] w) {
			// One root plus at most one new state per word character bounds the number of states.
			int maxSize = 1;
			for (String s : w) {
				maxSize += s.length();
			}
			link = new int[ALPHABET][maxSize];
			sufLink = new int[maxSize];
			terminates = new String[maxSize];
			free = 1;
			for (int[] x : link) {
				Arrays.fill(x, -1);
			}
			Arrays.fill(sufLink, -1);
			for (String s : w) {
				addWord(s);
			}
			makeSufLinks();
		}

		// Collects every word ending at state a by following the compressed suffix links.
		void addAllEntries(int a, List<String> to) {
			// Compressed suffix links lead only to terminal states or root, so every state visited
			// above root is a word end; root, which an empty word would mark, is never reported.
			if (terminates[a] == null) a = sufLink[a];
			while (a > root) {
				to.add(terminates[a]);
				a = sufLink[a];
			}
		}

		int go(int a, char c) {
			// Characters outside 'a'..'z' drop back to root, so no word can match across them.
			return c >= 'a' && c <= 'z' ? link[c - 'a'][a] : root;
		}

		void addWord(String s) {
			int a = root;
			for (int i = 0; i < s.length(); i++) {
				// No range check is made here, so each word must consist of 'a'..'z' only; a
				// repeated word reaches the same state and overwrites it.
				int c = s.charAt(i) - 'a';
				if (link[c][a] < 0) {
					link[c][a] = free++;
				}
				a = link[c][a];
			}
			terminates[a] = s;
		}

		// BFS over the trie: fills missing transitions and suffix links, then
		// shortcuts suffix links to point at the nearest terminal state.
		void makeSufLinks() {
			// q[0] is left at 0, which is root, so the queue starts with root already enqueued.
			int[] q = new int[sufLink.length];
			int b = 0;
			int e = 1;
			sufLink[root] = root;
			while (b < e) {
				int x = q[b++];
				for (int i = 0; i < link.length; i++) {
					int nx = link[i][x];
					// In BFS order sufLink[x] is shallower and already has complete transitions,
					// so link[i][sufLink[x]] is defined; children of root link back to root.
					int slx = x == root ? root : link[i][sufLink[x]];
					if (nx < 0) {
						link[i][x] = slx;
					} else {
						q[e++] = nx;
						sufLink[nx] = slx;
					}
				}
			}
			// b now equals the number of states, and BFS order means the link of sufLink[x] is
			// already compressed, so one step is enough.
			for (int a = 0; a < b; a++) {
				int x = q[a];
				if (terminates[sufLink[x]] == null) {
					sufLink[x] = sufLink[sufLink[x]];
				}
			}
		}
	}

	// Substring search using the prefix function of s + '~' + t.
	static boolean contains(String t, String s) {
		// When neither string contains '~', no border can extend past s, so k reaching s.length()
		// - 1 means a full copy of s ends at position i.
		String full = s + '~' + t;
		int[] fail = new int[full.length()];
		fail[0] = -1;
		int k = -1;
		for (int i = 1; i < fail.length; i++) {
			while (k > -1 && full.charAt(k + 1) != full.charAt(i)) k = fail[k];
			if (full.charAt(k + 1) == full.charAt(i)) k++;
			if (k == s.length() - 1) {
				return true;
			}
			fail[i] = k;
		}
		return false;
	}
}
