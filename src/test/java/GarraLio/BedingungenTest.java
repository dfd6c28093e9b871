/*
 * Checks that the gap-time flags follow the detectors' ZL parameters and that L403 and L405 hold
 * only in the plans SZP 1, 3 and 4.
 */
package GarraLio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oml.basis.Lisa_Boolean;
import oml.lsa.Det;
import oml.lsa.Spl;
import org.junit.jupiter.api.Test;

class BedingungenTest {
	/** Each detector's gap time ends the second at its own ZL (columns 0 to 5: 1 to 6) less abstand. */
	private static Kreuzung zeitluecken(int abstand, int abstandD2_2) {
		Kreuzung k = new Kreuzung();
		Det[] det = { k.b.D1_1, k.b.D2_1, k.b.IRD2_3, k.b.D2_2, k.b.D3_1, k.b.D4_1 };
		for (int spalte = 0; spalte < 6; spalte++) {
			// Example: column 2 gets ZL 3 and IRD2.3 starts at 2 minus abstand. One takt adds 1,
			// so with abstand 0 the gap time equals its ZL, and with abstand 1 it is one second
			// short.
			k.par(spalte, spalte + 1);
			det[spalte].zl = spalte - (det[spalte] == k.b.D2_2 ? abstandD2_2 : abstand);
		}
		return k.sekunden(1);
	}

	/**
	 * Gives five flags for six detectors; the test expects L203 to need both D2.1 and D2.2.
	 */
	private static String flags(Kreuzung k) {
		String s = "";
		for (Lisa_Boolean l : new Lisa_Boolean[] { k.b.L201, k.b.L203, k.b.L204, k.b.L206, k.b.L207 })
			s += l.value ? "1" : "0";
		return s;
	}

	@Test
	void zeitlueckenGegenIhreZlParameter() {
		assertEquals("11111", flags(zeitluecken(0, 0)));
		assertEquals("00000", flags(zeitluecken(1, 1)));
		// L203 needs D2.2 as well as D2.1
		assertEquals("10111", flags(zeitluecken(0, 1)));
	}

	@Test
	void l403UndL405NurInSzp1_3_4() {
		Kreuzung k = new Kreuzung();
		Spl[] plaene = { k.b.SZP_1_Tagesplan, k.b.SZP_3_Fruehplan, k.b.SZP_4_Spaetplan,
				k.b.SZP_11_Tag_verl_St, k.b.SZP_13_Frueh_verl_St, k.b.SZP_14_Spaet_verl_St };
		for (int i = 0; i < plaene.length; i++) {
			k.plan(plaene[i]).sekunden(1);
			// The first three plans in the array expect both flags to be set, and the other three
			// expect both to be clear.
			assertEquals(i < 3, k.b.L403.value, plaene[i].name);
			assertEquals(i < 3, k.b.L405.value, plaene[i].name);
		}
	}
}
