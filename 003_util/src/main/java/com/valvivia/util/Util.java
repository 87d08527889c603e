/*
 * Writes log text to a new timestamped file beside the classpath root, and picks fields out of
 * separator-delimited strings while ignoring separators nested in parentheses. Each log call goes
 * through getFile, so each call writes to its own file. middle and tail run the same top-level
 * field count: middle returns just the n-th field, tail everything from it on.
 */
package com.valvivia.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;

public class Util {

	public static void log(String logs) {
		File file = getFile();
		try (FileWriter writer = new FileWriter(file, true)) {
			writer.write(logs);
			writer.flush();
		} catch (IOException e) {
			System.out.println("保存日志信息过程出错，请与管理员联系........");
			e.printStackTrace();
		}
	}
	
	// Creates a new timestamped .log file in the parent of the classpath root directory.
	public static File getFile() {
		
		System.out.println(System.getProperty("user.dir")+"--------------");
		URL root = Thread.currentThread().getContextClassLoader()
				.getResource("");
		// From a packaged jar there is no classpath root directory, so the working directory stands in.
		String path = root != null ? root.toString()
				: new File(System.getProperty("user.dir")).toURI().toString();
		
		// For a root of file:/C:/app/target/classes/ these steps give :\C:\app\target\ and then
		// C:\app\target\, before the millis and .log are added.
		path = path.replace("/", "\\");
		path = path.replaceFirst("^file", "");
		path = path.replace("classes\\", "");
		path = path.substring(2);
		path = path+System.currentTimeMillis()+".log";
		System.out.println(path+"========");
		File file = new File(path);
		try {
			// Two calls in the same millisecond get one path; createNewFile then leaves the
			// existing file, which log appends to.
			file.createNewFile();
		} catch (IOException e) {
			System.out.println("创建日志文件错误,请与管理员联系........");
			e.printStackTrace();
		}
		return file;
	}

	// Returns the n-th field of s separated by semi; separators inside parentheses are skipped.
	public static String middle(String s, String semi, int n) {
		if (s == null)
			return null;

		int depth = 0;
		boolean found = true;
		int i = 0, j = 0, j0 = 0;
		char c;

		// A count of zero or below selects the first field.
		if (n <= 0)
			n = 1;

		int len = 0;
		i = 0;
		while (i < s.length()) {
			c = s.charAt(i);
			// len is zero only on the first pass, so a parenthesis at index 0 is left to the field
			// scan; a semi of "&" turns nesting off, and "(" or ")" stops counting that character.
			if (c == '(' && len > 0 && !semi.equals("(") && !semi.equals("&")) {
				depth++;
			} else if (c == ')' && len > 0 && !semi.equals(")") && !semi.equals("&")) {
				if (depth > 0)
					depth--;
			} else if (depth == 0 && found) {
				n--;
				if (n == 0) {
					// For middle("a,b(c,d),e", ",", 2) the scan starts after the first comma,
					// passes the comma at depth one and returns b(c,d).
					j = i + len;
					j0 = j;
					while (j < s.length()) {
						c = s.charAt(j);
						if (c == '(' && !semi.equals("(") && !semi.equals("&")) {
							depth++;
						} else if (c == ')' && !semi.equals(")")
								&& !semi.equals("&")) {
							if (depth > 0)
								depth--;
						} else if (depth == 0) {
							if (j + semi.length() <= s.length()
									&& s.substring(j, j + semi.length()).equals(
											semi))
								return s.substring(j0, j);
						}
						j++;
					}

					if (j0 < s.length())
						return s.substring(j0);
					return "";
				} else {
					// Index 0 starts field one without a separator, so i-- lets the loop reread
					// it; otherwise i skips the rest of the separator.
					if (len == 0)
						i--;
					else
						i = i + semi.length() - 1;
				}
			}

			i++;

			// A separator that ends at the last character starts no field, so middle("a,", ",", 2)
			// returns "".
			if (i + semi.length() >= s.length())
				break;

			found = s.substring(i, i + semi.length()).equals(semi);
			len = semi.length();
		}

		return "";
	}

	// Returns the rest of s starting at the n-th field separated by semi; separators inside parentheses are skipped.
	public static String tail(String s, String semi, int n) {
		int depth = 0;
		boolean found = true;
		int i = 0, j = 0;
		char c;

		if (n <= 0)
			n = 1;

		int len = 0;
		i = 0;
		while (i < s.length()) {
			c = s.charAt(i);
			if (c == '(' && len > 0 && !semi.equals("(") && !semi.equals("&")) {
				depth++;
			} else if (c == ')' && len > 0 && !semi.equals(")") && !semi.equals("&")) {
				if (depth > 0)
					depth--;
			} else if (depth == 0 && found) {
				n--;
				if (n == 0) {
					// tail("a,b(c,d),e", ",", 2) returns b(c,d),e.
					j = i + len;
					if (j >= s.length())
						return "";
					else
						return s.substring(j);
				} else {
					if (len == 0)
						i--;
					else
						i = i + semi.length() - 1;
				}
			}

			i++;

			if (i + semi.length() >= s.length())
				break;

			found = s.substring(i, i + semi.length()).equals(semi);
			len = semi.length();
		}

		return "";
	}
}
