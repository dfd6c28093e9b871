// Stand-in for the traffic signal controller's runtime: an object list that the logic only looks up.
package oml.lsa;

import oml.basis.LsaObjekt;
import oml.basis.ObjListe;

public class MpListe extends ObjListe<LsaObjekt> {
	public MpListe() {
		super(LsaObjekt::new);
	}
}
