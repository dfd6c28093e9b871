// Stand-in for the traffic signal controller's runtime: its basic control, which knows the signal
// plan that runs.
package oml.verfahren;

import oml.lsa.Spl;

public class OmlSteuerung {
	/** Set by the controller's part. */
	public Spl plan;

	public Spl spl() {
		return plan;
	}
}
