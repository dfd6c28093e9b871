// Stand-in for the traffic signal controller's runtime: the list of Spl objects.
package oml.lsa;

import oml.basis.ObjListe;

public class SplListe extends ObjListe<Spl> {
	public SplListe() {
		super(Spl::new);
	}
}
