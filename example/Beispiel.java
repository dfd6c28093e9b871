import GarraLio.Berlin;
import GarraLio.Par;
import GarraLio.ProjKonfig;
import oml.basis.Lisa_Float;
import oml.basis.Lsa;
import oml.basis.ParameterBlock;
import oml.lsa.DetListe;
import oml.lsa.SgrListe;
import oml.lsa.SplListe;
import oml.verfahren.PhaListe;
import oml.verfahren.Pue;
import oml.verfahren.PueListe;

/**
 * Does the controller's part on the stand-in: sets up the project and the logic, lets a bus check
 * in during phase 1 of SZP 11 and runs the logic once a second until it requests PÜ 1.2.
 */
public class Beispiel {
	public static void main(String[] args) {
		Lsa lsa = new Lsa();
		ProjKonfig konfig = new ProjKonfig(lsa);
		konfig.update("");
		Berlin berlin = new Berlin(lsa, "Berlin");

		ParameterBlock par = lsa.parListen.get(Par.UID);
		setze(par, 6, 90); // Timeout_B3_2
		setze(par, 9, 10); // K101: the bus has approached for more than 10 s
		setze(par, 13, 15); // K105
		setze(par, 14, 6); // K106: minimum green of F3-4
		setze(par, 15, 45); // K107: maximum green of F3-4

		SplListe spl = (SplListe) lsa.objListen.get("35B16767-676D-4E48-935A-5D7EDC392C21");
		lsa.basisSteuerung.plan = spl.item(3); // SZP 11 Tag verl_St
		((PhaListe) lsa.objListen.get("ABC971D5-97D8-43E6-A839-A1F55DAAC55D")).item(0).aktiv = true; // Phase 1
		((SgrListe) lsa.objListen.get("6CE4CD57-A596-432F-AC08-E3A048D7AE39")).item(7).gruen = true; // F3-4
		((DetListe) lsa.objListen.get("5025DFB1-71F0-49C3-A0C6-4EDDA5C865E5")).item(7).anfo = true; // HA(B)2/3.2
		Pue pue12 = ((PueListe) lsa.objListen.get("8B01FB81-A8FE-48B7-9F3C-CE685A0D43FA")).item(0);

		for (int sekunde = 1; !pue12.angefordert; sekunde++) {
			lsa.takt();
			berlin.runHauptLogik();
			System.out.println("second " + sekunde + ": " + (pue12.angefordert ? pue12.name + " requested" : "phase 1 holds"));
		}
	}

	private static void setze(ParameterBlock par, int spalte, float wert) {
		((Lisa_Float) par.spaltenStruktur.get(spalte)).value = wert;
	}
}
