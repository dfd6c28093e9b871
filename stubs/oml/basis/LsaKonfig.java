// Stand-in for the traffic signal controller's runtime: base of a project configuration.
package oml.basis;

public class LsaKonfig {
	protected Lsa lsa;

	public LsaKonfig(Lsa lsa) {
		this.lsa = lsa;
	}
}
