/*
 * Checks that the approach timers tan12, tan21 and tan22 start with a bus check-in, keep running
 * on repeated requests and end on a check-out or a timeout. Each test drives Kreuzung second by
 * second, so every parameter not lowered stays at 99.
 */
package GarraLio;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AnnaeherungTest {
	@Test
	void busZaehltAbAnmeldungBisAbmeldung() {
		Kreuzung k = new Kreuzung();
		// Three seconds after the check-in tan12 reads 2, because it counts from 0 in the first
		// second.
		k.anfo(k.b.HA_B_2_3_2).sekunden(3);
		assertEquals(2, k.b.tan12.value);
		// a repeated request does not restart the timer
		k.anfo(k.b.HA_B_2_3_2).sekunden(1);
		assertEquals(3, k.b.tan12.value);
		// The check-out at AB(B)2/3.3 clears tan12, and timer ZZ3_2 must leave mode 1, the running
		// mode.
		k.anfo(k.b.AB_B_2_3_3).sekunden(1);
		assertEquals(0, k.b.tan12.value);
		assertEquals(0, k.b.tim.mode(k.b.ZZ3_2));
	}

	@Test
	void timeoutEndetNurBeiGenauGleichemWert() {
		// Column 6 is set to 3: in second 4 tan12 reaches exactly 3, and the following second
		// clears it.
		Kreuzung k = new Kreuzung().par(6, 3); // Timeout_B3_2
		k.anfo(k.b.HA_B_2_3_2).sekunden(4);
		assertEquals(3, k.b.tan12.value); // this second's decisions still see it
		k.sekunden(1);
		assertEquals(0, k.b.tan12.value);

		// At 2.5 tan12 never equals the timeout, so after five seconds it reads 4 and keeps
		// running.
		k = new Kreuzung().par(6, 2.5F);
		k.anfo(k.b.HA_B_2_3_2).sekunden(5);
		assertEquals(4, k.b.tan12.value);
	}

	@Test
	void eineAbmeldungAnAB3_2_3BeendetZZ2_1UndZZ2_2() {
		Kreuzung k = new Kreuzung();
		k.anfo(k.b.VA_B_3_2_1).anfo(k.b.HA_B_3_2_2).sekunden(3);
		assertEquals(2, k.b.tan21.value);
		assertEquals(2, k.b.tan22.value);
		k.anfo(k.b.AB_B_3_2_3).sekunden(2);
		assertEquals(0, k.b.tan21.value);
		assertEquals(0, k.b.tan22.value);
		assertFalse(k.b.AB_B_3_2_3.anfo);
	}
}
