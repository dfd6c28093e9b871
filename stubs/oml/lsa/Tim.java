// Stand-in for the traffic signal controller's runtime: a timer.
package oml.lsa;

import oml.basis.LsaObjekt;

public class Tim extends LsaObjekt {
	public float wert;
	/** 1 while the timer runs. */
	public int mode;

	@Override
	protected void takt() {
		if (mode == 1)
			wert++;
	}
}
