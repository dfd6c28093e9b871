// Stand-in for the traffic signal controller's runtime: base of a control logic.
package oml.basis;

public class Logik {
	protected Lsa lsa;

	public Logik(Lsa lsa, String name) {
		this.lsa = lsa;
	}
}
