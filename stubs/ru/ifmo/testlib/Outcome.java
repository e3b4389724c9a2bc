// Stand-in for testlib's Outcome: a checker's verdict, returned or thrown.
package ru.ifmo.testlib;

public class Outcome extends RuntimeException {
	public enum Type { OK, WA, PE, FAIL }

	public final Type type;

	public Outcome(Type type, String message) {
		super(message);
		this.type = type;
	}
}
