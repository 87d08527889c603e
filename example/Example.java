import com.valvivia.util.Util;

/**
 * Prints the n-th field of a text and the rest from it on, then saves the text with Util.log.
 * From the root, after mvn -B test:
 * java -cp 003_util/target/classes example/Example.java 'a;f(b;c);d' ';' 2
 */
public class Example {

	public static void main(String[] args) {
		// Field number; fewer than three arguments or a non-integer throw before anything prints.
		int n = Integer.parseInt(args[2]);
		System.out.println("middle: " + Util.middle(args[0], args[1], n));
		System.out.println("tail: " + Util.tail(args[0], args[1], n));
		Util.log(args[0]);
	}
}
