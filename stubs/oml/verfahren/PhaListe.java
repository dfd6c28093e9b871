// Stand-in for the traffic signal controller's runtime: the list of phases.
package oml.verfahren;

import oml.basis.ObjListe;

public class PhaListe extends ObjListe<Pha> {
	public PhaListe() {
		super(Pha::new);
	}

	public boolean get(Pha pha) {
		return pha.aktiv;
	}
}
