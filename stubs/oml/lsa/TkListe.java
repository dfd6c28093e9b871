// Stand-in for the traffic signal controller's runtime: the list of Tk objects.
package oml.lsa;

import oml.basis.ObjListe;

public class TkListe extends ObjListe<Tk> {
	public TkListe() {
		super(Tk::new);
	}
}
