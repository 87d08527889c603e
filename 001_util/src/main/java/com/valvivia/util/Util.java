package com.valvivia.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;

public class Util {
	/**
	 * 日志方法
	 * @param logs
	 * 写入内容
	 */
	public static void log(String logs){
		File file =getFile();
		// The FileWriter appends, so two calls in the same millisecond both keep their text in one
		// timestamped file.
		try (FileWriter fWriter=new FileWriter(file,true)) {
			fWriter.write(logs);
			fWriter.flush();
		} catch (IOException e) {
			System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05be\ufffd\ufffd\u03e2\ufffd\ufffd\u0333\ufffd\ufffd\ud8ec\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0531\ufffd\ufffd\u03f5........");
			e.printStackTrace();
		}
	}
	/**
	 * 获得日志单独日志文件路径
	 */
	public static File getFile(){
		System.out.println(System.getProperty("user.dir")+"--------------");
		URL root=Thread.currentThread().getContextClassLoader().getResource("");
		// From a packaged jar there is no classpath root directory, so the working directory stands in.
		String str=root!=null?root.toString():new File(System.getProperty("user.dir")).toURI().toString();
		str=str.replace("/", "\\");
		str=str.replaceFirst("^file", "");
		str=str.replace("classes\\", "");
		// Drops the first two characters of the rewritten URL, which after the replacements still
		// begin with a colon and separator. The path is only usable with Windows backslashes.
		str=str.substring(2);
		// The file name is the current millisecond count, so two calls in the same millisecond
		// share one file.
		str=str+System.currentTimeMillis()+".log";
		System.out.println(str+"========");
		File file=new File(str);
		try {
			file.createNewFile();
		} catch (IOException e) {
			System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05be\ufffd\u013c\ufffd\ufffd\ufffd\ufffd\ufffd,\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0531\ufffd\ufffd\u03f5........");
			e.printStackTrace();
		}
		return file;
	}
}
