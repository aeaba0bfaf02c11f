package com.evtania.app.utils;

import android.webkit.URLUtil;

import androidx.annotation.Keep;

import com.evtania.app.support.callback.TextProcessor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

@Keep
public class StringUtils {
	/**
	 * Each value is narrowed by a cast, which truncates toward zero, so 2.9 becomes 2 and -2.9
	 * becomes -2.
	 */
	public static int[] copyFromDoubleArray(final double[] dart) {
		final int[] iart = new int[dart.length];
		for (int i = 0; i < dart.length; i++) {
			iart[i] = (int) dart[i];
		}
		return iart;
	}

	public static double[] copyFromIntArray(final int[] iart) {
		final double[] dart = new double[iart.length];
		for (int i = 0; i < iart.length; i++) {
			dart[i] = iart[i];
		}
		return dart;
	}

	/**
	 * Null gives an empty string instead of null. Decoding turns '+' into a space and %XX escapes
	 * into UTF-8 characters.
	 */
	public static String decodeURI(final String msg) {
		if (msg == null) {
			return "";
		}

		String message = msg;
		try {
			message = URLDecoder.decode(message, "utf-8");
		} catch (final UnsupportedEncodingException ex) {
			message = URLDecoder.decode(message);
		}

		return message;
	}

	/**
	 * Whitespace-only input counts as empty, so "  " returns defaultString.
	 */
	public static String emptyOrString(final String input, final String defaultString) {
		if (input == null || input.trim().length() == 0) {
			return defaultString;
		}
		return input;
	}

	/**
	 * Null gives an empty string. Spaces become '+', and non-ASCII characters become %XX escapes
	 * of their UTF-8 bytes.
	 */
	public static String encodeURI(final String msg) {
		if (msg == null) {
			return "";
		}

		String message = msg;
		try {
			message = URLEncoder.encode(message, "utf-8");
		} catch (final UnsupportedEncodingException ex) {
		}

		return message;
	}

	/**
	 * string1 must not be null. A null string2 simply gives false.
	 */
	public static boolean equals(final String string1, final String string2) {
		return string1.equals(string2);
	}

	/**
	 * An empty or null args list gives false. string1 must not be null when args has entries. The
	 * loop does not stop at the first match, but once matched is true it stays true.
	 */
	public static boolean equalsAny(final String string1, final String... args) {
		if (args == null || args.length <= 0) {
			return false;
		}
		boolean matched = false;
		for (final String a : args) {
			matched = matched || string1.equals(a) ? true : false;
		}

		return matched;
	}

	/**
	 * The exponent picks the unit letter. For 1536 bytes in binary mode, unit is 1024 and exp is
	 * 1, giving 'K' plus "i", and 1536/1024 = 1.5, so the result is "1.5 KiB". In SI mode, 1500
	 * gives "1.5 kB". Values below the unit are printed as plain bytes.
	 */
	public static String humanReadableByteCount(final long bytes, final boolean si) {
		final int unit = si ? 1000 : 1024;
		if (bytes < unit) {
			return bytes + " B";
		}
		final int exp = (int) (Math.log(bytes) / Math.log(unit));
		final String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
		return String.format(Locale.CHINESE, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}

	/**
	 * Null and unparsable text both give 0, so the caller cannot tell them apart from a real "0".
	 */
	public static int intOrZero(final String input) {
		int i = 0;
		if (input == null) {
			return i;
		}

		try {
			i = Integer.parseInt(input);
		} catch (final Throwable ignore) {
		}

		return i;
	}

	/**
	 * value must not be null. "-12.5" and "7" match, while "1.", ".5" and "+1" do not.
	 */
	public static boolean isDigits(final String value) {
		return value.matches("-?\\d+(\\.\\d+)?"); // match a number with optional '-' and
		// decimal.
	}

	/**
	 * -1 doubles as the failure marker for null or unparsable input, so a real "-1" looks like a
	 * failure.
	 */
	public static long longOrNegative(final String input) {
		long i = -1;
		if (input == null) {
			return i;
		}

		try {
			i = Long.parseLong(input);
		} catch (final Throwable ignore) {
		}

		return i;
	}

	/**
	 * The literal text "null" is also mapped to a null reference.
	 */
	public static String nullOrString(final String text) {
		if (text == null || text.equals("null")) {
			return null;
		} else {
			return text;
		}
	}

	public static LinkedHashMap<String, String> processParams(final String input) {
		return processParams(input, value -> value);
	}

	/**
	 * The separator is a regular expression. If either argument is null or blank, the result is a
	 * single-element array holding source unchanged, which may be null.
	 */
	public static String[] split(final String source, final String split) {
		return ((validString(source) && validString(split)) ? source.split(split) : new String[]{source}) ;
	}

	/**
	 * Splits on single spaces. Consecutive spaces yield empty entries, and an empty string yields
	 * an empty array because the loop never runs. The last token is added when the final index is
	 * reached, so "1 2" gives ["1", "2"]. A trailing space gives a final empty entry.
	 */
	public static String[] toArray(final String cont) {
		final List<String> vals = new ArrayList<String>();
		final StringBuilder sb = new StringBuilder();
		int codePoint;
		for (int i = 0, cnt = cont.length(); i < cnt; i++) {
			codePoint = cont.codePointAt(i);
			if (codePoint == ' ') {
				vals.add(sb.toString());
				sb.delete(0, sb.length());
			} else {
				sb.append(cont.charAt(i));
			}
			if (i == cnt - 1) {
				vals.add(sb.toString());
			}
		}

		return vals.toArray(new String[0]);
	}

	/**
	 * An empty token, such as one from a double space, makes Double.parseDouble throw
	 * NumberFormatException.
	 */
	public static double[] toDoubles(final String cont) {
		final String[] defs = toArray(cont);
		final double[] dbls = defs.length > 0 ? new double[defs.length] : new double[0];
		for (int j = 0; j < defs.length; j++) {
			dbls[j] = Double.parseDouble(defs[j]);
		}

		return dbls;
	}

	/**
	 * Tokens must be whole decimal integers. "1.5" or an empty token throws NumberFormatException.
	 */
	public static int[] toInteger(final String cont) {
		final String[] defs = toArray(cont);
		final int[] values = defs.length > 0 ? new int[defs.length] : new int[0];
		for (int j = 0; j < defs.length; j++) {
			values[j] = Integer.parseInt(defs[j]);
		}

		return values;
	}

	/**
	 * Every value must be non-null and non-blank, and an empty or null array gives false.
	 */
	public static boolean valid(final String... values) {
		if (values == null || values.length == 0) {
			return false;
		}
		boolean valid = true;
		for (final String v : values) {
			valid = valid && validString(v);
		}
		return valid;
	}

	public static boolean validString(final String str) {
		return str != null && str.trim().length() > 0;
	}

	/**
	 * The text must both be non-blank and start with an http or https scheme.
	 */
	public static boolean validUrl(final String url) {
		return validString(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
	}

	/**
	 * Only pieces with exactly one '=' are kept. "a=b=c" is dropped, and "a=" is dropped too,
	 * because split discards trailing empties and leaves one element. A repeated key overwrites
	 * the value but keeps its first position in the map. Only the value goes through processor.
	 */
	public static LinkedHashMap<String, String> processParams(final String input,
																																	 final TextProcessor processor) {
		final LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		if (input != null && input.trim().length() > 0) {
			final String[] paramStrs = input.split("&");
			if (paramStrs.length > 0) {
				for (final String ps : paramStrs) {
					final String[] pps = ps.split("=");
					if (pps.length == 2) {
						params.put(pps[0], processor.process(pps[1]));
					}
				}
			}
		}

		return params;
	}
}
