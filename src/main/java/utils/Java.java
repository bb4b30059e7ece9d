/*
 * Reports whether text parses as an int, treating NumberFormatException as false.
 */
package utils;

public class Java {

	public static boolean isInt(String text) {
		try {
			Integer.parseInt(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

}
