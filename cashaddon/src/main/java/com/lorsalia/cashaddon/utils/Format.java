/*
 * Turns a point amount into a short string. It divides by the largest power of 1000 the value
 * reaches and appends the matching suffix from charlist. The checks run in rising order and the
 * first bound the value is below picks the scale.
 */
package com.lorsalia.cashaddon.utils;

import java.text.DecimalFormat;

public class Format {
	/**
	 * Entry i is the suffix for values of at least 1000^(i+1).
	 */
	private static String[] charlist = {"K", "M", "B", "T", "Q", "QQ", "S", "SS", "OC", "N", "D", "UN", "DD", "TR", "QR", "QQD", "SD", "SSD", "OD", "ND", "VG", "UVG", "DVG", "TVG"};

	// Abbreviates the value with a suffix for each power of 1000
	public static String format( final double baseValue ) {

		// Keeps up to three decimal places, rounding half-even, and prints no trailing zeros. The
		// decimal separator follows the default locale.
		final DecimalFormat df = new DecimalFormat( "###.###" );
		// Every negative value also lands here and is printed whole, so -5000 stays -5000.
		if (baseValue < 1000L) {
			return df.format( baseValue );
		}

		// A value of exactly 1000 falls here and prints 1K; 999999 gives 999.999K.
		if (baseValue < 1_000_000L) {
			final double value = baseValue / 1000L;
			return df.format( value ) + charlist[0];
		}

		// 2500000 divides to 2.5, giving 2.5M.
		if (baseValue < 1_000_000_000L) {
			final double value = baseValue / 1_000_000L;
			return df.format( value ) + charlist[1];
		}

		if (baseValue < 1_000_000_000_000L) {
			final double value = baseValue / 1_000_000_000L;
			return df.format( value ) + charlist[2];
		}

		if (baseValue < 1_000_000_000_000_000L) {
			final double value = baseValue / 1_000_000_000_000L;
			return df.format( value ) + charlist[3];
		}

		if (baseValue < 1_000_000_000_000_000_000L) {
			final double value = baseValue / 1_000_000_000_000_000L;
			return df.format( value ) + charlist[4];
		}

		// From here on the bounds are double literals, since 1E21 no longer fits in a long.
		if (baseValue < 1E21) {
			final double value = baseValue / 1_000_000_000_000_000_000L;
			return df.format( value ) + charlist[5];
		}

		if (baseValue < 1E24) {
			final double value = baseValue / 1E21;
			return df.format( value ) + charlist[6];
		}

		if (baseValue < 1E27) {
			final double value = baseValue / 1E24;
			return df.format( value ) + charlist[7];
		}

		if (baseValue < 1E30) {
			final double value = baseValue / 1E27;
			return df.format( value ) + charlist[8];
		}

		if (baseValue < 1E33) {
			final double value = baseValue / 1E30;
			return df.format( value ) + charlist[9];
		}

		if (baseValue < 1E36) {
			final double value = baseValue / 1E33;
			return df.format( value ) + charlist[10];
		}

		if (baseValue < 1E39) {
			final double value = baseValue / 1E36;
			return df.format( value ) + charlist[11];
		}

		if (baseValue < 1E42) {
			final double value = baseValue / 1E39;
			return df.format( value ) + charlist[12];
		}

		if (baseValue < 1E45) {
			final double value = baseValue / 1E42;
			return df.format( value ) + charlist[13];
		}

		if (baseValue < 1E48) {
			final double value = baseValue / 1E45;
			return df.format( value ) + charlist[14];
		}

		if (baseValue < 1E51) {
			final double value = baseValue / 1E48;
			return df.format( value ) + charlist[15];
		}

		if (baseValue < 1E54) {
			final double value = baseValue / 1E51;
			return df.format( value ) + charlist[16];
		}

		if (baseValue < 1E57) {
			final double value = baseValue / 1E54;
			return df.format( value ) + charlist[17];
		}

		if (baseValue < 1E60) {
			final double value = baseValue / 1E57;
			return df.format( value ) + charlist[18];
		}

		if (baseValue < 1E63) {
			final double value = baseValue / 1E60;
			return df.format( value ) + charlist[19];
		}

		if (baseValue < 1E66) {
			final double value = baseValue / 1E63;
			return df.format( value ) + charlist[20];
		}

		if (baseValue < 1E69) {
			final double value = baseValue / 1E66;
			return df.format( value ) + charlist[21];
		}

		// Every value of at least 1E69 uses charlist[22], so 1E72 gives 1000 followed by that
		// suffix.
		final double value = baseValue / 1E69;

		return df.format( value ) + charlist[22];
	}
}
