// Stand-in for the traffic signal controller's runtime: a signal group. The controller's part sets
// whether it is green and how long it has been in that state.
package oml.lsa;

import oml.basis.LsaObjekt;

public class Sgr extends LsaObjekt {
	public boolean gruen;
	/** Seconds in the present state, green or red. */
	public float zeit;

	@Override
	protected void takt() {
		zeit++;
	}
}
