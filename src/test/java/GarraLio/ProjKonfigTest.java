/*
 * Checks that ProjKonfig registers Par under the id that Lsa hands out for its UID. It then checks
 * that, after update and the Berlin constructor, every object the logic uses in each list has a
 * name.
 */
package GarraLio;

import static org.junit.jupiter.api.Assertions.*;

import oml.basis.Lsa;
import oml.basis.ObjListe;
import org.junit.jupiter.api.Test;

class ProjKonfigTest {
	@Test
	void registriertParUndAlleObjekteDerLogik() {
		Lsa lsa = new Lsa();
		ProjKonfig konfig = new ProjKonfig(lsa);
		// getParTypId returns the same id each time for one UID, so this compares against the id
		// the configuration got.
		assertEquals(lsa.getParTypId(Par.UID), ((Par) lsa.parListen.get(Par.UID)).typId);

		konfig.update("");
		Berlin b = new Berlin(lsa, "Berlin");
		// Pairs each list's UID with the number of objects expected to be named. item throws for
		// an index past the end, so a list that is too short also fails.
		String[][] listen = { { "5025DFB1-71F0-49C3-A0C6-4EDDA5C865E5", "15" }, // detectors
				{ "6CE4CD57-A596-432F-AC08-E3A048D7AE39", "16" }, // signal groups
				{ "35B16767-676D-4E48-935A-5D7EDC392C21", "6" }, // plans
				{ "ABC971D5-97D8-43E6-A839-A1F55DAAC55D", "6" }, // phases
				{ "8B01FB81-A8FE-48B7-9F3C-CE685A0D43FA", "8" }, // transitions
				{ "844ABD0D-9F06-4504-945E-D1595151E3B4", "63" } }; // timers
		for (String[] liste : listen) {
			ObjListe<?> objekte = lsa.objListen.get(liste[0]);
			int anzahl = Integer.parseInt(liste[1]);
			for (int nr = 0; nr < anzahl; nr++)
				assertNotNull(objekte.item(nr).name, liste[0] + " " + nr);
		}
		assertEquals("F3-4", b.F3_4.name);
		// Checks that the field is the very object at index 7 of the signal group list.
		assertSame(b.sgr.item(7), b.F3_4);
	}
}
