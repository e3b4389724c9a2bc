// Stand-in for testlib's Checker: the interface a testing system calls on a checker.
package ru.ifmo.testlib;

public interface Checker {
	Outcome test(InStream inf, InStream ouf, InStream ans);
}
