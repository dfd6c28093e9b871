// Stand-in for the traffic signal controller's runtime: a phase transition.
package oml.verfahren;

import oml.basis.LsaObjekt;

public class Pue extends LsaObjekt {
	/** Set by the logic: it requests this transition. Read by the controller's part. */
	public boolean angefordert;
	/** Set by the controller's part: the transition runs. */
	public boolean aktiv;
	/** The transition's running second. */
	public int tx;

	@Override
	protected void takt() {
		if (aktiv)
			tx++;
	}
}
