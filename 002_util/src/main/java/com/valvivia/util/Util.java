package com.valvivia.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;

public class Util {

	/**
	 * 将日志保存为文件
	 */
	public static void log(String logs){
		File file = getFile();
		// Each call writes into a new timestamped file; two calls in the same millisecond append to one.
		try (FileWriter f = new FileWriter(file, true)) {
			f.write(logs);
			f.flush();
		} catch (IOException e) {
			System.out.println("保存日志信息过程出错，请与管理员联系........");
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 在类路径根目录的上一级目录下创建以当前时间戳命名的日志文件
	 */
	public static File getFile(){
		
		System.out.println(System.getProperty("user.dir")+"--------------");
		URL root = Thread.currentThread().getContextClassLoader().getResource("");
		// From a packaged jar there is no classpath root directory, so the working directory stands in.
		String path = root != null ? root.toString() : new File(System.getProperty("user.dir")).toURI().toString();
		// For example "file:/D:/app/target/classes/" becomes "D:\app\target\" after these four
		// steps, then the timestamp and ".log" are appended.
		path = path.replace("/", "\\");
		path = path.replaceFirst("^file", "");
		path = path.replace("classes\\", "");
		// Drops the leading ":\" that is left after removing "file".
		path = path.substring(2);
		path = path+System.currentTimeMillis()+".log";
		System.out.println(path+"========");
		
		File file = new File(path);
		try {
			file.createNewFile();
		} catch (IOException e) {
			System.out.println("创建日志文件错误,请与管理员联系........");
			e.printStackTrace();
		}
		
		return file;
	}
}
