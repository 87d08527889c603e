/*
 * Checks Util's text helpers. Each log test snapshots the working directory's .log files, calls
 * Util.log, and requires exactly one new file holding exactly the given text. It runs once with
 * the normal context class loader and once with an empty one. The field tests count fields from
 * one, treat numbers below one as one, give empty past the end and null for null input.
 */
package com.valvivia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class UtilTest {

	private static final FilenameFilter LOGS = (dir, name) -> name.endsWith(".log");

	@Test
	public void logSavesTheTextToANewLogFile() throws Exception {
		assertLogSaves("saved text");
		// As from a packaged jar, where the class loader has no classpath root directory.
		Thread thread = Thread.currentThread();
		ClassLoader loader = thread.getContextClassLoader();
		// With no URLs and a null parent, the loader sees no classpath entries. The finally block
		// restores the old loader so later tests are unaffected.
		thread.setContextClassLoader(new URLClassLoader(new URL[0], null));
		try {
			assertLogSaves("saved from a jar");
		} finally {
			thread.setContextClassLoader(loader);
		}
	}

	private static void assertLogSaves(String logs) throws Exception {
		File dir = new File(System.getProperty("user.dir"));
		List<String> before = Arrays.asList(dir.list(LOGS));
		Util.log(logs);
		// Taking the names that were absent before leaves only the file this log call made.
		List<String> added = new ArrayList<>(Arrays.asList(dir.list(LOGS)));
		added.removeAll(before);
		assertEquals(1, added.size());
		File file = new File(dir, added.get(0));
		String text = new String(Files.readAllBytes(file.toPath()));
		// The file is deleted before the text check, so a failed match does not leave it behind.
		file.delete();
		assertEquals(logs, text);
	}

	@Test
	public void middleTakesTheNthFieldSkippingSeparatorsInParentheses() {
		// In "a;f(b;c);d", the ';' inside the parentheses is not counted, so field 2 is "f(b;c)"
		// and field 3 is "d".
		assertEquals("f(b;c)", Util.middle("a;f(b;c);d", ";", 2));
		assertEquals("d", Util.middle("a;f(b;c);d", ";", 3));
		assertEquals("b", Util.middle("a::b::c", "::", 2));
		assertEquals("(a;b)", Util.middle("(a;b);c", ";", 1));
	}

	@Test
	public void tailTakesTheRestFromTheNthField() {
		assertEquals("f(b;c);d", Util.tail("a;f(b;c);d", ";", 2));
		assertEquals("d", Util.tail("a;f(b;c);d", ";", 3));
		assertEquals("(a;b);c", Util.tail("(a;b);c", ";", 1));
	}

	@Test
	public void fieldNumberBelowOneCountsAsOne() {
		assertEquals("a", Util.middle("a;b", ";", 0));
		assertEquals("a;b", Util.tail("a;b", ";", -1));
	}

	@Test
	public void fieldNumberPastTheEndGivesEmpty() {
		assertEquals("", Util.middle("a;b", ";", 3));
		assertEquals("", Util.tail("a;b", ";", 3));
	}

	@Test
	public void middleOfNullIsNull() {
		assertNull(Util.middle(null, ";", 1));
	}

	@Test
	public void parenthesesAreNotSpecialForTheAmpersandSeparator() {
		// Here the '&' inside the parentheses splits the text, so field 2 is "c)".
		assertEquals("c)", Util.middle("a(b&c)&d", "&", 2));
	}
}
