/*
 * Checks when each phase requests its transitions. Each test marks a phase active, sets the plan,
 * the green signal groups and often a bus check-in. It lowers only the parameters the rule needs
 * from 99, then counts the seconds until the request.
 */
package GarraLio;

import static org.junit.jupiter.api.Assertions.*;

import oml.verfahren.Pha;
import org.junit.jupiter.api.Test;

class PhasenTest {
	/** The phase is active and a bus has checked in at HA(B)2/3.2: tan12 counts from 0 in second 1. */
	private static Kreuzung mitBus(Kreuzung k, Pha phase) {
		// Returns the same Kreuzung, so the caller can go straight on to sekunden.
		phase.aktiv = true;
		return k.anfo(k.b.HA_B_2_3_2);
	}

	private static Kreuzung phase1(boolean tagesplan) {
		// Columns 9, 12 and 14 set K101 to 2, K104 to 5 and K106 to 0, so the plan alone decides
		// whether K101 or K104 is the bound that tan12 must pass.
		Kreuzung k = new Kreuzung().par(9, 2).par(12, 5).par(14, 0); // K101, K104, K106
		k.plan(tagesplan ? k.b.SZP_1_Tagesplan : k.b.SZP_11_Tag_verl_St).gruen(k.b.F3_4);
		return mitBus(k, k.b.Phase_1);
	}

	@Test
	void phase1EndetAusserhalbSzp1_3_4SofortSonstErstNachK104() {
		// In second 3 tan12 is 2, which equals K101 but does not pass it, so nothing is requested
		// yet.
		Kreuzung k = phase1(false).sekunden(3);
		assertFalse(k.b.PUe_1_2.angefordert);
		k.sekunden(1); // tan12 3 passes K101
		assertTrue(k.b.PUe_1_2.angefordert);

		k = phase1(true).sekunden(6);
		assertFalse(k.b.PUe_1_2.angefordert);
		k.sekunden(1); // tan12 6 passes K104
		assertTrue(k.b.PUe_1_2.angefordert);
	}

	@Test
	void phase2() {
		// Under SZP 1 the test expects only PÜ 2-3; under SZP 11 with K208 at 0 it expects only PÜ
		// 2-4, already by second 2.
		Kreuzung k = new Kreuzung().par(26, 0).par(16, 0).par(17, 0); // K211, K201, K202
		mitBus(k.plan(k.b.SZP_1_Tagesplan).gruen(k.b.K6_7), k.b.Phase_2).sekunden(4);
		assertFalse(k.b.PUe_2_3.angefordert); // F3-4 red only 4 s
		k.sekunden(1);
		assertTrue(k.b.PUe_2_3.angefordert);
		assertFalse(k.b.PUe_2_4.angefordert);

		k = new Kreuzung().par(26, 0).par(23, 0); // K211, K208
		mitBus(k.plan(k.b.SZP_11_Tag_verl_St).gruen(k.b.K6_7), k.b.Phase_2).sekunden(2);
		assertTrue(k.b.PUe_2_4.angefordert);
		assertFalse(k.b.PUe_2_3.angefordert);
	}

	@Test
	void phase3OhneBusNachK307() {
		// K5's green time rises 1 per second from 0 and reaches K307's 3 in second 3, so the
		// request comes then and not earlier.
		Kreuzung k = new Kreuzung().par(35, 3); // K307
		k.gruen(k.b.K5).b.Phase_3.aktiv = true;
		k.sekunden(2);
		assertFalse(k.b.PUe_3_4.angefordert);
		k.sekunden(1);
		assertTrue(k.b.PUe_3_4.angefordert);
	}

	@Test
	void phase4NachK404() {
		// The same pattern with K404: F5-6's green time reaches 3 in second 3.
		Kreuzung k = new Kreuzung().par(39, 0).par(40, 3); // K403, K404
		k.gruen(k.b.F5_6).b.Phase_4.aktiv = true;
		k.sekunden(2);
		assertFalse(k.b.PUe_4_5.angefordert);
		k.sekunden(1);
		assertTrue(k.b.PUe_4_5.angefordert);
	}

	@Test
	void phase5() {
		// PÜ 5-1 waits for the fourth second, while with K501 and K502 at 0 PÜ 5-6 comes by second
		// 2 instead.
		Kreuzung k = new Kreuzung().par(50, 0).par(47, 0); // K510, K507
		mitBus(k.gruen(k.b.K8_9), k.b.Phase_5).sekunden(3);
		assertFalse(k.b.PUe_5_1.angefordert); // F5-6 red only 3 s
		k.sekunden(1);
		assertTrue(k.b.PUe_5_1.angefordert);
		assertFalse(k.b.PUe_5_6.angefordert);

		k = new Kreuzung().par(50, 0).par(41, 0).par(42, 0); // K510, K501, K502
		mitBus(k.gruen(k.b.K8_9), k.b.Phase_5).sekunden(2);
		assertTrue(k.b.PUe_5_6.angefordert);
		assertFalse(k.b.PUe_5_1.angefordert);
	}

	@Test
	void phase6SchaltetK5FuerDenBusEinDannPUe6_1() {
		// Column 70 sets Bestand to 1. With the bus checked in, the test expects phase 6 to have
		// switched K5 green within two seconds.
		Kreuzung k = new Kreuzung().par(70, 1).par(65, 0).par(62, 2).par(59, 0); // Bestand, K613, K610, K607
		mitBus(k, k.b.Phase_6).sekunden(2);
		assertTrue(k.b.K5.gruen);
		k.sekunden(1); // K5 green 1 s, less than K610
		assertFalse(k.b.PUe_6_1.angefordert);
		k.sekunden(1);
		assertTrue(k.b.PUe_6_1.angefordert);
	}

	@Test
	void k5InPUe5_6GenauInSekunde8() {
		// tx starts at 6, and each takt adds 1 while the transition is active, so it is 7 in the
		// first second and 8 in the second.
		Kreuzung k = new Kreuzung();
		k.plan(k.b.SZP_1_Tagesplan).b.PUe_5_6.aktiv = true;
		k.b.PUe_5_6.tx = 6;
		k.sekunden(1);
		assertFalse(k.b.K5.gruen);
		k.sekunden(1);
		assertTrue(k.b.K5.gruen);
	}
}
