/*
 * Checks that each of the 71 Par getters reads its own column of the parameter block. The test
 * writes 1000 plus the column number into every column, then compares what the getters return, in
 * column order.
 */
package GarraLio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ParTest {
	@Test
	void jederGetterLiestSeineSpalte() {
		Kreuzung k = new Kreuzung();
		// Every column holds a different value, so a getter that reads a neighbouring column
		// fails, and the message names that column.
		for (int spalte = 0; spalte < 71; spalte++)
			k.par(spalte, 1000 + spalte);
		Par p = k.b.par;
		// The array order is the column order: the ZL getters take columns 0 to 5, the timeouts 6
		// to 8, K101 column 9, and so on up to Bestand in column 70.
		float[] gelesen = { p.ZL_D1_1(), p.ZL_D2_1(), p.ZL_IRD2_3(), p.ZL_D2_2(), p.ZL_D3_1(), p.ZL_D4_1(),
				p.Timeout_B3_2(), p.Timeout_B2_1(), p.Timeout_B2_2(),
				p.K101(), p.K102(), p.K103(), p.K104(), p.K105(), p.K106(), p.K107(),
				p.K201(), p.K202(), p.K203(), p.K204(), p.K205(), p.K206(), p.K207(), p.K208(), p.K209(),
				p.K210(), p.K211(), p.K212(), p.K213(),
				p.K301(), p.K302(), p.K303(), p.K304(), p.K305(), p.K306(), p.K307(), p.K308(),
				p.K401(), p.K402(), p.K403(), p.K404(),
				p.K501(), p.K502(), p.K503(), p.K504(), p.K505(), p.K506(), p.K507(), p.K508(), p.K509(),
				p.K510(), p.K511(), p.K512(),
				p.K601(), p.K602(), p.K603(), p.K604(), p.K605(), p.K606(), p.K607(), p.K608(), p.K609(),
				p.K610(), p.K611(), p.K612(), p.K613(),
				p.maxZL_K3(), p.maxZL_K5(), p.tK5_norm(), p.tK3_norm(), p.Bestand() };
		// Makes sure no getter is missing from the array, so every index matches its column.
		assertEquals(71, gelesen.length);
		for (int spalte = 0; spalte < 71; spalte++)
			assertEquals(1000 + spalte, gelesen[spalte], "column " + spalte);
	}
}
