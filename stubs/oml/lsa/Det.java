// Stand-in for the traffic signal controller's runtime: a detector. The controller's part sets its
// fields as the detector's hardware would.
package oml.lsa;

import oml.basis.LsaObjekt;

public class Det extends LsaObjekt {
	/** Request flag. */
	public boolean anfo;
	/** Cumulative vehicle count. */
	public int zaehlwert;
	/** Gap time: seconds since the last vehicle. */
	public float zl;

	@Override
	protected void takt() {
		zl++;
	}
}
