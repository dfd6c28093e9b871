package GarraLio;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VerlustzeitTest {
	@Test
	void fahrzeugInK3BuchtVerlustzeitUeberDieNorm() {
		Kreuzung k = new Kreuzung().par(69, 6); // tK3_norm
		k.b.D2_1.zaehlwert = 1;
		k.sekunden(1);
		assertTrue(k.b.K3_Verlustzeitfrei.value);
		assertFalse(k.b.Alarm_K3.value); // one timer, one vehicle between the detectors
		k.sekunden(8); // the Soll timer stopped at 6, the Ist timer reads 8
		assertFalse(k.b.K3_Verlustzeitfrei.value);
		k.b.VD2_1.zaehlwert = 1;
		k.sekunden(1);
		assertEquals(1, k.b.A_Tverl_K3.value);
		assertEquals(3, k.b.Tverl_K3.value);
		assertEquals(3, k.b.dTverl_K3.value);
		assertTrue(k.b.K3_Verlustzeitfrei.value);
		k.b.VD2_1.zaehlwert = 2; // an exit with no Ist timer running books nothing
		k.sekunden(1);
		assertEquals(1, k.b.A_Tverl_K3.value);
		assertEquals(3, k.b.Tverl_K3.value);
	}

	@Test
	void anstiegUm2BuchtZweiUm3EinFahrzeug() {
		Kreuzung k = new Kreuzung();
		k.b.D2_1.zaehlwert = 2;
		k.sekunden(1);
		assertEquals(2, k.b.runningTimer_K3.value);
		k.b.D2_2.zaehlwert = 3;
		k.sekunden(1);
		assertEquals(3, k.b.runningTimer_K3.value);
	}

	@Test
	void fahrzeugInK5() {
		Kreuzung k = new Kreuzung().par(68, 4); // tK5_norm
		k.b.D3_1.zaehlwert = 1;
		k.sekunden(6);
		assertFalse(k.b.K5_Verlustzeitfrei.value);
		k.b.VD3_1.zaehlwert = 1;
		k.sekunden(1);
		assertEquals(1, k.b.A_Tverl_K5.value);
		assertEquals(2, k.b.Tverl_K5.value);
		assertEquals(2, k.b.dTverl_K5.value);
		assertTrue(k.b.K5_Verlustzeitfrei.value);
		k.b.VD3_1.zaehlwert = 2;
		k.sekunden(1);
		assertEquals(1, k.b.A_Tverl_K5.value);
		assertEquals(2, k.b.Tverl_K5.value);
	}

	@Test
	void korrekturmodulErzwingtDenStopp() {
		Kreuzung k = new Kreuzung().par(69, 2).par(66, 5); // tK3_norm, maxZL_K3
		k.gruen(k.b.K3_4).b.K8_9.zeit = 10;
		k.b.D2_1.zaehlwert = 1;
		k.sekunden(8); // the exit detectors' gap times reach 5 in second 5, no vehicle leaves
		assertEquals(1, k.b.KorrK3.value);
		assertEquals(1, k.b.A_Tverl_K3.value);
		assertEquals(2, k.b.Tverl_K3.value); // the Ist timer read 4
		assertEquals(0, k.b.runningTimer_K3.value);
	}

	@Test
	void zaehlueberwachungK3() {
		Kreuzung k = new Kreuzung();
		// in and out in one second: the timer started this second is not the one the exit stops
		k.b.D2_1.zaehlwert = 1;
		k.b.VD2_1.zaehlwert = 1;
		k.sekunden(1);
		assertTrue(k.b.Alarm_K3.value);
		assertFalse(k.b.Zaehlfehler_K3_1.value);
		k.b.VD2_1.zaehlwert = 3;
		k.sekunden(1);
		assertTrue(k.b.Zaehlfehler_K3_1.value);
	}
}
