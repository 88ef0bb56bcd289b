/*
 * Checks Format.format across its ranges: no suffix below a thousand (negatives included), a
 * suffix above it, and DVG as the open-ended top suffix, so 2E72 gives 2000DVG.
 */
package com.lorsalia.cashaddon.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FormatTest {
	@BeforeAll
	static void pinLocale() {
		Locale.setDefault( Locale.US );
	}

	@Test
	void belowThousandHasNoSuffix() {
		assertEquals( "999.5", Format.format( 999.5 ) );
		assertEquals( "-5000", Format.format( -5000 ) );
	}

	@Test
	void longBoundedBranchTakesItsSuffix() {
		// 2,345,678 is expected as 2.346M, rounded to three decimals.
		assertEquals( "2.346M", Format.format( 2_345_678 ) );
	}

	@Test
	void doubleBoundedBranchTakesItsSuffix() {
		assertEquals( "1SS", Format.format( 1E24 ) );
	}

	@Test
	void lastBranchIsDvgWithNoUpperBound() {
		assertEquals( "1DVG", Format.format( 1E69 ) );
		assertEquals( "2000DVG", Format.format( 2E72 ) );
	}
}
