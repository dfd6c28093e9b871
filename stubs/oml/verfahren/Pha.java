// Stand-in for the traffic signal controller's runtime: an object of the PhaListe.
package oml.verfahren;

import oml.basis.LsaObjekt;

public class Pha extends LsaObjekt {
	/** Set by the controller's part: the phase is active. */
	public boolean aktiv;
}
