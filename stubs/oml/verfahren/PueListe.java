// Stand-in for the traffic signal controller's runtime: the list of phase transitions.
package oml.verfahren;

import oml.basis.ObjListe;

public class PueListe extends ObjListe<Pue> {
	public PueListe() {
		super(Pue::new);
	}

	public void set(Pue pue) {
		pue.angefordert = true;
	}

	public boolean aktiv(Pue pue) {
		return pue.aktiv;
	}

	public int tx(Pue pue) {
		return pue.tx;
	}
}
