// Stand-in for the traffic signal controller's runtime: the list of signal groups.
package oml.lsa;

import oml.basis.ObjListe;

public class SgrListe extends ObjListe<Sgr> {
	public SgrListe() {
		super(Sgr::new);
	}

	public boolean freiZustand(Sgr sgr) {
		return sgr.gruen;
	}

	/** Seconds since green began, 0 while red. */
	public float frei(Sgr sgr) {
		return sgr.gruen ? sgr.zeit : 0;
	}

	/** Seconds since red began, 0 while green. */
	public float sperr(Sgr sgr) {
		return sgr.gruen ? 0 : sgr.zeit;
	}

	/** Switches the group to green; one already green keeps its time. */
	public void an(Sgr sgr) {
		if (!sgr.gruen) {
			sgr.gruen = true;
			sgr.zeit = 0;
		}
	}
}
