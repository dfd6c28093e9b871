// Stand-in for the traffic signal controller's runtime: its list of parameter blocks.
package oml.basis;

import java.util.Vector;

public class ParListe extends Vector<ParameterBlock> {
	public ParameterBlock get(String uid) {
		for (ParameterBlock block : this)
			if (block.getUID().equals(uid))
				return block;
		return null;
	}
}
