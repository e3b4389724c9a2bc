// Stand-in for the testing system: loads a checker by name, runs it on three files and prints the verdict.
package ru.ifmo.testlib;

import java.nio.file.Files;
import java.nio.file.Path;

public class Runner {
	// Usage: Runner <checker class> <input> <output> <answer>; exits 0 OK, 1 WA, 2 PE, 3 FAIL.
	public static void main(String[] a) throws Exception {
		Checker c = (Checker) Class.forName(a[0]).getDeclaredConstructor().newInstance();
		Outcome o;
		try {
			o = c.test(read(a[1], Outcome.Type.FAIL), read(a[2], Outcome.Type.PE), read(a[3], Outcome.Type.FAIL));
		} catch (Outcome e) {
			o = e;
		}
		System.out.println(o.type + " " + o.getMessage());
		System.exit(o.type.ordinal());
	}

	static InStream read(String f, Outcome.Type t) throws Exception {
		return new InStream(new String(Files.readAllBytes(Path.of(f))), t);
	}
}
