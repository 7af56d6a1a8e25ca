/*
 * Builds a default bean validation factory and compares the sorted set of failing property paths
 * with the expected field names. A field that fails twice therefore counts once, and any
 * unexpected pass or failure shows up as a set difference. Each bean pairs passing and failing
 * values for one family of constraints. An unknown encoding, a zero precision and a malformed
 * bound are each expected to surface as a ValidationException thrown from validate.
 */
package com.welnevia.common.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.welnevia.common.utils.constraints.TimestampConstraint;
import com.welnevia.common.validation.constraints.FixedEqualsTo;
import com.welnevia.common.validation.constraints.FixedGreaterThan;
import com.welnevia.common.validation.constraints.FixedGreaterThanEqualsTo;
import com.welnevia.common.validation.constraints.FixedLessThan;
import com.welnevia.common.validation.constraints.FixedLessThanEqualsTo;
import com.welnevia.common.validation.constraints.HalfwidthKatakana;
import com.welnevia.common.validation.constraints.Hiragana;
import com.welnevia.common.validation.constraints.Katakana;
import com.welnevia.common.validation.constraints.MaxByteLength;
import com.welnevia.common.validation.constraints.MaxLength;
import com.welnevia.common.validation.constraints.MaxSize;
import com.welnevia.common.validation.constraints.MinByteLength;
import com.welnevia.common.validation.constraints.MinLength;
import com.welnevia.common.validation.constraints.MinSize;
import com.welnevia.common.validation.constraints.Number;
import com.welnevia.common.validation.constraints.Required;
import com.welnevia.common.validation.constraints.Requireds;
import com.welnevia.common.validation.constraints.Zenkaku;
import com.welnevia.common.validation.constraints.ZipCode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.validation.Validation;
import javax.validation.ValidationException;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

/**
 * The constraints as a service meets them: beans checked by a javax.validation Validator. Each
 * test names the fields that must fail; every other field must pass.
 */
class ConstraintsTest {
	private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * Each violation becomes its property path, which for these top-level fields is just the field
	 * name; a TreeSet makes the order and duplicates irrelevant.
	 */
	private Set<String> failed(Object bean) {
		return validator.validate(bean).stream().map(v -> v.getPropertyPath().toString())
				.collect(Collectors.toCollection(TreeSet::new));
	}

	private static Set<String> fields(String... names) {
		return new TreeSet<>(Arrays.asList(names));
	}

	/**
	 * Required refuses null, empty and whitespace-only text and null objects, while Requireds
	 * refuses a null or empty list and any null or blank element; the value 1 in object passes.
	 */
	static class RequiredBean {
		@Required String text = "a";
		@Required String blank = " ";
		@Required String missing;
		@Required Object object = 1;
		@Required Object nullObject;
		@Requireds String[] texts = { "a" };
		@Requireds String[] blankElement = { "a", " " };
		@Requireds Object[] nullElement = { 1, null };
		@Requireds List<String> list = List.of("a");
		@Requireds List<String> emptyList = List.of();
		@Requireds List<String> blankInList = List.of("");
		@Requireds List<Object> nullList;
	}

	@Test
	void requiredRefusesNullBlankAndEmpty() {
		assertEquals(fields("blank", "missing", "nullObject", "blankElement", "nullElement", "emptyList",
				"blankInList", "nullList"), failed(new RequiredBean()));
	}

	static class LengthBean {
		@MaxLength(3) String shortEnough = "abc";
		@MaxLength(3) String tooLong = "abcd";
		@MinLength(3) String longEnough = "abc";
		@MinLength(3) String tooShort = "ab";
		/**
		 * The empty string is not among the expected failures, so MinLength passes it rather than
		 * counting zero characters against 3.
		 */
		@MinLength(3) String empty = "";
		/**
		 * With no encoding given, U+3042 counts as three bytes, as in UTF-8, and fails a maximum
		 * of 2; in Shift_JIS it is two bytes and passes. The MinByteLength pair mirrors this: 3 is
		 * at least 3, but 2 is below 3.
		 */
		@MaxByteLength(2) String utf8 = "\u3042";
		@MaxByteLength(value = 2, encoding = "Shift_JIS") String shiftJis = "\u3042";
		@MinByteLength(3) String utf8Min = "\u3042";
		@MinByteLength(value = 3, encoding = "Shift_JIS") String shiftJisMin = "\u3042";
		/**
		 * Sizes are inclusive: three elements exceed 2, while two elements and a one-entry map
		 * pass. An empty array fails MinSize 2, but the null list passes MinSize 1.
		 */
		@MaxSize(2) List<Integer> list = List.of(1, 2, 3);
		@MaxSize(2) Integer[] array = { 1, 2 };
		@MaxSize(2) Map<String, String> map = Map.of("a", "b");
		@MinSize(2) List<Integer> smallList = List.of(1);
		@MinSize(2) Integer[] emptyArray = {};
		@MinSize(1) Map<String, String> bigMap = Map.of("a", "b");
		@MinSize(1) List<Integer> nullList;
	}

	@Test
	void lengthsAndSizesAreInclusiveAndBytesFollowTheEncoding() {
		assertEquals(fields("tooLong", "tooShort", "utf8", "shiftJisMin", "list", "smallList", "emptyArray"),
				failed(new LengthBean()));
	}

	static class UnknownEncodingBean {
		/**
		 * An encoding name the JVM does not know makes validation throw instead of recording a
		 * violation.
		 */
		@MaxByteLength(value = 2, encoding = "NO-SUCH-ENCODING") String text = "a";
	}

	@Test
	void unknownEncodingThrows() {
		assertThrows(ValidationException.class, () -> failed(new UnknownEncodingBean()));
	}

	/**
	 * With precision 3 and no fraction digits allowed, "1234" has four integer digits, "-12" needs
	 * signed, "1.5" carries a fraction, and the empty string passes.
	 */
	static class NumberBean {
		@Number(precision = 3) String digits = "123";
		@Number(precision = 3) String tooMany = "1234";
		@Number(precision = 3) String unsigned = "-12";
		@Number(precision = 3, signed = true) String signed = "-12";
		@Number(precision = 3) String fraction = "1.5";
		@Number(precision = 3) String empty = "";
		/**
		 * A number is checked by its plain form with trailing zeros stripped: 120.00 becomes 120,
		 * which is three digits, so it passes.
		 */
		@Number(precision = 3) BigDecimal trailingZeros = new BigDecimal("120.00");
		@Number(precision = 3) Double fractionNumber = 1.5;
		@Number(precision = 3) Integer negative = -1;
		@Number(precision = 3) Long tooManyDigits = 1000L;
	}

	static class ZeroPrecisionBean {
		/**
		 * A precision of 0 makes validate throw rather than report the field.
		 */
		@Number(precision = 0) String text = "1";
	}

	@Test
	void numberChecksSignAndDigits() {
		assertEquals(fields("tooMany", "unsigned", "fraction", "fractionNumber", "negative", "tooManyDigits"),
				failed(new NumberBean()));
		assertThrows(ValidationException.class, () -> failed(new ZeroPrecisionBean()));
	}

	/**
	 * FixedEqualsTo reads its value as the field's type, so each field is compared in its own
	 * type; the null Integer passes.
	 */
	static class EqualsBean {
		@FixedEqualsTo("abc") String text = "abc";
		@FixedEqualsTo("abc") String otherText = "abd";
		@FixedEqualsTo("1.0") BigDecimal decimal = new BigDecimal("1.0");
		/**
		 * Equality here keeps the scale, so 1.00 and 1.0 differ even though compareTo would find
		 * them equal.
		 */
		@FixedEqualsTo("1.0") BigDecimal otherScale = new BigDecimal("1.00");
		@FixedEqualsTo("7") BigInteger bigInteger = BigInteger.valueOf(8);
		/**
		 * GregorianCalendar counts months from 0, so month 0 is January, which matches the value
		 * read in the default year-month-day pattern.
		 */
		@FixedEqualsTo("2020-01-02") Date date = new GregorianCalendar(2020, 0, 2).getTime();
		/**
		 * With datePattern, the value is read day first, and the epoch instant given by new
		 * Date(0) does not match it.
		 */
		@FixedEqualsTo(value = "02/01/2020", datePattern = "dd/MM/yyyy") Date otherDate = new Date(0);
		@FixedEqualsTo("0.5") Double doubleValue = 0.5;
		@FixedEqualsTo("0.5") Float floatValue = 0.25f;
		@FixedEqualsTo("42") Integer integer = 42;
		@FixedEqualsTo("42") Long longValue = 41L;
		@FixedEqualsTo("42") Integer nullInteger;
	}

	@Test
	void fixedEqualsToComparesByTheTargetType() {
		assertEquals(fields("otherText", "otherScale", "bigInteger", "otherDate", "floatValue", "longValue"),
				failed(new EqualsBean()));
	}

	/**
	 * Each bound is exclusive or inclusive as its name says, and the comparison is numeric: 5 is
	 * not greater than 5, and "-1.50" is at most -1.5 despite the extra zero. Text that is no
	 * decimal, the empty string and NaN all fail, while the null string passes.
	 */
	static class BoundsBean {
		@FixedGreaterThan("5") String above = "5.1";
		@FixedGreaterThan("5") String equal = "5";
		@FixedGreaterThan("5") String notDecimal = "abc";
		@FixedGreaterThan("5") String nullText;
		@FixedGreaterThanEqualsTo("5") Integer atLeast = 5;
		@FixedGreaterThanEqualsTo("5") Long below = 4L;
		@FixedLessThan("5") BigDecimal under = new BigDecimal("4.99");
		@FixedLessThan("5") Double notUnder = 5.0;
		@FixedLessThan("5") String empty = "";
		@FixedLessThanEqualsTo("-1.5") String atMost = "-1.50";
		@FixedLessThanEqualsTo("-1.5") BigInteger tooBig = BigInteger.ONE;
		/**
		 * NaN prints as the text NaN, which BigDecimal cannot parse, so there is no comparison
		 * result and the bound check is false.
		 */
		@FixedLessThanEqualsTo("-1.5") Double notANumber = Double.NaN;
	}

	static class MalformedBoundBean {
		/**
		 * A bound that is no decimal makes validation throw rather than fail the field.
		 */
		@FixedLessThan("five") Integer value = 1;
	}

	@Test
	void fixedBoundsCompareNumerically() {
		assertEquals(fields("equal", "notDecimal", "below", "notUnder", "empty", "tooBig", "notANumber"),
				failed(new BoundsBean()));
		assertThrows(ValidationException.class, () -> failed(new MalformedBoundBean()));
	}

	static class KanaBean {
		@Hiragana String hiragana = "\u3072\u3089\u304c\u306a";
		/**
		 * Every character must fall inside the range, so a single katakana among hiragana, or a
		 * Latin letter after katakana, fails the whole string.
		 */
		@Hiragana String notHiragana = "\u3072\u30E9";
		@Katakana String katakana = "\u30AB\u30BF\u30AB\u30CA\u30FC";
		@Katakana String notKatakana = "\u30ABa";
		@HalfwidthKatakana String halfwidth = "\uFF76\uFF80\uFF76\uFF85";
		@HalfwidthKatakana String notHalfwidth = "\u30AB";
		@Zenkaku String zenkaku = "\uFF21\u3042\u6F22";
		/**
		 * The trailing ASCII space is half-width, so this fails even though the first character is
		 * full-width; half-width katakana fails too, and the empty Hiragana string passes.
		 */
		@Zenkaku String ascii = "\uFF21 ";
		@Zenkaku String halfwidthKana = "\uFF76";
		@Hiragana String empty = "";
	}

	@Test
	void kanaAndFullWidthCheckEveryCharacter() {
		assertEquals(fields("notHiragana", "notKatakana", "notHalfwidth", "ascii", "halfwidthKana"),
				failed(new KanaBean()));
	}

	static class ZipCodeBean {
		@ZipCode String zip = "123-4567";
		@ZipCode String noSeparator = "1234567";
		@ZipCode String shortZip = "12-34567";
		@ZipCode(separator = " ") String spaced = "123 4567";
		/**
		 * The separator is quoted in the pattern, so "." matches only a literal dot and 123-4567
		 * fails.
		 */
		@ZipCode(separator = ".") String dotIsNoWildcard = "123-4567";
	}

	@Test
	void zipCodeIsThreeDigitsSeparatorFourDigits() {
		assertEquals(fields("noSeparator", "shortZip", "dotIsNoWildcard"), failed(new ZipCodeBean()));
	}

	static class TimestampBean {
		/**
		 * Current milliseconds pass while the same moment in seconds fails, and, unlike the null
		 * fields in the beans above, a null timestamp fails.
		 */
		@TimestampConstraint BigInteger now = BigInteger.valueOf(System.currentTimeMillis());
		@TimestampConstraint BigInteger seconds = BigInteger.valueOf(System.currentTimeMillis() / 1000);
		@TimestampConstraint BigInteger missing;
	}

	@Test
	void timestampWantsEpochMilliseconds() {
		assertEquals(fields("seconds", "missing"), failed(new TimestampBean()));
	}
}
