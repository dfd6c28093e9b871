// Stand-in for the traffic signal controller's runtime: a parameter block, one Lisa_Float a column.
package oml.basis;

import java.util.Vector;

public class ParameterBlock {
	public Lsa lsa;
	public int typId;
	public Vector<Object> spaltenStruktur = new Vector<>();
	private final String uid;

	public ParameterBlock(Lsa lsa, String uid, int typId) {
		this.lsa = lsa;
		this.uid = uid;
		this.typId = typId;
	}

	public String getUID() {
		return uid;
	}
}
