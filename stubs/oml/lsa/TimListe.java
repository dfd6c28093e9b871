// Stand-in for the traffic signal controller's runtime: the list of timers.
package oml.lsa;

import oml.basis.ObjListe;

public class TimListe extends ObjListe<Tim> {
	public TimListe() {
		super(Tim::new);
	}

	public float get(Tim tim) {
		return tim.wert;
	}

	public void set(Tim tim, float wert) {
		tim.wert = wert;
	}

	public int mode(Tim tim) {
		return tim.mode;
	}

	public void modeSet(Tim tim, int mode) {
		tim.mode = mode;
	}

	public void reset(Tim tim) {
		tim.wert = 0;
	}

	public int index(Tim tim) {
		return tim.nr;
	}
}
