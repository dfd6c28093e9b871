// Stand-in for the traffic signal controller's runtime: base of the objects in an object list.
package oml.basis;

public class LsaObjekt {
	public String name;
	public int nr;

	/** One second of controller time passes. */
	protected void takt() {
	}
}
