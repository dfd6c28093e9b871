// Stand-in for the traffic signal controller's runtime: the list of detectors.
package oml.lsa;

import oml.basis.ObjListe;

public class DetListe extends ObjListe<Det> {
	public DetListe() {
		super(Det::new);
	}

	public boolean anfo(Det det) {
		return det.anfo;
	}

	public void anfoSet(Det det, boolean anfo) {
		det.anfo = anfo;
	}

	public int zaehlwert(Det det) {
		return det.zaehlwert;
	}

	public float zl(Det det) {
		return det.zl;
	}

	public void zlReset(Det det) {
		det.zl = 0;
	}
}
