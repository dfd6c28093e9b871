package GarraLio;

import oml.basis.Lisa_Float;
import oml.basis.Lsa;
import oml.lsa.Det;
import oml.lsa.Sgr;
import oml.lsa.Spl;

/**
 * Sets the project up as the example does. Every parameter starts at 99, out of reach, until a
 * test lowers it; detectors, signal groups, timers and transitions start at 0, red and idle.
 */
class Kreuzung {
	final Lsa lsa = new Lsa();
	final Berlin b;

	Kreuzung() {
		new ProjKonfig(lsa).update("");
		b = new Berlin(lsa, "Berlin");
		for (int spalte = 0; spalte < 71; spalte++)
			par(spalte, 99);
	}

	Kreuzung par(int spalte, float wert) {
		((Lisa_Float) lsa.parListen.get(Par.UID).spaltenStruktur.get(spalte)).value = wert;
		return this;
	}

	Kreuzung plan(Spl plan) {
		lsa.basisSteuerung.plan = plan;
		return this;
	}

	Kreuzung gruen(Sgr sgr) {
		sgr.gruen = true;
		return this;
	}

	Kreuzung anfo(Det det) {
		det.anfo = true;
		return this;
	}

	/** The controller's seconds: the clock, then the logic. */
	Kreuzung sekunden(int anzahl) {
		for (int i = 0; i < anzahl; i++) {
			lsa.takt();
			b.runHauptLogik();
		}
		return this;
	}
}
