// Stand-in for the traffic signal controller's runtime: base of its object lists.
package oml.basis;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ObjListe<T extends LsaObjekt> {
	final List<T> objekte = new ArrayList<>();
	private final Supplier<T> neu;

	protected ObjListe(Supplier<T> neu) {
		this.neu = neu;
	}

	/** Makes count new objects, numbered 0 to count-1. */
	public void init(int count) {
		objekte.clear();
		for (int nr = 0; nr < count; nr++) {
			T objekt = neu.get();
			objekt.nr = nr;
			objekte.add(objekt);
		}
	}

	public T register(String name, int nr) {
		T objekt = item(nr);
		objekt.name = name;
		return objekt;
	}

	public T item(int nr) {
		return objekte.get(nr);
	}
}
