package com.welnevia.common.validation.util;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * The checks that the constraint validators rest on.
 */
public final class Validators {
	private Validators() {
	}

	public static boolean isEmpty(final CharSequence suspect) {
		return suspect == null || suspect.length() == 0;
	}

	/**
	 * True for null and for text of white space only.
	 */
	public static boolean isBlank(final CharSequence suspect) {
		return suspect == null || suspect.chars().allMatch(Character::isWhitespace);
	}

	public static boolean isNull(final Object suspect) {
		return suspect == null;
	}

	/**
	 * The text as a decimal, or null where it is no decimal.
	 */
	public static BigDecimal toBigDecimal(final CharSequence suspect) {
		return toBigDecimal(suspect, false);
	}

	/**
	 * The text as a decimal; where it is no decimal, null, or an IllegalArgumentException when
	 * throwsException is set.
	 */
	public static BigDecimal toBigDecimal(final CharSequence suspect, final boolean throwsException) {
		try {
			return new BigDecimal(suspect.toString());
		} catch (NumberFormatException e) {
			if (throwsException) {
				throw new IllegalArgumentException(e);
			}
			return null;
		}
	}

	public static boolean greaterThan(final Number suspect, final BigDecimal target) {
		final Integer comparison = compare(suspect, target);
		return comparison != null && comparison > 0;
	}

	public static boolean greaterThanEqualsTo(final Number suspect, final BigDecimal target) {
		final Integer comparison = compare(suspect, target);
		return comparison != null && comparison >= 0;
	}

	public static boolean lessThan(final Number suspect, final BigDecimal target) {
		final Integer comparison = compare(suspect, target);
		return comparison != null && comparison < 0;
	}

	public static boolean lessThanEqualsTo(final Number suspect, final BigDecimal target) {
		final Integer comparison = compare(suspect, target);
		return comparison != null && comparison <= 0;
	}

	/**
	 * The sign of suspect - target, or null where the suspect is no finite number.
	 */
	private static Integer compare(final Number suspect, final BigDecimal target) {
		final BigDecimal decimal = toBigDecimal(suspect);
		return decimal == null ? null : decimal.compareTo(target);
	}

	private static BigDecimal toBigDecimal(final Number suspect) {
		return suspect == null ? null : toBigDecimal(suspect.toString());
	}

	public static boolean isHiragana(final CharSequence suspect) {
		return allIn(suspect, '\u3041', '\u309F');
	}

	public static boolean isKatakana(final CharSequence suspect) {
		return allIn(suspect, '\u30A1', '\u30FF');
	}

	public static boolean isHalfwidthKatakana(final CharSequence suspect) {
		return allIn(suspect, '\uFF65', '\uFF9F');
	}

	/**
	 * True where no character is half-width: ASCII from the space to the tilde, or half-width
	 * katakana and punctuation.
	 */
	public static boolean isZenkaku(final CharSequence suspect) {
		return suspect.chars().noneMatch(c -> (c >= '\u0020' && c <= '\u007E') || (c >= '\uFF61' && c <= '\uFF9F'));
	}

	private static boolean allIn(final CharSequence suspect, final char first, final char last) {
		return suspect.chars().allMatch(c -> c >= first && c <= last);
	}

	/**
	 * Three digits, the separator and four digits.
	 */
	public static boolean isZipCode(final CharSequence suspect, final String separator) {
		return Pattern.matches("\\d{3}" + Pattern.quote(separator) + "\\d{4}", suspect);
	}

	public static boolean maxLength(final CharSequence suspect, final int size) {
		return suspect.length() <= size;
	}

	public static boolean minLength(final CharSequence suspect, final int size) {
		return suspect.length() >= size;
	}

	public static boolean maxByteLength(final CharSequence suspect, final int size, final String encoding)
			throws UnsupportedEncodingException {
		return suspect.toString().getBytes(encoding).length <= size;
	}

	public static boolean minByteLength(final CharSequence suspect, final int size, final String encoding)
			throws UnsupportedEncodingException {
		return suspect.toString().getBytes(encoding).length >= size;
	}

	/**
	 * True where the text is a decimal: a leading '-' only when signed, 1 to precision digits
	 * before the point and at most decimalPrecision digits after it (none when it is 0).
	 */
	public static boolean isDecimal(final CharSequence suspect, final boolean signed, final int precision,
			final int decimalPrecision) {
		final String fraction = decimalPrecision > 0 ? "(\\.\\d{1," + decimalPrecision + "})?" : "";
		return Pattern.matches((signed ? "-?" : "") + "\\d{1," + precision + "}" + fraction, suspect);
	}

	/**
	 * Checks the number's plain decimal form, without trailing zeros, as the text is checked.
	 */
	public static boolean isDecimal(final Number suspect, final boolean signed, final int precision,
			final int decimalPrecision) {
		final BigDecimal decimal = toBigDecimal(suspect);
		return decimal != null
				&& isDecimal(decimal.stripTrailingZeros().toPlainString(), signed, precision, decimalPrecision);
	}
}
