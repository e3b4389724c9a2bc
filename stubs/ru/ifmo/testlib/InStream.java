// Stand-in for testlib's InStream: reads a file's text; running short or a malformed token raises its type.
package ru.ifmo.testlib;

public class InStream {
	final String s;
	final Outcome.Type type;
	int p;

	public InStream(String s, Outcome.Type type) {
		this.s = s;
		this.type = type;
	}

	public String nextLine() {
		if (p >= s.length()) throw new Outcome(type, "Unexpected end of file");
		int e = s.indexOf('\n', p);
		if (e < 0) e = s.length();
		String r = s.substring(p, e);
		p = e + 1;
		return r.endsWith("\r") ? r.substring(0, r.length() - 1) : r;
	}

	public String nextToken() {
		while (p < s.length() && Character.isWhitespace(s.charAt(p))) p++;
		if (p >= s.length()) throw new Outcome(type, "Unexpected end of file");
		int b = p;
		while (p < s.length() && !Character.isWhitespace(s.charAt(p))) p++;
		return s.substring(b, p);
	}

	public int nextInt() {
		String t = nextToken();
		try {
			return Integer.parseInt(t);
		} catch (NumberFormatException e) {
			throw new Outcome(type, "Expected an int, but found : " + t);
		}
	}
}
